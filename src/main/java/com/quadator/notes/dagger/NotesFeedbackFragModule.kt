/*
 * Builds a NotesFeedbackController from the fragment's context, so the fragment must be attached
 * at injection time, because requireContext throws otherwise.
 */
package com.quadator.notes.dagger

import android.content.Context
import com.quadator.notes.controller.NotesFeedbackController
import com.quadator.notes.ui.NotesFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class NotesFeedbackFragModule {

    @Provides
    fun provideEpoxyController(context: Context) = NotesFeedbackController(context)

    @Provides
    fun provideContext(fragment: NotesFeedbackFragment) = fragment.requireContext()

}
