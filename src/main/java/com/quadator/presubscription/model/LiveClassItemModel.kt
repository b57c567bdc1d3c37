/*
 * Renders one live-class card in an Epoxy list from a Datum. bind runs a series of setters, each
 * writing one part of the card through views that the inner holder looked up once in bindView.
 * trendingClassProminenceExpEnabled decides which of the two language labels is used, and whether
 * the info block and watch count appear for classes that are not live. A tap sends a fixed tag,
 * the class uid and the next session uid to onClassClicked. All holder fields and liveClassData
 * are lateinit, so bindView must run and liveClassData must be set before bind.
 */
package com.quadator.presubscription.model

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.PaddinglessLiveClassCardBinding
import java.util.Locale

abstract class LiveClassItemModel :
    EpoxyModelWithHolder<LiveClassItemModel.LiveClassViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.paddingless_live_class_card

    /**
     * Must be assigned before bind; every setter reads it, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var liveClassData: Datum

    @EpoxyAttribute
    var currentIndex: Int = 0

    @EpoxyAttribute
    var listSize: Int = 0

    @EpoxyAttribute
    var trendingClassProminenceExpEnabled: Boolean = false

    /**
     * Invoked only when both the class uid and the next session uid are non-null; if it is null,
     * taps do nothing.
     */
    @EpoxyAttribute
    var onClassClicked: ((tagName: String, courseUid: String, uid: String, data: Datum?, idx: Int) -> Unit)? =
        null

    /**
     * Each setter writes both its shown and its hidden state, so a recycled view keeps nothing
     * from the Datum it showed before.
     */
    override fun bind(holder: LiveClassViewHolder) {
        super.bind(holder)
        setEducatorName(holder)
        hideInfoTextBlock(holder)
        loadThumbNail(holder)
        setTopicTextBlock(holder)
        setItemName(holder)
        setLiveTag(holder)
        setLanguageText(holder)
        setOnClicks(holder)
    }

    fun setLiveTag(holder: LiveClassViewHolder) {
        val isLive = liveClassData.isLive
        val totalViews = liveClassData.totalViews

        // isLive is nullable, and null is treated the same as false.
        if (isLive == true) {
            holder.liveTag.setVisibilityOfViewTag(true)
        } else {
            holder.liveTag.setVisibilityOfViewTag(false)
        }
        // The watch count appears only when the flag is on and the class is not live; isTrue
        // counts a null isLive as not live.
        if (trendingClassProminenceExpEnabled && !isLive.isTrue()) {
            holder.binding.tagWatchCount.setCount(totalViews)
        } else {
            holder.binding.tagWatchCount.hide()
        }

        // Example: totalViews 21 shows "21", while 20 or null hides the count. The count view lies
        // inside liveTag, so it stays unseen while liveTag is GONE.
        totalViews?.let {
            if (it > 20) {
                holder.liveCount.setVisibilityOfViewTag(true)
                holder.setLiveCount(it)
            } else {
                holder.liveCount.setVisibilityOfViewTag(false)
            }
        } ?: holder.liveCount.setVisibilityOfViewTag(false)
    }

    fun View.setVisibilityOfViewTag(shouldTagBeVisible: Boolean) {
        if (shouldTagBeVisible) this.visibility = View.VISIBLE
        else this.visibility = View.GONE
    }

    fun LiveClassViewHolder.setLiveCount(count: Int) {
        this.liveCountText.text = count.toString()
    }

    fun setItemName(holder: LiveClassViewHolder) {
        val itemNameText = liveClassData.name
        // A null name clears both the title and the thumbnail's content description, so a recycled
        // card keeps no old title.
        if (itemNameText != null) {
            holder.itemName.text = itemNameText
            holder.thumbnail.contentDescription = itemNameText
        } else {
            holder.itemName.text = ""
            holder.thumbnail.contentDescription = null
        }
    }

    fun loadThumbNail(holder: LiveClassViewHolder) {
        val context = holder.root.context
        // The accent colour comes from getColorForText on the first topic group's name and is
        // resolved against the holder's context; with no topic groups the lookup falls back to an
        // empty name.
        val topicText = liveClassData.topicGroups?.firstOrNull()?.name ?: ""
        val randomColor = ContextCompat.getColor(context, topicText.getColorForText())
        holder.thumbnail.setData(
            UnCourseThumbnail.Data.SpecialClassLarge(
                imageSource = ImageSource.UrlSource(
                    liveClassData.coverImage()
                ),
                topicGroupColor = randomColor
            )
        )
    }

    fun setEducatorName(holder: LiveClassViewHolder) {
        val educatorName = liveClassData.author
        val context = holder.root.context

        if (educatorName != null) {
            // Missing name parts become empty strings, so the format string never receives null.
            val firstName: String? = educatorName.firstName ?: ""
            val lastName: String? = educatorName.lastName ?: ""
            holder.educatorName.text =
                context.getString(
                    R.string.a_space_b_no_quote,
                    firstName,
                    lastName
                )
        } else {
            holder.educatorName.text = ""
        }
    }
    fun hideInfoTextBlock(holder: LiveClassViewHolder) {
        // Uses the same condition as the watch count in setLiveTag, so the info block and the
        // count appear together.
        if (trendingClassProminenceExpEnabled && !liveClassData.isLive.isTrue()) {
            holder.infoTextBlock.show()
        } else {
            holder.infoTextBlock.hide()
        }
    }
    fun setTopicTextBlock(holder: LiveClassViewHolder) {
        val topicList = liveClassData.topicGroups

        // The topic is hidden when the list is null or empty, or when the first group's name is
        // null or empty.
        if (topicList.isNullOrEmpty()) {
            holder.topicName.hide()
        } else {
            val topic = topicList.firstOrNull()?.name
            topic.let {
                if (it.isNullOrEmpty()) {
                    holder.topicName.hide()
                } else {
                    holder.topicName.show()
                    holder.topicName.text = it.uppercase(Locale.getDefault())
                    holder.topicName.setColorForText(it)
                    // Only when a topic is shown, the values container is set to full width and a
                    // fixed dp_96 height. getDimension returns pixels as a float, and toInt drops
                    // the fraction.
                    val params = holder.valuesContainer.layoutParams
                    val px = holder.valuesContainer.context.resources
                        .getDimension(R.dimen.dp_96)
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = px.toInt()
                    holder.valuesContainer.layoutParams = params
                }
            }
        }
    }

    fun setLanguageText(holder: LiveClassViewHolder) {
        // The flag decides which of the two language views shows the short label; the other is
        // hidden. A null language hides both.
        liveClassData.language?.let { type ->
            val languageLabel = LanguageUtils.getLanguageShortLabel(type)
            if (trendingClassProminenceExpEnabled) {
                holder.binding.tvTitleLanguageText.text = languageLabel
                holder.binding.tvTitleLanguageText.show()
                holder.languageText.hide()
            } else {
                holder.languageText.text = languageLabel
                holder.languageText.show()
                holder.binding.tvTitleLanguageText.hide()
            }

        } ?: run {
            holder.languageText.hide()
            holder.binding.tvTitleLanguageText.hide()
        }
    }

    fun setOnClicks(holder: LiveClassViewHolder) {
        // The listener reads liveClassData and currentIndex at tap time, so it uses whatever
        // values the model holds when the tap happens.
        holder.root.setOnClickListener {
            // Passes the class uid as courseUid and the session uid as uid, together with the
            // fixed "special-class" tag.
            liveClassData.uid?.let { uid ->
                liveClassData.nextSession
                    ?.properties
                    ?.uid?.let { sessionId ->
                        onClassClicked?.invoke(
                            "special-class", uid, sessionId, liveClassData, currentIndex
                        )
                    }
            }
        }
    }

    /**
     * An inner class, so each holder belongs to one model instance.
     */
    inner class LiveClassViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var binding: PaddinglessLiveClassCardBinding
        lateinit var educatorName: TextView
        lateinit var topicName: TextView
        lateinit var thumbnail: UnCourseThumbnail
        lateinit var itemName: TextView
        lateinit var liveTag: View
        lateinit var liveCount: View
        lateinit var languageText: TextView
        lateinit var liveCountText: TextView
        lateinit var infoTextBlock: TextView
        lateinit var valuesContainer: LinearLayout

        override fun bindView(itemView: View) {
            this.root = itemView
            // The generated binding and the findViewById lookups resolve views from the same
            // itemView.
            binding = PaddinglessLiveClassCardBinding.bind(itemView)
            educatorName = root.findViewById(R.id.tv_educator_name)
            infoTextBlock = root.findViewById(R.id.info_text_block)
            topicName = root.findViewById(R.id.tv_topic_name)
            thumbnail = root.findViewById(R.id.unet_avatar)
            itemName = root.findViewById(R.id.tv_item_name)
            liveTag = root.findViewById(R.id.live_tag)
            // The live count and its text are looked up inside liveTag, not from root.
            liveCount = liveTag.findViewById(R.id.ll_live_count)
            liveCountText = liveCount.findViewById(R.id.tv_live_count)
            languageText = root.findViewById(R.id.tv_language_text)
            valuesContainer = root.findViewById(R.id.values_container)
        }
    }
}
