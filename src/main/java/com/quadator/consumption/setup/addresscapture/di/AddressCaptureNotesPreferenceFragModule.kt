/*
 * Binds the context of AddressCaptureNotesPreferenceFragment and uses it to construct
 * NotesPreferenceController.
 */
package com.quadator.consumption.setup.addresscapture.di

import android.content.Context

import com.quadator.consumption.setup.addresscapture.epoxy.NotesPreferenceController
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureNotesPreferenceFragment
import dagger.Module
import dagger.Provides

@Module
class AddressCaptureNotesPreferenceFragModule {

    @Provides
    fun providesContext(fragment: AddressCaptureNotesPreferenceFragment): Context {
        return fragment.requireContext()
    }

    /**
     * This provider is unscoped, so each injection point gets a newly built controller rather than
     * a shared one.
     */
    @Provides
    fun providesAddressCaptureNotesPreferenceEpoxyController(
        context: Context,
    ): NotesPreferenceController {
        return NotesPreferenceController(context)
    }
}
