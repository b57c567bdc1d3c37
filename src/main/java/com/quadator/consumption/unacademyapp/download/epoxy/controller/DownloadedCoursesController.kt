/*
 * Shows downloaded courses. Assigning list triggers an asynchronous rebuild that emits a top
 * divider and one row per course, passing course clicks with their position and overflow clicks to
 * the listener.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.epoxy.models.Divider_
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.consumption.oldNetworkingModule.models.Course
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.download.epoxy.listener.DownloadedCourseClickListener
import com.quadator.consumption.unacademyapp.download.epoxy.model.DownloadedCourseModel_

class DownloadedCoursesController(
    private val context: Context,
    val courseClickListener: DownloadedCourseClickListener
) : AsyncEpoxyController(true, true) {

    /**
     * Null renders nothing, not even the divider, while an empty list renders only the divider.
     */
    var list: List<Course>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Mixed into every course model id so the ids vary with the controller instance. Epoxy expects
     * each model id within one build to be unique.
     */
    private val idSuffix = System.identityHashCode(this)

    override fun buildModels() {
        list?.let { list ->
            Divider_().id("divider").height(8f).color(context.getThemeColor(R.attr.colorBase0)).addTo(this)
            list.forEachIndexed { index, course ->
                DownloadedCourseModel_()
                    .id(course.uid + idSuffix)
                    .course(course)
                    .onCourseClick { courseClickListener.onCourseClick(course, index) }
                    .onCourseMoreClick { courseClickListener.onCourseMoreClick(course) }
                    .addTo(this)
            }
        }
    }
}
