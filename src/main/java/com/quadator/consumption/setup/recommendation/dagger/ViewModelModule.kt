package com.quadator.consumption.setup.recommendation.dagger

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.recommendation.RecommendationViewModel
import com.quadator.consumption.setup.recommendation.viewmodel.RecommendationViewModel as RecommendationActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * This puts RecommendationViewModel into the ViewModel map, keyed by its class, so a map-based
     * factory can create it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecommendationViewModel::class)
    internal abstract fun bindsRecommendationViewModel(recommendationViewModel: RecommendationViewModel): ViewModel

    /**
     * The recommendation activity's view model (viewmodel.RecommendationViewModel), which
     * RecommendationActivityModule gets from the factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecommendationActivityViewModel::class)
    internal abstract fun bindsRecommendationActivityViewModel(viewModel: RecommendationActivityViewModel): ViewModel
}
