/*
 * Builds an Epoxy list of practice topics from a topic-wise response. Each topic that has chapters
 * gets a divider and a header row, and an expanded topic also gets a chooser row and one row per
 * chapter. Expansion state is a set of topic uids. `buildModels` reads it and the toggle methods
 * change it, and every change is followed by `requestModelBuild`. The three public properties also
 * rebuild when set to a new value, so callers only assign data. Chooser and chapter clicks go to
 * the click listener with the topic's `questionThresholdInPracticeSession`.
 */
package com.quadator.practice.epoxy.controller

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AsyncEpoxyController
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.widget.UnNumberIconDrawable
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.practice.R
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.epoxy.model.ListLargeItemModel_
import com.quadator.practice.epoxy.model.TopicChooserModel_
import com.quadator.practice.epoxy.model.TopicWisePracticeModel_
import com.quadator.practice.ui.PracticeTopicClickListener
import com.quadator.practice.utils.doOnValidContent
import java.lang.ref.WeakReference
import java.util.Collections

class PracticeTopicController(
    private val context: Context,
    private val clickListener: PracticeTopicClickListener,
) : AsyncEpoxyController() {

    /**
     * Holds the uids of expanded topics. It is synchronized because `AsyncEpoxyController` runs
     * `buildModels` off the main thread, while clicks and `expandTopic` change the set.
     */
    private val expandedSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /**
     * The value is compared with `equals`, so assigning an equal response does not trigger a
     * rebuild.
     */
    var topicWiseData: TopicWiseBlockResponse? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var hasSubscription = false
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    var topicName: String? = null
        set(value) {
            if (field != value) {
                field = value
                requestModelBuild()
            }
        }

    override fun buildModels() {
        // While the response or its results are null, no models are added and the list stays
        // empty.
        val data = topicWiseData ?: return
        val tempData = data.results ?: return
        tempData.forEachIndexed { index, result ->
            val chapters = result?.chapters
            // A topic with null or empty chapters is skipped entirely, including its divider and
            // header, even if it has blocks.
            if (!chapters.isNullOrEmpty()) {
                // Ids combine the uid with the position, so topics with the same or a null uid
                // still differ. For example, a null uid at index 2 gives "topic_null_2".
                addDivider("topic_${result?.uid}_$index")
                ListLargeItemModel_()
                    .id("topic_header_${result?.uid}_$index")
                    .data(getTopicListItemData(result, index))
                    .onClick {
                        expandOrCollapseTopic(result?.uid)
                    }
                    .addTo(this)
                // The chooser and chapter rows are added only while this topic's uid is in
                // `expandedSet`.
                if (expandedSet.contains(result?.uid)) {
                    result?.blocks?.let { block ->
                        TopicChooserModel_()
                            .id("topic_choose_${result.uid}_$index")
                            .data(block)
                            .hasSubscription(hasSubscription)
                            .onClick { data ->
                                clickListener.handleChooserClick(data!!, result.uid, result.questionThresholdInPracticeSession)
                            }
                            .addTo(this)
                    }
                    // The chapter id joins the topic index and chapter index with no separator.
                    // For example, index 1 and chapter 0 give a suffix of "10".
                    result?.chapters?.forEachIndexed { chapterIndex, item ->
                        TopicWisePracticeModel_()
                            .id("chapter_${result.uid}_${item?.uid}_$index$chapterIndex")
                            .data(item)
                            .topicName(topicName)
                            .hasSubscription(hasSubscription)
                            .onClick {
                                // The chapter item is passed as is, so the listener may receive a
                                // null item.
                                clickListener.handleChapterClick(item, result.questionThresholdInPracticeSession)
                            }
                            .addTo(this)
                    }
                }
            }
        }
    }

    /**
     * The colour comes from the theme attribute `colorBase0`, and falls back to transparent when
     * the theme does not resolve it.
     */
    private fun addDivider(id: String) {
        Divider_()
            .id("divider_$id")
            .color(MaterialColors.getColor(context, R.attr.colorBase0, Color.TRANSPARENT))
            .addTo(this)
    }

    /**
     * Builds the header row. The start icon shows the 1-based position, so index 0 shows "1". It
     * is tinted from the controller's `topicName`, not the topic's own name. The end icon shows
     * subtract when the topic is expanded and add when it is collapsed.
     */
    private fun getTopicListItemData(result: TopicWiseBlockResponse.Result?, index: Int): ListItem.Large {
        val totalChapter = result?.totalChapters
        // The chapter count subtext appears only when the topic is expanded and `totalChapters` is
        // known. A collapsed header has no subtext.
        val secondaryText = if (expandedSet.contains(result?.uid) && result != null && totalChapter != null) {
            context.resources.getQuantityString(
                R.plurals.practice_chapter_count,
                totalChapter,
                totalChapter
            )
        } else {
            null
        }
        return ListItem.Large(
            id = result?.uid ?: "",
            title = result?.name ?: "",
            subText = secondaryText,
            imageStart = ImageSource.DrawableObjectSource(
                UnNumberIconDrawable(
                    context = WeakReference(context),
                    colorSrc = ColorSource.ColorInteger(
                        ContextCompat.getColor(context, (getColorForText(topicName ?: ""))),
                    ),
                    text = (index + 1).toString()
                )
            ),
            imageEnd = ImageSource.DrawableSource(
                if (expandedSet.contains(result?.uid))
                    R.drawable.ic_subtract_24
                else
                    R.drawable.ic_add_24
            ),
        )
    }

    /**
     * `remove` returns false when the uid was absent, and then the uid is added. A first tap
     * expands the topic and a second tap collapses it.
     */
    private fun expandOrCollapseTopic(uid: String?) {
        uid.doOnValidContent {
            if (!expandedSet.remove(it)) expandedSet.add(it)
            requestModelBuild()
        }
    }

    /**
     * Only ever expands, never collapses. Repeated calls leave the set unchanged, because adding
     * an existing uid has no effect.
     */
    fun expandTopic(uid: String?) {
        uid.doOnValidContent {
            expandedSet.add(it)
            requestModelBuild()
        }
    }
}
