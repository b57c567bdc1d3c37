/*
 * Dagger module that gets the exclusive group view model from the activity's ViewModelProvider
 * using the app factory, so every injection within that activity receives the same instance, and
 * it is kept across configuration changes.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.activity.CommunityExclusiveGroupActivity
import com.quadator.community.viewmodel.CommunityExclusiveViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityExclusiveGroupActivityModule {

    @Provides
    fun providesCommunityExclusiveViewModel(
        activity: CommunityExclusiveGroupActivity,
        factory: AppViewModelFactory
    ): CommunityExclusiveViewModel {
        return ViewModelProvider(activity, factory).get(CommunityExclusiveViewModel::class.java)
    }
}
