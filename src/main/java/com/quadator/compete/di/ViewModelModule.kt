/*
 * Fills a Dagger multibound ViewModel map for the compete screens. Each @Provides method takes
 * repositories, CompeteFeatureEvents, MapperUIModels or the Application from the graph, calls one
 * view model's constructor, and adds the result under the class in its @ViewModelKey. No method
 * carries a scope, so every request for an entry runs its method again and yields a new instance.
 * Each parameter type must be bound in the component that installs this module, or Dagger reports
 * a missing binding when the project builds.
 */
package com.quadator.compete.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.quadator.compete.analytics.CompeteFeatureEvents
import com.quadator.compete.data.repository.CompeteFirebaseRepository
import com.quadator.compete.data.repository.CompeteRepository
import com.quadator.compete.ui.bottomsheets.CompeteResumeViewModel
import com.quadator.compete.viewmodels.CompeteFeedbackViewModel
import com.quadator.compete.viewmodels.CompeteFindMatchViewModel
import com.quadator.compete.viewmodels.CompeteGamePlayViewModel
import com.quadator.compete.viewmodels.CompeteLandingPageViewModel
import com.quadator.compete.viewmodels.CompeteLeaderBoardViewModel
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel
import com.quadator.compete.viewmodels.CompeteRatingViewModel
import com.quadator.compete.viewmodels.CompeteResultViewModel
import com.quadator.compete.viewmodels.CompeteScholarshipViewModel
import com.quadator.compete.viewmodels.CompeteSolutionsViewModel
import com.quadator.compete.viewmodels.CompeteViewModel
import com.quadator.compete.utils.MapperUIModels
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (the compete screens' activity and
 * fragment modules ask the factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The abstract module is never instantiated, so its concrete providers live in the companion
     * object, which Dagger treats as the module's static methods.
     */
    companion object {
        /**
         * The return type is ViewModel, so Dagger binds only this map entry; injecting
         * CompeteFeedbackViewModel by its own type would need another binding.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteFeedbackViewModel::class)
        fun provideCompeteFeedbackViewModel(
            competeFeatureEvents: CompeteFeatureEvents,
            competeRepository: CompeteRepository,
            commonRepository: CommonRepository
        ): ViewModel = CompeteFeedbackViewModel(competeFeatureEvents, competeRepository, commonRepository)

        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(CompeteViewModel::class)
        fun provideCompeteViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            competeRepository: CompeteRepository,
            topologyRepository: TopologyRepository,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteViewModel(
            commonRepository, userRepository, competeRepository, topologyRepository, competeFeatureEvents
        )

        /**
         * Arguments reach the constructor by position and each has a distinct type, so a parameter
         * change in CompeteLandingPageViewModel shows up here as a build error.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteLandingPageViewModel::class)
        fun provideCompeteLandingPageViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            competeRepository: CompeteRepository
        ): ViewModel = CompeteLandingPageViewModel(commonRepository, userRepository, competeRepository)

        @Provides
        @IntoMap
        @ViewModelKey(CompeteLeaderBoardRankViewModel::class)
        fun provideCompeteLeaderBoardRankViewModel(
            competeRepository: CompeteRepository,
            userRepository: UserRepository,
            topologyRepository: TopologyRepository
        ): ViewModel = CompeteLeaderBoardRankViewModel(competeRepository, userRepository, topologyRepository)

        /**
         * This method adds no scope of its own, so the view model shares a repository with others
         * only if the graph scopes that repository's binding.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteRatingViewModel::class)
        fun provideCompeteRatingViewModel(
            competeRepository: CompeteRepository,
            userRepository: UserRepository,
            topologyRepository: TopologyRepository,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteRatingViewModel(
            competeRepository, userRepository, topologyRepository, competeFeatureEvents
        )

        /**
         * The result and leaderboard providers also need CompeteFirebaseRepository, so a missing
         * binding for it breaks all three.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteScholarshipViewModel::class)
        fun provideCompeteScholarshipViewModel(
            commonRepository: CommonRepository,
            competeRepository: CompeteRepository,
            firebaseRepository: CompeteFirebaseRepository
        ): ViewModel = CompeteScholarshipViewModel(commonRepository, competeRepository, firebaseRepository)

        /**
         * Only the repository and the events object reach this view model through this entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteSolutionsViewModel::class)
        fun provideCompeteSolutionsViewModel(
            competeRepository: CompeteRepository,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteSolutionsViewModel(competeRepository, competeFeatureEvents)

        /**
         * The key class comes from the ui.bottomsheets package, unlike the other keys here, which
         * come from viewmodels.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteResumeViewModel::class)
        fun provideCompeteResumeViewModel(competeRepository: CompeteRepository): ViewModel =
            CompeteResumeViewModel(competeRepository)

        /**
         * Application is the first constructor argument here but the last for
         * CompeteFindMatchViewModel below; each call follows its own class's order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteResultViewModel::class)
        fun provideCompeteResultViewModel(
            application: Application,
            commonRepository: CommonRepository,
            competeRepository: CompeteRepository,
            firebaseRepository: CompeteFirebaseRepository,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteResultViewModel(
            application, commonRepository, competeRepository, firebaseRepository, competeFeatureEvents
        )

        @Provides
        @IntoMap
        @ViewModelKey(CompeteFindMatchViewModel::class)
        fun provideCompeteFindMatchViewModel(
            userRepository: UserRepository,
            competeRepository: CompeteRepository,
            application: Application
        ): ViewModel = CompeteFindMatchViewModel(userRepository, competeRepository, application)

        /**
         * MapperUIModels is taken from the graph, so this view model and the leaderboard one both
         * get whatever its binding supplies.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CompeteGamePlayViewModel::class)
        fun provideCompeteGamePlayViewModel(
            competeRepository: CompeteRepository,
            commonRepository: CommonRepository,
            mapper: MapperUIModels,
            competeFeatureEvents: CompeteFeatureEvents
        ): ViewModel = CompeteGamePlayViewModel(competeRepository, commonRepository, mapper, competeFeatureEvents)

        @Provides
        @IntoMap
        @ViewModelKey(CompeteLeaderBoardViewModel::class)
        fun provideCompeteLeaderBoardViewModel(
            competeRepository: CompeteRepository,
            firebaseRepository: CompeteFirebaseRepository,
            commonRepository: CommonRepository,
            mapper: MapperUIModels
        ): ViewModel = CompeteLeaderBoardViewModel(competeRepository, firebaseRepository, commonRepository, mapper)
    }
}
