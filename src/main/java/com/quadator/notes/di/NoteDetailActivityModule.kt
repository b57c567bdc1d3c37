/*
 * Supplies NoteDetailViewModel scoped to NoteDetailActivity. ViewModelProvider returns the
 * instance already held in the activity's store and asks the factory to create one only when none
 * exists.
 */
package com.quadator.notes.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.notepdp.NoteDetailViewModel
import com.quadator.notes.notepdp.ui.NoteDetailActivity
import dagger.Module
import dagger.Provides

@Module
class NoteDetailActivityModule {
    @Provides
    fun provideNotesViewModel(activity: NoteDetailActivity, factory: AppViewModelFactory): NoteDetailViewModel = ViewModelProvider(activity, factory).get(NoteDetailViewModel::class.java)
}
