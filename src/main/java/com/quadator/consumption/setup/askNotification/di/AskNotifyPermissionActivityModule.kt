/*
 * Supplies the ask-notification-permission view model to Dagger by asking a ViewModelProvider
 * scoped to the injected AskNotifyPermissionActivity, with AppViewModelFactory building the
 * instance.
 */
package com.quadator.consumption.setup.askNotification.di

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.setup.askNotification.AskNotifyPermissionActivity
import com.quadator.consumption.setup.askNotification.viewModel.AskNotifyPermissionViewModel
import dagger.Module
import dagger.Provides

@Module
class AskNotifyPermissionActivityModule {
    /**
     * Because the provider is keyed to the activity, every injection within one activity instance
     * gets back the same view model instead of a new one.
     */
    @Provides
    fun providesAskNotifyPermissionViewModel(
        activity: AskNotifyPermissionActivity,
        factory: AppViewModelFactory
    ): AskNotifyPermissionViewModel =
        ViewModelProvider(activity, factory).get(AskNotifyPermissionViewModel::class.java)
}
