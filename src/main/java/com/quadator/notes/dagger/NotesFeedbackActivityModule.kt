/*
 * Gives NotesFeedbackActivity its NotesFeedbackViewModel from a ViewModelProvider scoped to that
 * activity and built by the app-wide factory, so later requests reuse the stored instance.
 */
package com.quadator.notes.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.NotesFeedbackActivity
import com.quadator.notes.NotesFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesFeedbackActivityModule {
    @Provides
    fun provideNotesFeedbackViewModel(
        activity: NotesFeedbackActivity,
        factory: AppViewModelFactory
    ) = ViewModelProvider(activity, factory).get(NotesFeedbackViewModel::class.java)
}
