/*
 * Dagger module that gives the syllabus activity its main view model.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.ui.SyllabusActivity
import com.quadator.syllabus.viewmodel.SyllabusMainViewModel
import dagger.Module
import dagger.Provides

@Module
class SyllabusActivityModule {

    @Provides
    fun provideViewModel(activity: SyllabusActivity, factory: AppViewModelFactory): SyllabusMainViewModel {
        // Keyed to the activity's view model store, so the instance survives configuration changes
        // and is the same object for any lookup against this activity.
        return ViewModelProvider(activity, factory).get(SyllabusMainViewModel::class.java)
    }
}
