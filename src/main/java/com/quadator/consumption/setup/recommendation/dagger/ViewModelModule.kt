/*
 * Contributes two view models to Dagger's ViewModel map, keyed by class, which is meant for lookup
 * by class. Both classes have the simple name RecommendationViewModel, so the one in the viewmodel
 * package is imported under an alias. One entry reuses an existing binding through @Binds, and the
 * other is built by hand.
 */
package com.quadator.consumption.setup.recommendation.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.setup.recommendation.RecommendationViewModel
import com.quadator.consumption.setup.recommendation.repository.RecommendationRepository
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel as RecommendationActivityViewModel
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(RecommendationViewModel::class)
    internal abstract fun bindsRecommendationViewModel(recommendationViewModel: RecommendationViewModel): ViewModel

    companion object {
        /**
         * The recommendation activity's view model (viewmodel.RecommendationViewModel), which
         * RecommendationActivityModule gets from the factory. Built here from its dependencies: that
         * module binds the type itself, so an entry asking for the type would call that binding again.
         */
        @Provides
        @IntoMap
        @ViewModelKey(RecommendationActivityViewModel::class)
        fun provideRecommendationActivityViewModel(
            commonRepository: CommonRepository,
            repository: RecommendationRepository,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            experimentRepository: ExperimentRepository,
            userRepository: UserRepository,
            isDiscoveryEnabled: IsDiscoveryEnabled
        ): ViewModel = RecommendationActivityViewModel(
            commonRepository, repository, sharedPreferenceSingleton, experimentRepository, userRepository,
            isDiscoveryEnabled
        )
    }
}
