/*
 * Fills one trial-class card from a TrialClassesData value, inside an Epoxy list. The holder's
 * bindView finds the card's views once. Each bind then runs a fixed set of setters, and each
 * setter writes its own part of those views from courseCardData. The isLive flag decides whether
 * the card shows the live tag or a time tag built from the next session's start time. A tap on the
 * image container calls gotoSpecialClassPage, and the topic name and live count are hidden on
 * every bind.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.helpers.DateHelpers
import com.quadator.unacademyhome.batch.helpers.TextHelpers

/**
 * courseCardData, imageLoader and gotoSpecialClassPage are lateinit, so they must be set before
 * bind runs, or reading them throws UninitializedPropertyAccessException.
 */
@EpoxyModelClass
abstract class CourseCardItemModel : EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {

    @EpoxyAttribute
    lateinit var courseCardData: TrialClassesData

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    var onEducatorNameClick: ((String) -> Unit)? = null
        private set

    @EpoxyAttribute
    lateinit var gotoSpecialClassPage: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.trial_class_card

    /**
     * Epoxy reuses holders across cards, so these setters write their views on each bind instead
     * of relying on what the layout starts with. Visibility and text left by an earlier card are
     * overwritten.
     */
    override fun bind(holder: CourseCardViewHolder) {
        super.bind(holder)

        setCourseName(holder)
        setEducatorName(holder)
        loadThumbNail(holder)
        hideLiveCount(holder)
        setCourseTag(holder)
        setLanguageTag(holder)
        setOnClicks(holder)
        hideTopicName(holder)
    }

    fun setOnClicks(holder: CourseCardViewHolder) {
        holder.classImageContainer.setOnClickListener {
            gotoSpecialClassPage.invoke()
        }
    }

    fun hideTopicName(holder: CourseCardViewHolder) {
        holder.topicName.hide()
    }

    /**
     * When language is null, the text view is set to GONE, so a label from a previous card does
     * not stay visible.
     */
    fun setLanguageTag(holder: CourseCardViewHolder) {
        courseCardData.language?.let {
            val languageName = LanguageUtils.getLanguageShortLabel(it)
            holder.languageText.text = languageName
            holder.languageText.visibility = View.VISIBLE
        } ?: run {
            holder.languageText.visibility = View.GONE
        }
    }

    fun setCourseTag(holder: CourseCardViewHolder) {
        // isLive is nullable and only true counts as live. Both null and false take the else
        // branch, where the info tag is decided by setTimeTags.
        if (courseCardData.isLive == true) {
            setViewVisibility(holder.liveTag, true)
            holder.infoTag.hide()
        } else {
            setViewVisibility(holder.liveTag, false)
            setTimeTags(holder)
        }
    }

    /**
     * The ISO liveAt string becomes a Calendar, then display text. If any step gives null, the run
     * block hides the tag. An empty result also hides it, so the tag is shown only when there is
     * text to put in it.
     */
    fun setTimeTags(holder: CourseCardViewHolder) {
        courseCardData.nextSession?.properties?.liveAt
            ?.let { DateHelper.getCalendarFromIso(it) }
            ?.let { DateHelpers.getTrialClassTime(it) }
            ?.let {
                if (it.isNotEmpty()) {
                    holder.infoTag.show()
                    holder.infoTag.text = it
                } else {
                    holder.infoTag.hide()
                }
            } ?: run {
            holder.infoTag.hide()
        }
    }

    /**
     * GONE, not INVISIBLE, so a hidden view takes no space in the layout.
     */
    fun setViewVisibility(view: View, shouldShow: Boolean) {
        view.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    fun setCourseName(holder: CourseCardViewHolder) {
        holder.courseName.text = courseCardData.name.toString()
    }

    fun setEducatorName(holder: CourseCardViewHolder) {
        holder.educatorName.text = TextHelpers.getFullName(
            courseCardData.author?.firstName,
            courseCardData.author?.lastName
        )

        holder.educatorName.setOnClickListener {
        }
    }

    fun loadThumbNail(holder: CourseCardViewHolder) {
        // With no cover photo, no image load is started and the thumbnail is cleared.
        val coverPhoto = courseCardData.coverPhoto
        // Clearing the drawable stops a reused holder from showing the previous card's thumbnail
        // when this card has no cover photo.
        if (coverPhoto == null) holder.thumbnail.setImageDrawable(null)
        coverPhoto?.let {
            imageLoader.load(
                Source.UrlSource(
                    imageUrl = it,
                    placeHolder = -1
                ),
                holder.thumbnail
            )
        }
    }

    fun hideLiveCount(holder: CourseCardViewHolder) {
        holder.liveTagText.visibility = View.GONE
    }

    /**
     * View lookups happen once per holder in bindView, and the setters use these fields directly
     * afterwards.
     */
    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var courseName: TextView
        lateinit var classImageContainer: View
        lateinit var educatorName: TextView
        lateinit var thumbnail: ImageView
        lateinit var liveTag: View
        lateinit var liveTagText: View
        lateinit var infoTag: TextView
        lateinit var topicName: TextView
        lateinit var languageText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            courseName = root.findViewById(R.id.tv_item_name)
            classImageContainer = root.findViewById(R.id.class_image_container)
            educatorName = root.findViewById(R.id.tv_educator_name)
            thumbnail = root.findViewById(R.id.iv_thumbnail)
            liveTag = root.findViewById(R.id.live_tag)
            // This lookup searches inside liveTag rather than root, so ll_live_count must be a
            // descendant of live_tag in the layout, or the lateinit field would be assigned null.
            liveTagText = liveTag.findViewById(R.id.ll_live_count)
            infoTag = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            languageText = root.findViewById(R.id.tv_language_text)
        }
    }
}
