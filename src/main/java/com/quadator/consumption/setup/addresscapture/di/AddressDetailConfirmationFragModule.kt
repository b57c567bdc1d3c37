/*
 * Binds the context and SummaryController for AddressDetailsConfirmationFragment. The controller
 * receives the context, the fragment itself and a NotesComposable from the graph.
 */
package com.quadator.consumption.setup.addresscapture.di

import android.content.Context

import com.quadator.consumption.setup.addresscapture.epoxy.SummaryController
import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsConfirmationFragment
import com.quadator.notes.api.NotesComposable
import dagger.Module
import dagger.Provides

@Module
class AddressDetailConfirmationFragModule {

    @Provides
    fun provideContext(fragment: AddressDetailsConfirmationFragment): Context {
        // Throws IllegalStateException when the fragment is detached, so the fragment must be
        // attached before injection.
        return fragment.requireContext()
    }

    @Provides
    fun provideSummaryController(
        context: Context,
        fragment: AddressDetailsConfirmationFragment,
        notesComposable: NotesComposable,
    ): SummaryController {
        return SummaryController(context, fragment, notesComposable)
    }
}
