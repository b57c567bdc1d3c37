/*
 * Shows one enrolled course as a row in an Epoxy list. The holder creates the row's view binding
 * once, and bind fills it from the attributes Epoxy sets: courseItem, color, hideDivider,
 * imageLoader and onCourseClick. The status line comes from populateStatusText, which picks one of
 * three texts in a fixed order: an upcoming start, a finished course, or the next session. A tap
 * passes the course uid to onCourseClick, and unbind removes that listener when the view is
 * recycled.
 */
package com.quadator.enrollments.epoxy.models

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.enrollments.EnrolledCourseItem
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemEnrolledCourseBinding

@EpoxyModelClass
abstract class EnrolledCourseModel: EpoxyModelWithHolder<EnrolledCourseModel.EnrolledCourseHolder>() {

    /**
     * Holds the view binding. bindView runs when Epoxy creates the holder, so binding is set
     * before any bind call reads it.
     */
    inner class EnrolledCourseHolder: EpoxyHolder(){
        lateinit var binding: ItemEnrolledCourseBinding
        override fun bindView(itemView: View) {
            binding = ItemEnrolledCourseBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var courseItem: EnrolledCourseItem

    @EpoxyAttribute
    var hideDivider: Boolean = false

    /**
     * Optional text colour for the topic name. When it is null, the layout's own colour stays.
     */
    @EpoxyAttribute
    var color: Int? = null

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    lateinit var onCourseClick: (String) -> Unit

    @SuppressLint("SetTextI18n")
    override fun bind(holder: EnrolledCourseHolder) {
        super.bind(holder)

        with(holder) {
            imageLoader.load(
                source = Source.UrlSource(
                    source = courseItem.coverPhoto,
                    placeHolderId = R.drawable.default_thumbnail
                ),
                target = binding.courseThumbnail
            )

            binding.liveTag.isVisible = (courseItem.isLive).orFalse()
            binding.languageTag.apply {
                text = LanguageUtils.getLanguageShortLabel(courseItem.language)
            }
            binding.run {
                // Only the first topic group is shown. The colour is applied only when that group
                // exists and color is non-null.
                courseItem.topicGroup?.firstOrNull()?.let {
                    courseTopicName.text = it.title
                    color?.run { binding.courseTopicName.setTextColor(this) }
                }
                courseName.text = courseItem.name
                // Both name parts fall back to empty. A missing author gives a single space, and a
                // missing first name leaves a leading space.
                courseEducatorName.text =
                    "${(courseItem.author?.firstName ?: "")} ${(courseItem.author?.lastName ?: "")}"
                // This runs after the topic name is filled, so the ended branch can replace the
                // colour set just above.
                populateStatusText(courseStatusText, courseTopicName)

                divider.isGone = hideDivider
                root.setOnClickListener {
                    // A course without a uid ignores taps.
                    val uid = courseItem.uid ?: return@setOnClickListener
                    onCourseClick.invoke(uid)
                }
            }
        }

    }

    /**
     * Every path sets courseStatusText, so a recycled view never keeps the status of an earlier
     * row.
     */
    fun populateStatusText(
        courseStatusText: AppCompatTextView,
        topicGroupName: AppCompatTextView
    ) {
        val metaDataBuilder = StringBuilder()
        // The future-start check comes first, so a course that has not started shows "Starts on …"
        // even when endsAt is also set. If the date can't be formatted, the builder stays empty
        // and the status is blank.
        if (courseItem.startsAt != null && DateHelper.compareDate(
                courseItem.startsAt!!, isFuture = true
            )
        ) {
            DateHelper.getDateForEnrollments(courseItem.startsAt!!, false)?.let {
                metaDataBuilder.append("Starts on $it")
            }
            courseStatusText.text = metaDataBuilder.toString()
            return
        }
        if (courseItem.endsAt != null && DateHelper.compareDate(
                courseItem.endsAt!!, isPast = true
            )
        ) {
            // The topic name of a finished course switches to the theme's colorTextOnBase,
            // replacing any color applied in bind.
            topicGroupName.setTextColor(
                topicGroupName.context.getColorFromAttr(
                    R.attr.colorTextOnBase
                )
            )
            DateHelper.getDateForEnrollments(courseItem.endsAt!!, false)?.let {
                metaDataBuilder.append("Ended on $it")
            }

            courseStatusText.text = metaDataBuilder.toString()
            return
        }

        // in progress
        courseItem.nextSession?.run {
            // This builds text such as "Session 3 • <formatted live time>". With no rank but a
            // live time, the text starts with " • ". With no next session, it stays empty.
            rank?.let { metaDataBuilder.append("Session ${it.toInt()}") }
            properties?.liveAt?.let {
                DateHelper.getDateForEnrollments(it, true)?.let { dateTimeFormat ->
                    metaDataBuilder.append(" • $dateTimeFormat")
                }
            }
        }
        courseStatusText.text = metaDataBuilder.toString()
    }

    override fun getDefaultLayout(): Int = R.layout.item_enrolled_course

    override fun unbind(holder: EnrolledCourseHolder) {
        super.unbind(holder)
        // Drops the click lambda, which captures this model, so the recycled view no longer calls
        // into it.
        holder.binding.root.setOnClickListener(null)
    }

}
