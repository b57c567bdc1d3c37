/*
 * Shows one past course as a card in an Epoxy list. bind calls one helper for each part of the
 * card (thumbnail, subject, progress, name, educator, language and click), and each helper reads
 * the nullable pastCourseData through safe calls. The subject colour comes from colorUtils when it
 * is set. unbind clears the click listener that setOnClicks attaches.
 */
package com.quadator.enrollments.epoxy.models

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.enrollments.PastCourseItem
import com.quadator.consumption.entitiesModule.enrollments.getCourseProgress
import com.quadator.consumption.entitiesModule.enrollments.topicGroup
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemPastCourseCardBinding

@EpoxyModelClass
abstract class PastCourseCardItemModel : EpoxyModelWithHolder<PastCourseCardItemModel.ViewHolder>() {

    /**
     * The binding is created once in bindView, before any bind helper reads it.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemPastCourseCardBinding

        override fun bindView(itemView: View) {
            binding = ItemPastCourseCardBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    var colorUtils: ColorUtils? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var pastCourseData: PastCourseItem? = null

    @EpoxyAttribute
    var onEducatorNameClick: ((String) -> Unit)? = null

    @EpoxyAttribute
    lateinit var onPastCourseClick: (String) -> Unit

    override fun getDefaultLayout(): Int = R.layout.item_past_course_card

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setCourseImage(holder)
        setSubjectName(holder)
        setCourseProgress(holder)
        setCourseName(holder)
        setEducatorName(holder)
        bindLanguage(holder)
        setOnClicks(holder)
    }


    fun setCourseName(holder: ViewHolder) {
        pastCourseData?.name?.let { holder.binding.tvCourseName.text = it }
    }

    @SuppressLint("SetTextI18n")
    fun setCourseProgress(holder: ViewHolder) {
        // The text is the value of getCourseProgress(0) followed by the percent_progress string,
        // while the bar takes getCourseProgress(1). The extension is called on the nullable
        // pastCourseData itself.
        holder.binding.tvCourseProgress.text =
            "${pastCourseData.getCourseProgress(0)}${holder.binding.tvCourseProgress.context.getString(
                R.string.percent_progress
            )}"
        holder.binding.courseProgressBar.progress = pastCourseData.getCourseProgress(1)
    }


    fun setSubjectName(holder: ViewHolder) {
        // The subject colour is hashed from the topic group uid, which may be null. Without
        // colorUtils, the layout's colour stays.
        colorUtils?.let { colorUtil ->
            holder.binding.tvSubject.setTextColor(
                colorUtil.getHashedColor(
                    pastCourseData?.topicGroup?.uid
                )
            )
        }
        // Set to empty when there is no topic group, so a recycled card never shows an earlier
        // subject.
        holder.binding.tvSubject.text = pastCourseData?.topicGroup?.name ?: ""
    }


    fun setOnClicks(holder: ViewHolder) {

        // Taps do nothing while the course or its uid is null.
        holder.binding.root.setOnClickListener {
            pastCourseData?.uid?.let { onPastCourseClick.invoke(it) }
        }

    }


    fun bindLanguage(holder: ViewHolder) {
        holder.binding.languageTag.text =
            LanguageUtils.getLanguageShortLabel(pastCourseData?.language)
    }

    fun setEducatorName(holder: ViewHolder) {
        // Each name part becomes null when there is no course or no author.
        val firstName = if (pastCourseData != null && pastCourseData?.author != null) {
            pastCourseData?.author?.firstName
        } else null

        val lastName = if (pastCourseData != null && pastCourseData?.author != null) {
            pastCourseData?.author?.lastName
        } else null

        holder.binding.tvEducatorName.text = getFullName(firstName, lastName)

    }

    fun getFullName(firstName: String?, lastName: String?): String {
        // trim removes spaces left by missing parts. For example, ("First", null) builds "First "
        // and returns "First", and two nulls return an empty string.
        return "${firstName ?: ""} ${lastName ?: ""}".trim()
    }

    fun setCourseImage(holder: ViewHolder) {
        // Without a cover photo no load starts, and the thumbnail is cleared.
        val coverPhoto = pastCourseData?.coverPhoto
        if (coverPhoto == null) holder.binding.ivThumbnail.setImageDrawable(null)
        coverPhoto?.let {
            imageLoader.load(
                source = Source.UrlSource(source = it, placeHolderId = -1),
                target = holder.binding.ivThumbnail,
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Removes the click lambda, which captures this model, when Epoxy recycles the card.
        holder.binding.root.setOnClickListener(null)
    }

}
