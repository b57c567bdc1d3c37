/*
 * Dagger module for the guidelines activity that supplies its view model through the app factory
 * and an Epoxy controller constructed with the activity. The view model is cached in the
 * activity's ViewModelStore, so repeated injections reuse it, while the unscoped controller
 * provider builds a new one each time.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.community.activity.CommunityGuidelinesActivity
import com.quadator.community.epoxy.controller.CommunityGuidelinesController
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class CommunityGuidelinesActivityModule {
    @Provides
    fun provideCommunityGuidelinesViewModel(
        activity: CommunityGuidelinesActivity,
        factory: AppViewModelFactory
    ): CommunityGuidelinesViewModel {
        return ViewModelProvider(activity, factory).get(CommunityGuidelinesViewModel::class.java)
    }

    @Provides
    fun provideEpoxyController(activity: CommunityGuidelinesActivity): CommunityGuidelinesController {
        return CommunityGuidelinesController(activity)
    }
}
