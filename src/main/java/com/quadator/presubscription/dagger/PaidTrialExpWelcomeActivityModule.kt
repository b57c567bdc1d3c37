/*
 * Binds PaidTrialExpWelcomeViewModel for PaidTrialWelcomeActivity. ViewModelProvider keys it to
 * the activity, so the shared factory runs only on first request and rotations reuse the existing
 * instance.
 */
package com.quadator.presubscription.dagger

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.presubscription.ui.PaidTrialWelcomeActivity
import com.quadator.presubscription.viewModel.PaidTrialExpWelcomeViewModel

import dagger.Module
import dagger.Provides

@Module
class PaidTrialExpWelcomeActivityModule {

    @Provides
    fun providePaidTrailExpWelcomeViewModel(activity: PaidTrialWelcomeActivity, factory: AppViewModelFactory): PaidTrialExpWelcomeViewModel
    = ViewModelProvider(activity, factory)[PaidTrialExpWelcomeViewModel::class.java]

}
