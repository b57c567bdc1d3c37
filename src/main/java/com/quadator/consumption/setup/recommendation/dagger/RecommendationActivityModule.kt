/*
 * Supplies the recommendation screen's view model and navigator to Dagger, both built around the
 * injected RecommendationActivity.
 */
package com.quadator.consumption.setup.recommendation.dagger

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.setup.recommendation.RecommendationActivity
import com.quadator.consumption.setup.recommendation.RecommendationNavigator
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel
import dagger.Module
import dagger.Provides

/**
 * Pulls in RecommendationFragModule, so its bindings are available wherever this module is
 * installed.
 */
@Module(includes = [RecommendationFragModule::class])
class RecommendationActivityModule {

    @Provides
    fun providesRecommendationViewModel(
        activity: RecommendationActivity,
        factory: AppViewModelFactory
    ): RecommendationViewModel {
        // The provider is tied to the activity, so repeated injections for the same activity get
        // the same view model instance instead of a fresh one.
        return ViewModelProvider(activity, factory)
            .get(RecommendationViewModel::class.java)
    }

    @Provides
    fun providesRecommendationNavigator(
        recommendationActivity: RecommendationActivity,
        navigator: NavigationInterface
    ): RecommendationNavigator {
        // The navigator wraps this activity together with the shared NavigationInterface.
        return RecommendationNavigator(recommendationActivity, navigator)
    }
}
