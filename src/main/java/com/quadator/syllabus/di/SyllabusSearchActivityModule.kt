/*
 * Dagger module that gives the syllabus search activity its main view model from the activity's
 * store.
 */
package com.quadator.syllabus.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.syllabus.ui.SyllabusSearchActivity
import com.quadator.syllabus.viewmodel.SyllabusSearchMainViewModel
import dagger.Module
import dagger.Provides

//Syllabus Search Activity Module
@Module
class SyllabusSearchActivityModule {

    @Provides
    fun provideViewModel(activity: SyllabusSearchActivity, factory: AppViewModelFactory): SyllabusSearchMainViewModel {
        // Kept in the activity's view model store, so the same instance survives the activity's
        // configuration changes.
        return ViewModelProvider(activity, factory).get(SyllabusSearchMainViewModel::class.java)
    }
}
