/*
 * Dagger module for WeeklySummaryActivity that provides a WeeklySummaryViewModel owned by the
 * activity and a WeeklySummaryController that needs no dependencies.
 */
package com.quadator.unacademyhome.profile.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity
import com.quadator.unacademyhome.profile.epoxy.controller.WeeklySummaryController
import com.quadator.unacademyhome.profile.viewmodel.WeeklySummaryViewModel
import dagger.Module
import dagger.Provides

@Module
class WeeklySummaryActivityModule {

    @Provides
    fun providesProfileViewModel(activity: WeeklySummaryActivity, appViewModelFactory: AppViewModelFactory): WeeklySummaryViewModel {
        return ViewModelProvider(activity,appViewModelFactory)[WeeklySummaryViewModel::class.java]
    }

    @Provides
    fun getController() : WeeklySummaryController {
        // No scope annotation is present, so each injection request gets a new controller.
        return WeeklySummaryController()
    }

}
