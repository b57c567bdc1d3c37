/*
 * Renders downloaded courses as an 8-high themed divider followed by one small card per course.
 * Assigning list requests a rebuild. A null list renders nothing, while an empty list renders only
 * the divider. Card taps report the course with its index, and menu taps report only the course.
 */
package com.quadator.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.course.entity.Course
import com.quadator.designsystem.platform.R
import com.quadator.download.epoxy.listener.DownloadsClickListener
import com.quadator.download.others.mapToCourseSmallCardData
import com.quadator.lexcommon.epoxy.LexCourseSmallItemModel_

class DownloadedCoursesController(
    private val context: Context,
    private val courseClickListener: DownloadsClickListener<Course>
) : AsyncEpoxyController() {

    var list: List<Course>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Identity hash of this controller instance, combined with each course uid to form the card
     * id.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildModels() {
        // Inside apply, this is the list, so models are added through the qualified controller
        // reference.
        list?.apply {
            Divider_()
                .id("divider")
                .height(8f)
                .color(context.getThemeColor(R.attr.colorBase0))
                .addTo(this@DownloadedCoursesController)
            // The index passed on tap is the position in list, not the adapter position, because
            // the divider comes first.
            forEachIndexed { index, course ->
                LexCourseSmallItemModel_()
                    .id(course.uid + idSuffix)
                    .data(course.mapToCourseSmallCardData(context))
                    .onClick { courseClickListener.onSectionClick(course, index) }
                    .onMenuClick { courseClickListener.onMoreClick(course) }
                    .addTo(this@DownloadedCoursesController)
            }
        }
    }
}
