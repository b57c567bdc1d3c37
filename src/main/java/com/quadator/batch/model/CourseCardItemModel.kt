/*
 * Binds one trial class card in an Epoxy list from a TrialClassesData, a navigation callback and
 * an ImageLoader, with the holder looking up the card's views once per inflated layout. On every
 * bind the helpers run in a fixed sequence, and each one sets the text, visibility or image for
 * its part of the card, so a reused holder keeps nothing from an earlier item. A tap on the image
 * container calls gotoSpecialClassPage. Live classes show the live tag, and other classes show a
 * time label built from the next session's start.
 */
package com.quadator.batch.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.helpers.DateHelpers
import com.quadator.batch.helpers.TextHelpers
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class CourseCardItemModel :
    EpoxyModelWithHolder<CourseCardItemModel.CourseCardViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.trial_class_card
    /**
     * Must be set before bind, because every helper reads it; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var courseCardData: TrialClassesData
    @EpoxyAttribute lateinit var gotoSpecialClassPage: () -> Unit
    @EpoxyAttribute lateinit var imageLoader: ImageLoader
    var onEducatorNameClick: ((String) -> Unit)? = null
        private set

    /**
     * Caches view references so that bind does no lookups; bindView runs when Epoxy creates the
     * holder for a new view.
     */
    inner class CourseCardViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classImageContainer: View
        lateinit var courseName: TextView
        lateinit var educatorName: TextView
        lateinit var thumbnail: ImageView

        lateinit var liveTag: View
        lateinit var liveTagText: View

        lateinit var infoTag: TextView
        lateinit var topicName: TextView
        lateinit var languageText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            courseName = root.findViewById<TextView>(R.id.tv_item_name)
            classImageContainer = root.findViewById<View>(R.id.class_image_container)
            educatorName = root.findViewById<TextView>(R.id.tv_educator_name)
            thumbnail = root.findViewById<ImageView>(R.id.iv_thumbnail)
            liveTag = root.findViewById<View>(R.id.live_tag)
            // Looked up inside liveTag rather than root, so liveTag must be assigned first.
            liveTagText = liveTag.findViewById<View>(R.id.ll_live_count)
            infoTag = root.findViewById<TextView>(R.id.info_text_block)
            topicName = root.findViewById<TextView>(R.id.tv_topic_name)
            languageText = root.findViewById<TextView>(R.id.tv_language_text)
        }
    }

    /**
     * Each helper both shows and hides its views, which resets state left over from the item that
     * a reused holder showed before.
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
            gotoSpecialClassPage()
        }
    }

    fun hideTopicName(holder: CourseCardViewHolder) {
        holder.topicName.hide()
    }

    /**
     * A null language hides the label; otherwise the label shows the short form that LanguageUtils
     * derives from it.
     */
    fun setLanguageTag(holder: CourseCardViewHolder) {
        courseCardData.language?.let { language ->
            holder.languageText.visibility = View.VISIBLE
            holder.languageText.setText(LanguageUtils.getLanguageShortLabel(language))
        } ?: run { holder.languageText.visibility = View.GONE }
    }

    fun setCourseTag(holder: CourseCardViewHolder) {
        // Any value other than true, including null, counts as not live, so the live tag is hidden
        // and the time label is tried instead.
        if (courseCardData.isLive == true) {
            holder.liveTag.setViewVisibility(true)
            holder.infoTag.hide()
        } else {
            holder.liveTag.setViewVisibility(false)
            setTimeTags(holder)
        }
    }


    /**
     * infoTag is hidden when nextSession, properties or liveAt is null, or when DateHelpers
     * returns an empty string for the parsed calendar; only a non-empty result is shown.
     */
    fun setTimeTags(holder: CourseCardViewHolder) {

        val dateCalendar =
            courseCardData.nextSession?.properties?.liveAt?.let { DateHelper.getCalendarFromIso(it) }

        if (dateCalendar != null) {
            val trialTime = DateHelpers.getTrialClassTime(dateCalendar)
            if (trialTime.isNotEmpty()) {
                holder.infoTag.show()
                holder.infoTag.text = trialTime
            } else {
                holder.infoTag.hide()
            }
        } else {
            holder.infoTag.hide()
        }
    }

    /**
     * Being a member extension, it is usable only inside this model; true maps to VISIBLE and
     * false to GONE.
     */
    fun View.setViewVisibility(visibility: Boolean) {
        this.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setCourseName(holder: CourseCardViewHolder) {
        holder.courseName.text = courseCardData.name.toString()
    }


    fun setEducatorName(holder: CourseCardViewHolder) {
        // Both parts are null when author is missing, and TextHelpers.getFullName receives the
        // nulls and decides the text.
        val educatorFirstName = courseCardData.author?.firstName
        val educatorSurName = courseCardData.author?.lastName
        val educatorFullName = TextHelpers.getFullName(educatorFirstName, educatorSurName)
        holder.educatorName.text = educatorFullName
        // Educator name clicks are intentionally a no-op on this card
        holder.educatorName.setOnClickListener {
        }

    }

    fun loadThumbNail(holder: CourseCardViewHolder) {
        // With no cover photo, no load is made and the thumbnail is cleared.
        val coverPhoto = courseCardData.coverPhoto
        if (coverPhoto == null) holder.thumbnail.setImageDrawable(null)
        coverPhoto?.let {
            imageLoader.load(
                Source.UrlSource(
                    source = it,
                    placeHolderId = -1
                ), holder.thumbnail
            )
        }

    }


    /**
     * liveTagText sits inside liveTag, so the count stays hidden even when setCourseTag shows the
     * live tag.
     */
    fun hideLiveCount(holder: CourseCardViewHolder) {
        holder.liveTagText.visibility = View.GONE
    }
}
