/*
 * Supplies the NotesViewModel of NotesActivity through ViewModelProvider, reusing the instance in
 * the activity's ViewModelStore and creating one with AppViewModelFactory only when it is absent.
 */
package com.quadator.notes.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.ui.activity.NotesActivity
import com.quadator.notes.viewmodel.NotesViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesActivityModule {
    @Provides
    fun provideNotesViewModel(activity: NotesActivity, factory: AppViewModelFactory): NotesViewModel = ViewModelProvider(activity, factory).get(NotesViewModel::class.java)
}
