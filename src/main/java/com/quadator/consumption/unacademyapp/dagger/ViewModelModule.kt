package com.quadator.consumption.unacademyapp.dagger

import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.setup.glo.helper.GoalHelper
import com.quadator.consumption.unacademyapp.LoginViewModel
import com.quadator.consumption.unacademyapp.SplashViewModel
import com.quadator.consumption.unacademyapp.parentawareness.repo.GetParentAppLinkRepository
import com.quadator.consumption.unacademyapp.parentawareness.viewmodel.EnterParentMobileNumberViewModel
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.FollowedGoalsUseCase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models of the app's start and login screens and of the parent-link screen, which their activity
 * modules (SplashActivityModule, LoginActivityModule, GetParentLinkActivityModule) get from AppViewModelFactory
 * through ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(SplashViewModel::class)
        fun provideSplashViewModel(
            experimentRepository: ExperimentRepository,
            userRepository: UserRepository,
            analyticsManager: IAnalyticsManager,
            workManager: WorkManager,
            followedGoalsUseCase: FollowedGoalsUseCase,
            featureActivationApi: FeatureActivationApi,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = SplashViewModel(
            experimentRepository, userRepository, analyticsManager, workManager, followedGoalsUseCase,
            featureActivationApi, offlineCentreSubscriptionApi
        )

        @Provides
        @IntoMap
        @ViewModelKey(LoginViewModel::class)
        fun provideLoginViewModel(
            experimentRepository: ExperimentRepository,
            goalHelper: GoalHelper,
            topologyRepository: TopologyRepository
        ): ViewModel = LoginViewModel(experimentRepository, goalHelper, topologyRepository)

        @Provides
        @IntoMap
        @ViewModelKey(EnterParentMobileNumberViewModel::class)
        fun provideEnterParentMobileNumberViewModel(
            getParentAppLinkRepository: GetParentAppLinkRepository,
            commonRepository: CommonRepository
        ): ViewModel = EnterParentMobileNumberViewModel(getParentAppLinkRepository, commonRepository)
    }
}
