/*
 * Supplies NotesErrorViewModel for NotesErrorActivity through ViewModelProvider, so repeated
 * injections in the same activity share one instance and AppViewModelFactory creates it only the
 * first time.
 */
package com.quadator.notes.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.notes.ui.activity.NotesErrorActivity
import com.quadator.notes.viewmodel.NotesErrorViewModel
import dagger.Module
import dagger.Provides

@Module
class NotesErrorActivityModule {
    @Provides
    fun provideViewModel(activity: NotesErrorActivity, factory: AppViewModelFactory): NotesErrorViewModel = ViewModelProvider(activity, factory).get(NotesErrorViewModel::class.java)
}
