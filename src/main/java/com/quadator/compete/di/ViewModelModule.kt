package com.quadator.compete.di

import androidx.lifecycle.ViewModel
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.bottomsheets.CompeteResumeViewModel
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel
import com.quadator.compete.viewmodels.CompeteRatingViewModel
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the compete screens' activity and
 * fragment modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CompeteViewModel::class)
    internal abstract fun bindCompeteViewModel(viewModel: CompeteViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompeteLeaderBoardRankViewModel::class)
    internal abstract fun bindCompeteLeaderBoardRankViewModel(viewModel: CompeteLeaderBoardRankViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompeteScholarshipViewModel::class)
    internal abstract fun bindCompeteScholarshipViewModel(viewModel: CompeteScholarshipViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompeteSolutionsViewModel::class)
    internal abstract fun bindCompeteSolutionsViewModel(viewModel: CompeteSolutionsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CompeteResumeViewModel::class)
    internal abstract fun bindCompeteResumeViewModel(viewModel: CompeteResumeViewModel): ViewModel

    companion object {
        // Constructed here rather than bound: CompeteRatingActivityBuilderModule also provides
        // this view model inside the activity's subcomponent through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(CompeteRatingViewModel::class)
        fun bindCompeteRatingViewModel(
            competeRepository: CompeteRepository,
            userRepository: UserRepository,
            topologyRepository: TopologyRepository,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteRatingViewModel(competeRepository, userRepository, topologyRepository, competeFeatureEvents)

        // Constructed here rather than bound: CompeteLandingPageActivityBuilderModule also
        // provides this view model inside the activity's subcomponent through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(CompeteLandingPageViewModel::class)
        fun bindCompeteLandingPageViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            competeRepository: CompeteRepository
        ): ViewModel = CompeteLandingPageViewModel(commonRepository, userRepository, competeRepository)

        // Constructed here rather than bound: CompeteFeedbackActivityBuilderModule also provides
        // this view model inside the activity's subcomponent through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(CompeteFeedbackViewModel::class)
        fun provideCompeteFeedbackViewModel(
            competeFeatureEvents: CompeteFeatureEvents,
            competeRepository: CompeteRepository,
            commonRepository: CommonRepository
        ): ViewModel = CompeteFeedbackViewModel(competeFeatureEvents, competeRepository, commonRepository)
    }
}
