/*
 * Gives Dagger the EducatorV2ViewModel for EducatorDetailsV2Activity, built through
 * AppViewModelFactory. ViewModelProvider returns the instance already held in the activity's
 * store, so injections share it across configuration changes.
 */
package com.quadator.educatorprofile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.educatorprofile.v2.EducatorDetailsV2Activity
import com.quadator.educatorprofile.v2.viewmodel.EducatorV2ViewModel
import dagger.Provides
import dagger.Module

@Module
class EducatorProfileActivityModule {

    @Provides
    fun provideEducatorViewModel(activity: EducatorDetailsV2Activity, factory: AppViewModelFactory): EducatorV2ViewModel {
        return ViewModelProvider(activity, factory).get(EducatorV2ViewModel::class.java)
    }
}
