/*
 * Dagger module that binds each planner API interface to one implementation. Most providers take
 * no arguments. GetFeatureBroadcastUseCase and PlannerApi wrap PlannerRepository, and
 * PlannerVersionUseCase wraps CommonRepository. FreeLearnerRecommendationGenerator needs
 * AppSharedPreference and PlannerService. The component must be able to provide all of these, or
 * Dagger fails at compile time.
 */
package com.quadator.planner.di

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.planner.PlannerNavigationImpl
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.FreeLearnerRecommendationGenerator
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.PlannerChangeDateUseCase
import com.quadator.planner.api.PlannerGotoTodayUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.PlannerVersionUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.api.StoreNotificationDotUseCase
import com.quadator.planner.repository.PlannerRepository
import com.quadator.planner.repository.PlannerService
import com.quadator.planner.usecase.ContinueWatchingListUseCase
import com.quadator.planner.usecase.ContinueWatchingListUseCaseImpl
import com.quadator.planner.usecase.DoubtNotificationDotUseCaseImpl
import com.quadator.planner.usecase.FreeLearnerRecommendationGeneratorImpl
import com.quadator.planner.usecase.GetFeatureBroadcastUseCaseImpl
import com.quadator.planner.usecase.PlannerApiImpl
import com.quadator.planner.usecase.PlannerChangeDateUseCaseImpl
import com.quadator.planner.usecase.PlannerGotoTodayUseCaseImpl
import com.quadator.planner.usecase.PlannerInfoUseCaseImpl
import com.quadator.planner.usecase.PlannerLoadingUseCaseImpl
import com.quadator.planner.usecase.PlannerVersionUseCaseImpl
import com.quadator.planner.usecase.ShowContinueWatchingNudgeAfterOnBoardingUseCaseImpl
import com.quadator.planner.usecase.StoreNotificationDotUseCaseImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Bindings here carry no scope annotation, apart from the planner's loading state and the signal after the onboarding,
 * so every other injection point gets its own new instance of the implementation.
 */
@Module
class PlannerApiBuilderModule {

    @Provides
    fun providesGetFeatureBroadcastUseCase(plannerRepository: PlannerRepository): GetFeatureBroadcastUseCase {
        return GetFeatureBroadcastUseCaseImpl(plannerRepository)
    }

    /**
     * Unscoped, so each injection of PlannerApi builds a new PlannerApiImpl over whatever
     * PlannerRepository the graph supplies.
     */
    @Provides
    fun providesPlannerApi(plannerRepository: PlannerRepository): PlannerApi {
        return PlannerApiImpl(plannerRepository)
    }

    /**
     * The argument-free use cases from here down are unscoped. Any state kept inside one instance
     * is not seen by another injection point.
     */
    @Provides
    fun providePlannerChangeDateUseCaseImpl(): PlannerChangeDateUseCase {
        return PlannerChangeDateUseCaseImpl()
    }

    @Provides
    fun provideNotificationDotsDataUseCase(): DoubtNotificationDotUseCase {
        return DoubtNotificationDotUseCaseImpl()
    }

    @Provides
    fun provideStoreNotificationDotDataUseCase(): StoreNotificationDotUseCase {
        return StoreNotificationDotUseCaseImpl()
    }

    @Provides
    fun providesPlannerGotoTodayUseCase(): PlannerGotoTodayUseCase {
        return PlannerGotoTodayUseCaseImpl()
    }

    @Provides
    fun providesPlannerInfoUseCase(): PlannerInfoUseCase {
        return PlannerInfoUseCaseImpl()
    }

    /**
     * The only provider in this module that depends on CommonRepository.
     */
    @Provides
    fun providedPlannerVersionUseCase(commonRepository: CommonRepository): PlannerVersionUseCase {
        return PlannerVersionUseCaseImpl(commonRepository)
    }

    /**
     * One for the app: the planner tells the home through it that it has loaded (the home's planner loader hides).
     */
    @Provides
    @Singleton
    fun providesPlannerLoadingUseCase(): PlannerLoadingUseCase {
        // @Singleton yields one shared instance only if this module is installed in a component
        // carrying that scope. Both the home and the planner must inject this binding rather than
        // construct the Impl directly.
        return PlannerLoadingUseCaseImpl()
    }

    @Provides
    fun providesPlannerNavigation(): PlannerNavigation {
        // Unlike the other implementations here, PlannerNavigationImpl comes from the planner's
        // root package.
        return PlannerNavigationImpl()
    }

    /**
     * One for the app: the home tells the planner through it that the onboarding is complete.
     */
    @Provides
    @Singleton
    fun providesShowContinueWatchingNudgeAfterOnBoardingUseCase(): ShowContinueWatchingNudgeAfterOnBoardingUseCase {
        // The signal only reaches the planner if both sides inject this binding. An instance
        // created with the constructor elsewhere would not share the state.
        return ShowContinueWatchingNudgeAfterOnBoardingUseCaseImpl()
    }

    @Provides
    fun provideContinueWatchingListUseCase(): ContinueWatchingListUseCase {
        return ContinueWatchingListUseCaseImpl()
    }

    @Provides
    fun provideFreeLearnerRecommendationGenerator(
        appSharedPreference: AppSharedPreference,
        plannerService: PlannerService
    ): FreeLearnerRecommendationGenerator {
        // The only binding here that needs both the shared preferences and PlannerService.
        return FreeLearnerRecommendationGeneratorImpl(appSharedPreference, plannerService)
    }
}
