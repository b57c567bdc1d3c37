/*
 * Gives FreeTrialExpWelcomeActivity its FreeTrialExpWelcomeViewModel, scoped to the activity
 * through ViewModelProvider. The factory creates it once, and later lookups, including after a
 * configuration change, return that same instance.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity
import com.quadator.presubscription.viewModel.FreeTrialExpWelcomeViewModel

import dagger.Module
import dagger.Provides

@Module
class FreeTrailExpWelcomeActivityModule {
    @Provides
    fun provideFreeTrailExpWelcomeViewModel(activity: FreeTrialExpWelcomeActivity, factory: AppViewModelFactory): FreeTrialExpWelcomeViewModel
    = ViewModelProvider(activity, factory)[FreeTrialExpWelcomeViewModel::class.java]
}
