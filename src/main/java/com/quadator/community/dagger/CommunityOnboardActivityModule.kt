/*
 * Dagger module that gets the onboarding view model from the activity's ViewModelProvider with the
 * app factory, so injections within that activity share one instance that persists across
 * configuration changes.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.activity.CommunityOnboardActivity
import com.quadator.community.viewmodel.CommunityOnboardViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityOnboardActivityModule {
    @Provides
    fun providesCommunityOnboardViewModel(
        activity: CommunityOnboardActivity,
        appViewModelFactory: AppViewModelFactory
    ): CommunityOnboardViewModel {
        return ViewModelProvider(activity, appViewModelFactory).get(CommunityOnboardViewModel::class.java)
    }
}
