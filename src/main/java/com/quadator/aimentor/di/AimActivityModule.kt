/*
 * Dagger module for AIMentorActivity that hands out its AimViewModel and DoubtModeViewModel
 * through ViewModelProvider with AppViewModelFactory, and builds AIMentorEvents over the analytics
 * manager.
 */
package com.quadator.aimentor.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.aimentor.events.AIMentorEvents
import com.quadator.aimentor.ui.AIMentorActivity
import com.quadator.aimentor.viewmodel.AimViewModel
import com.quadator.aimentor.viewmodel.DoubtModeViewModel
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class AimActivityModule {
    @Provides
    fun provideAimViewModel(
        activity: AIMentorActivity,
        factory: AppViewModelFactory,
    ): AimViewModel {
        // ViewModelProvider keyed on the activity returns the same AimViewModel while the
        // activity's ViewModelStore lives, and it calls the factory only on first use.
        return ViewModelProvider(activity, factory)[AimViewModel::class.java]
    }

    /**
     * This method is unscoped, so each injection site gets its own AIMentorEvents.
     */
    @Provides
    fun provideAIMentorEvents(analyticsManager: IAnalyticsManager) = AIMentorEvents(analyticsManager)
    @Provides
    fun provideAimDoubtModeViewModel(
        activity: AIMentorActivity,
        factory: AppViewModelFactory,
    ): DoubtModeViewModel {
        // The view model shares the activity's ViewModelStore with AimViewModel, so both outlive
        // configuration changes together.
        return ViewModelProvider(activity, factory)[DoubtModeViewModel::class.java]
    }
}
