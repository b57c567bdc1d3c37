/*
 * Provides NotesErrorViewModel through a ViewModelProvider bound to NotesErrorActivity and the
 * shared app factory, so the instance is kept across configuration changes of that activity.
 */
package com.quadator.notes.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.NotesErrorActivity
import com.quadator.notes.NotesErrorViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesErrorActivityModule {

    @Provides
    fun provideViewModel(
        activity: NotesErrorActivity,
        factory: AppViewModelFactory
    ) = ViewModelProvider(activity, factory).get(NotesErrorViewModel::class.java)

}
