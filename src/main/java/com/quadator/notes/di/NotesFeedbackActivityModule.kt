/*
 * Supplies NotesFeedbackViewModel bound to the ViewModelStore of NotesFeedbackActivity. An
 * existing instance is returned when present, and AppViewModelFactory is consulted only to create
 * the first one.
 */
package com.quadator.notes.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.ui.activity.NotesFeedbackActivity
import com.quadator.notes.viewmodel.NotesFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesFeedbackActivityModule {
    @Provides
    fun provideNotesFeedbackViewModel(activity: NotesFeedbackActivity, factory: AppViewModelFactory): NotesFeedbackViewModel = ViewModelProvider(activity, factory).get(NotesFeedbackViewModel::class.java)
}
