/*
 * Wires the profile API and its goal, activity and streak use cases into Dagger. Each provider
 * constructs its implementation from injected repositories or other use cases. The goal-flow use
 * case depends on the followed-goals one, and goal removal depends on both. The two @Singleton
 * providers yield one shared instance only within a component that carries the Singleton scope.
 */
package com.quadator.profile.common.di

import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.profile.api.RemoveGoalUseCase
import com.quadator.profile.common.ProfileApiImpl
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.usecase.DailyActivityUseCaseImpl
import com.quadator.profile.usecase.FollowedGoalsUseCaseImpl
import com.quadator.profile.usecase.ProfileGoalFlowUseCaseImpl
import com.quadator.profile.usecase.ProfileStreakSwitchUseCaseImpl
import com.quadator.profile.usecase.RemoveGoalUseCaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Plain factory methods; only the followed goals and the learner's goal list are held once for the app, since the
 * screens that change them and the screens that show them read the same flows.
 */
@Module
class ProfileApiBuilderModule {

    /**
     * Unscoped, so each injection site gets a new ProfileApiImpl over the same repository
     * bindings.
     */
    @Provides
    fun providesProfileApi(
        profileRepository: ProfileRepository,
        userRepository: UserRepository,
        offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
    ): ProfileApi {
        return ProfileApiImpl(profileRepository, userRepository, offlineCentreSubscriptionApi)
    }

    @Provides
    @Singleton
    fun provideFollowedGoalUseCase(
        userRepository: UserRepository
    ): FollowedGoalsUseCase {
        return FollowedGoalsUseCaseImpl(
            userRepository = userRepository
        )
    }

    /**
     * Receives the singleton FollowedGoalsUseCase, so the goal flow and the followed goals are
     * read from one shared instance.
     */
    @Provides
    @Singleton
    fun providesProfileGoalFlowUseCase(
        userRepository: UserRepository,
        followedGoalsUseCase: FollowedGoalsUseCase,
        offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
    ): ProfileGoalFlowUseCase {
        return ProfileGoalFlowUseCaseImpl(
            userRepository = userRepository,
            followedGoalsUseCase = followedGoalsUseCase,
            offlineCentreSubscriptionApi = offlineCentreSubscriptionApi,
        )
    }

    /**
     * Unscoped, but built from the two singleton use cases, so every instance acts on the same
     * shared goal state.
     */
    @Provides
    fun providesRemoveGoalUseCase(
        profileRepository: ProfileRepository,
        profileGoalFlowUseCase: ProfileGoalFlowUseCase,
        followedGoalsUseCase: FollowedGoalsUseCase
    ): RemoveGoalUseCase {
        return RemoveGoalUseCaseImpl(
            profileRepository = profileRepository,
            profileGoalFlowUseCase = profileGoalFlowUseCase,
            followedGoalsUseCase = followedGoalsUseCase
        )
    }

    /**
     * Unscoped; each instance wraps whichever ProfileRepository the graph provides.
     */
    @Provides
    fun providesDailyActivityUseCase(
        profileRepository: ProfileRepository
    ): DailyActivityUseCase {
        return DailyActivityUseCaseImpl(
            profileRepository = profileRepository
        )
    }

    /**
     * Takes no dependencies, and each injection gets a new instance.
     */
    @Provides
    fun providesProfileStreakSwitchUseCase(): ProfileStreakSwitchUseCase{
        return ProfileStreakSwitchUseCaseImpl()
    }
}
