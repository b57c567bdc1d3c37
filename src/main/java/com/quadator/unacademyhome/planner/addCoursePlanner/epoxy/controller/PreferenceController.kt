/*
 * Shows exactly two preference choices separated by an "OR" row. setPreferences stores the list
 * and requests a rebuild, and both choices share the same onClick handler.
 */
package com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.OrModel_
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.Preference
import com.quadator.unacademyhome.planner.addCoursePlanner.epoxy.model.PreferenceModel_

class PreferenceController : EpoxyController() {

    var preferencesList: List<Preference>? = null
    /**
     * Must be assigned before the first build, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClick: (Preference) -> Unit

    override fun buildModels() {
        // A non-null list needs at least two items: only indexes 0 and 1 are read, and any further
        // items are ignored.
        preferencesList?.let { pref ->
            PreferenceModel_().apply {
                id("Preference0")
                data(pref[0])
                onClick(onClick)
            }.addTo(this)
            OrModel_().apply {
                id("OR")
            }.addTo(this)
            PreferenceModel_().apply {
                id("Preference1")
                data(pref[1])
                onClick(onClick)
            }.addTo(this)
        }
    }

    fun setPreferences(preferencesList: List<Preference>?) {
        this.preferencesList = preferencesList
        requestModelBuild()
    }

}
