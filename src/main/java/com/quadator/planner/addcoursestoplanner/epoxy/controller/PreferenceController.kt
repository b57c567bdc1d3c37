/*
 * Renders two preference rows separated by an OR row. setPreferences stores the list and requests
 * a rebuild. buildModels reads only indices 0 and 1, so the list needs at least two entries. Extra
 * entries are ignored, and null renders nothing.
 */
package com.quadator.planner.addcoursestoplanner.epoxy.controller

import com.airbnb.epoxy.EpoxyController
import com.quadator.planner.addcoursestoplanner.epoxy.model.OrModel_
import com.quadator.planner.addcoursestoplanner.epoxy.model.Preference
import com.quadator.planner.addcoursestoplanner.epoxy.model.PreferenceModel_

class PreferenceController : EpoxyController() {

    var preferencesList: List<Preference>? = null

    /**
     * Must be assigned before a build runs with a non-null list. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClick: (Preference) -> Unit

    override fun buildModels() {
        // A list shorter than two throws IndexOutOfBoundsException during the build.
        preferencesList?.let {
            PreferenceModel_()
                .id("Preference0")
                .data(it[0])
                .onClick(onClick)
                .addTo(this)
            OrModel_()
                .id("OR")
                .addTo(this)
            PreferenceModel_()
                .id("Preference1")
                .data(it[1])
                .onClick(onClick)
                .addTo(this)
        }
    }

    fun setPreferences(preferencesList: List<Preference>?) {
        this.preferencesList = preferencesList
        requestModelBuild()
    }
}
