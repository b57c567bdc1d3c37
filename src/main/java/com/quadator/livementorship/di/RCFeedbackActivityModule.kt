/*
 * Dagger module for RCFeedbackActivity. It takes RCFeedbackViewModel from the activity's
 * ViewModelStore using AppViewModelFactory.
 */
package com.quadator.livementorship.di

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.livementorship.feedback.RCFeedbackActivity
import com.quadator.livementorship.feedback.RCFeedbackViewModel
import dagger.Module
import dagger.Provides

@Module
class RCFeedbackActivityModule {
    @Provides
    fun provideRCFeedbackViewModel(
        activity: RCFeedbackActivity,
        factory: AppViewModelFactory
    ): RCFeedbackViewModel {
        // No Dagger scope is set here, but the activity's store still yields one instance per
        // activity, and that instance survives configuration changes.
        return ViewModelProvider(activity, factory).get(RCFeedbackViewModel::class.java)
    }
}
