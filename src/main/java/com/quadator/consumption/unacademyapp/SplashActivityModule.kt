/*
 * A Dagger module that supplies the splash screen's ViewModel.
 */
package com.quadator.consumption.unacademyapp

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {
    @Provides
    fun provideSplashViewModel(activity: SplashActivity, factory: AppViewModelFactory): SplashViewModel {
        // ViewModelProvider scopes the ViewModel to the activity, so repeated lookups for the same
        // activity return the same instance.
        return ViewModelProvider(activity, factory)[SplashViewModel::class.java]
    }
}
