/*
 * Dagger module that supplies the continue-watching screen's view model and controller, deriving
 * both from the injected RecordedContinueWatchingActivity. The view model comes from
 * ViewModelProvider with the app factory, so it is tied to that activity. The controller receives
 * the activity as both of its constructor arguments.
 */
package com.quadator.recorded.common.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.recorded.epoxy.controller.RecordedContinueWatchingController
import com.quadator.recorded.ui.RecordedContinueWatchingActivity
import com.quadator.recorded.viewmodel.RecordContinueWatchingViewModel
import dagger.Module
import dagger.Provides

@Module
class RecordedContinueWatchingActivityModule {

    @Provides
    fun providesRecordedContinueWatchingViewModel(
        activity: RecordedContinueWatchingActivity,
        appViewModelFactory: AppViewModelFactory
    ): RecordContinueWatchingViewModel {
        // Because the provider is keyed to the activity, repeated lookups during one activity
        // lifetime return the same view model instance.
        return ViewModelProvider(activity, appViewModelFactory).get(
            RecordContinueWatchingViewModel::class.java
        )
    }

    @Provides
    fun provideRecordedContinueWatchingController(activity: RecordedContinueWatchingActivity): RecordedContinueWatchingController {
        return RecordedContinueWatchingController(activity, activity)
    }

}
