/*
 * Renders one past-course row in an Epoxy list: bind copies fields of pastCourseItem into the view
 * binding that ViewHolder.bindView creates, loads the cover photo through imageLoader, sets the
 * top margin and divider from the two flags, and attaches a click handler that passes the course
 * uid to onPastCourseClick. unbind removes that click handler again. The lateinit attributes must
 * all be set before bind runs, or the first access throws.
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
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.enrollments.PastCourseItem
import com.quadator.consumption.entitiesModule.enrollments.getCourseProgress
import com.quadator.consumption.entitiesModule.enrollments.topicGroup
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemPastEnrolledCourseBinding

@EpoxyModelClass
abstract class PastCoursesItemModel : EpoxyModelWithHolder<PastCoursesItemModel.ViewHolder>() {

    @EpoxyAttribute
    var topMarginVisible: Boolean = false

    @EpoxyAttribute
    lateinit var pastCourseItem: PastCourseItem

    @EpoxyAttribute
    var hideDivider: Boolean = false

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var onPastCourseClick: (String) -> Unit


    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Both branches set a value, so a recycled view that had the 8f margin returns to 0f when
        // the flag is false.
        holder.binding.root.margin(top = if (topMarginVisible) 8f else 0f)
        bindLanguage(holder)
        bindEducatorImage(holder)
        bindTopicName(holder)
        bindCourseName(holder)
        bindEducatorName(holder)
        bindProgress(holder)
        holder.binding.root.setOnClickListener {
            // The callback runs only when uid is non-null, so a tap on a row whose course has no
            // uid does nothing.
            pastCourseItem.uid?.let {
                onPastCourseClick.invoke(
                    it
                )
            }
        }
        // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height
        // whether or not the divider is hidden.
        holder.binding.divider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }

    fun bindLanguage(holder: ViewHolder) {
        holder.binding.languageTag.text = LanguageUtils.getLanguageShortLabel(pastCourseItem.language)
    }

    @SuppressLint("SetTextI18n")
    fun bindProgress(holder: ViewHolder) {
        // The progress from getCourseProgress(0) is joined with the percent_progress string, so a
        // progress of 40 gives "40" followed by that string.
        holder.binding.courseStatusText.text =
            "${pastCourseItem.getCourseProgress(0)}${holder.binding.root.context.getString(R.string.percent_progress)}"

    }

    fun bindCourseName(holder: ViewHolder) {
        holder.binding.courseName.text = pastCourseItem.name
    }

    @SuppressLint("SetTextI18n")
    fun bindEducatorName(holder: ViewHolder) {
        // A missing author or name part becomes an empty string, so with no author the text is a
        // single space, and with only a first name it ends in a space.
        holder.binding.courseEducatorName.text = "${pastCourseItem.author?.firstName ?: ""} ${pastCourseItem.author?.lastName ?: ""}"
    }

    fun bindTopicName(holder: ViewHolder) {
        val topicGroup = pastCourseItem.topicGroup
        if (topicGroup != null) {
            holder.binding.courseTopicName.text = topicGroup.title
        } else {
            // The empty text clears a title left over from the item a recycled view showed before.
            holder.binding.courseTopicName.text = ""
        }
    }

    fun bindEducatorImage(holder: ViewHolder) {
        // A null coverPhoto becomes an empty URL, which is paired with the default_thumbnail
        // drawable.
        val source: Source.UrlSource =
            Source.UrlSource(pastCourseItem.coverPhoto ?: "", R.drawable.default_thumbnail)
        imageLoader.load(
            source,
            holder.binding.courseThumbnail
        )

    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from keeping a closure that calls back with
        // this model's uid.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.item_past_enrolled_course

    inner class ViewHolder : EpoxyHolder() {
        /**
         * Assigned only in bindView, so reading it before Epoxy calls bindView throws.
         */
        lateinit var binding: ItemPastEnrolledCourseBinding
        override fun bindView(itemView: View) {
            binding = ItemPastEnrolledCourseBinding.bind(itemView)
        }
    }


}
