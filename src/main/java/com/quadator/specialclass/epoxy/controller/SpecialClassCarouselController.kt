/*
 * Builds one carousel card per class record and picks the card kind from classType. "plus_course"
 * cards also get enrollment state, subscription state and an enrollment callback, while
 * "special_class" cards get only the class and its click callback. Both lateinit inputs must be
 * assigned before a build adds anything, and assigning any property here does not itself request a
 * rebuild.
 */
package com.quadator.specialclass.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.epoxy.model.PlusCourseCarouselItemModel_
import com.quadator.specialclass.epoxy.model.SpecialClassCarouselItemModel_

class SpecialClassCarouselController : AsyncEpoxyController() {

    lateinit var classes: List<Datum>
    lateinit var classType: String
    var onClassClick: ((Datum, String) -> Unit)? = null
    var onEnrollmentClick: ((String, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((String) -> Unit)? = null
    var enrolledCoursesUid: Set<String>? = null
    var hasSubscription = false

    override fun buildModels() {

        // Returning early avoids the exception that reading an unassigned lateinit property would
        // throw.
        if (!::classes.isInitialized || !::classType.isInitialized) return

        classes.forEachIndexed { index, classDatum ->
            if (classType == "plus_course") {
                PlusCourseCarouselItemModel_().id(classDatum.uid)
                    .classDetail(classDatum)
                    .hasEnrolled((enrolledCoursesUid?.contains(classDatum.uid)).isTrue())
                    .hasSubscription(hasSubscription)
                    .onEnrollmentClick(onEnrollmentClick)
                    .onClassClick(onClassClick)
                    .addTo(this)
            } else if (classType == "special_class") {
                SpecialClassCarouselItemModel_().id(classDatum.uid)
                    .classDetail(classDatum)
                    .onClassClick(onClassClick)
                    .addTo(this)
            }
        }
    }
}
