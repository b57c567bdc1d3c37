/*
 * Supplies the weekly summary screen's dependencies to Dagger: the view model is resolved through
 * the app's view-model factory and scoped to the injected activity, while the controller is built
 * directly with no arguments.
 */
package com.quadator.profile.weeklysummery.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.profile.weeklysummery.WeeklySummaryActivity
import com.quadator.profile.weeklysummery.WeeklySummaryController
import com.quadator.profile.weeklysummery.WeeklySummaryViewModel
import dagger.Module
import dagger.Provides

@Module
class WeeklySummaryActivityBuilderModule {
    @Provides
    fun providesProfileViewModel(
        activity: WeeklySummaryActivity,
        appViewModelFactory: AppViewModelFactory,
    ): WeeklySummaryViewModel {
        // Going through ViewModelProvider with the activity as owner returns the same instance for
        // as long as that activity's ViewModelStore lives, so it survives configuration changes.
        return ViewModelProvider(activity, appViewModelFactory)
            .get(WeeklySummaryViewModel::class.java)
    }

    /**
     * The provider has no scope annotation, so each injection site gets a fresh controller.
     */
    @Provides
    fun getController(): WeeklySummaryController {
        return WeeklySummaryController()
    }
}
