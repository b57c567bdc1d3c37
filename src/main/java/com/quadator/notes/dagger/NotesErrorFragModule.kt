/*
 * Takes a Context from the injected NotesErrorFragment and passes it to a new
 * NotesErrorController; requireContext throws if the fragment is not attached when this runs.
 */
package com.quadator.notes.dagger

import android.content.Context
import com.quadator.notes.controller.NotesErrorController
import com.quadator.notes.ui.NotesErrorFragment
import dagger.Module
import dagger.Provides

@Module
class NotesErrorFragModule {

    @Provides
    fun provideEpoxyController(context: Context) = NotesErrorController(context)

    @Provides
    fun provideContext(fragment: NotesErrorFragment) = fragment.requireContext()

}
