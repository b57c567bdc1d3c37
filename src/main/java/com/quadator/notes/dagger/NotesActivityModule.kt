/*
 * Supplies NotesViewModel through a ViewModelProvider scoped to NotesActivity and built by the app
 * factory, so repeated requests while that activity lives return the same stored instance.
 */
package com.quadator.notes.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.NotesActivity
import com.quadator.notes.NotesViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesActivityModule {

    @Provides
    fun provideNotesViewModel(
        activity: NotesActivity,
        factory: AppViewModelFactory
    ) = ViewModelProvider(activity, factory).get(NotesViewModel::class.java)

}
