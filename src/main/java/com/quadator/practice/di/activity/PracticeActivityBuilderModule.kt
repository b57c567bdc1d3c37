/*
 * Dagger module that supplies the practice activity's view models. Each one comes from a
 * ViewModelProvider owned by the activity, so it survives configuration changes and is shared by
 * everything that requests it from the same activity.
 */
package com.quadator.practice.di.activity

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.practice.ui.PracticeActivity
import com.quadator.practice.viewmodels.PracticeResultViewModel
import com.quadator.practice.viewmodels.PracticeViewModel
import dagger.Module
import dagger.Provides

@Module
class PracticeActivityBuilderModule {
    @Provides
    fun providesPracticeActivityViewModel(
        activity: PracticeActivity,
        factory: AppViewModelFactory
    ): PracticeViewModel {
        // If the activity's store already holds a PracticeViewModel, ViewModelProvider returns
        // that instance, so repeated injections get the same object.
        return ViewModelProvider(activity, factory).get(PracticeViewModel::class.java)
    }
    @Provides
    fun providesPracticeResultViewModel(
        activity: PracticeActivity,
        factory: AppViewModelFactory
    ): PracticeResultViewModel {
        return ViewModelProvider(activity, factory).get(PracticeResultViewModel::class.java)
    }
}
