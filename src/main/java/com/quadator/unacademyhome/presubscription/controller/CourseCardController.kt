/*
 * Renders one course card model for each entry of courses, passing along the courseType given at
 * construction, the optional colorUtils and both click callbacks. These values are read when
 * models are built, so changing them shows only after the next build.
 */
package com.quadator.unacademyhome.presubscription.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.utils.ColorUtils
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.presubscription.model.CourseCardItemModel_

/**
 * Responsible to show the courses list
 * [courses] - Entity class [Datum] used to populate the list items
 * [gotoPlusCourseLandingScreen] - OnClickListener of [CourseCardItemModel_].
 * */
class CourseCardController(var courseType: String, private val imageLoader: ImageLoader) :
    EpoxyController() {
    var colorUtils: ColorUtils? = null
    lateinit var courses: List<Datum>
    var gotoPlusCourseLandingScreen: ((courseId: String, course: Datum) -> Unit)? = null
    var onEducatorNameClick: ((educatorId: String) -> Unit)? = null

    override fun buildModels() {
        // Skips the build while the lateinit courses list is still unassigned.
        if (::courses.isInitialized.not()) return

        // Each id joins the course uid with its index, so two entries that share a uid still get
        // different ids.
        courses.forEachIndexed { index, course ->
            CourseCardItemModel_()
                .id(course.uid + index)
                .courseType(courseType)
                .gotoPlusCourseLandingScreen(gotoPlusCourseLandingScreen)
                .courseCardData(course).colorUtils(colorUtils)
                .imageLoader(imageLoader).onEducatorNameClick(onEducatorNameClick)
                .addTo(this)
        }
    }
}
