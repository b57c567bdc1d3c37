/*
 * Epoxy model that fills a downloaded-course card from a Course: thumbnail, language tag, first
 * topic group, name, educator and a downloaded-sessions count. Epoxy builds a CourseHolder that
 * binds the view once. bind fills it and routes row and more-button taps to two optional
 * callbacks, and unbind clears them so recycled views keep no old listeners. course is lateinit
 * and must be set before bind.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.oldNetworkingModule.models.Course
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.databinding.ItemDownloadedCourseBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText

@EpoxyModelClass
abstract class DownloadedCourseModel : EpoxyModelWithHolder<DownloadedCourseModel.CourseHolder>() {

    @EpoxyAttribute
    lateinit var course: Course

    @EpoxyAttribute
    var onCourseClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onCourseMoreClick: (() -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_downloaded_course

    override fun bind(holder: CourseHolder) {
        super.bind(holder)
        holder.binding.apply {
            courseThumbnail.setImageSource(ImageSource.UrlSource(course.thumbnail))
            languageTag.setLanguageTagIcon(course.languageCode)
            // Falls back to "Topic" when topic_groups is null or empty, or when the first group's
            // name is null. The chosen text is also passed to setColorForText.
            val tag = course.topic_groups?.getOrNull(0)?.name ?: "Topic"
            courseTopicGroup.text = tag
            courseTopicGroup.setColorForText(tag)
            courseName.text = course.name
            // A missing author leaves the educator line empty instead of failing.
            courseEducatorName.text = course.author?.name() ?: ""
            // Passes the downloaded count first and item_count second, so the resource's
            // placeholders must follow that order.
            courseStatusText.text = courseStatusText.context.getString(
                R.string.sessions_downloaded_count,
                course.downloadedCount,
                course.item_count
            )
            // Both callbacks are read at tap time, so a null callback makes that tap do nothing.
            root.setOnClickListener { onCourseClick?.invoke() }
            more.setOnClickListener { onCourseMoreClick?.invoke() }
        }
    }

    override fun unbind(holder: CourseHolder) {
        super.unbind(holder)
        holder.binding.apply {
            root.setOnClickListener(null)
            more.setOnClickListener(null)
        }
    }

    inner class CourseHolder : EpoxyHolder() {
        lateinit var binding: ItemDownloadedCourseBinding
        override fun bindView(itemView: View) {
            binding = ItemDownloadedCourseBinding.bind(itemView)
        }
    }
}
