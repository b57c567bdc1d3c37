/*
 * Builds a NotesFeedbackController from the Context of NotesFeedbackFragment. The fragment must
 * already be attached, or requireContext throws.
 */
package com.quadator.notes.di

import android.content.Context
import com.quadator.notes.epoxy.controller.NotesFeedbackController
import com.quadator.notes.ui.fragments.NotesFeedbackFragment
import dagger.Module
import dagger.Provides

@Module
class NotesFeedbackFragModule {
    @Provides
    fun provideContext(fragment: NotesFeedbackFragment): Context = fragment.requireContext()

    @Provides
    fun provideEpoxyController(context: Context) = NotesFeedbackController(context)
}
