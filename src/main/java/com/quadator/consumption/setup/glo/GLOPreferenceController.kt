/*
 * Builds one recap row per preference, keyed by its uid, and forwards taps to onPreferenceClick.
 */
package com.quadator.consumption.setup.glo

import com.airbnb.epoxy.EpoxyController
import com.quadator.consumption.setup.glo.epoxy.models.GLORecapModel_
import com.quadator.setup.api.glo.models.Preference

class GLOPreferenceController() : EpoxyController() {

    lateinit var preferences: List<Preference>
    lateinit var onPreferenceClick: (preference: Preference) -> Unit

    override fun buildModels() {
        // Avoids the exception from reading preferences before the caller assigns it.
        if (!::preferences.isInitialized) return
        preferences.forEach { preference ->
            GLORecapModel_()
                .id(preference.uid)
                .preference(preference)
                .onClick(onPreferenceClick)
                .addTo(this)
        }
    }
}
