/*
 * Dagger bindings for the build-planner feature: a network service taken from a BuildPlannerClient
 * wrapped around the injected ClientProvider, a repository combining that service with
 * EducatorService, and free-learner use cases plus a utility layered on them. Dependencies flow
 * inward, so BuildPlannerRepository receives the service produced here and FreeLearnerPlannerUtils
 * receives the use case produced here. None of the methods carry a scope annotation, so Dagger
 * calls each one again for every injection request.
 */
package com.quadator.planner.buildplanner.di

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.planner.api.FreeLearnerPlannerUtils
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.buildplanner.network.BuildPlannerClient
import com.quadator.planner.buildplanner.network.BuildPlannerService
import com.quadator.planner.buildplanner.repository.BuildPlannerRepository
import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase
import com.quadator.planner.buildplanner.usecase.IsPlannerEnabledForFreeLearnerUseCaseImpl
import com.quadator.planner.buildplanner.util.FreeLearnerPlannerUtilsImpl
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import dagger.Module
import dagger.Provides

@Module
class BuildPlannerApiModule {

    /**
     * A fresh BuildPlannerClient is built on each call, and only its buildPlannerService is kept.
     */
    @Provides
    fun providesBuildPlannerService(
        clientProvider: ClientProvider
    ): BuildPlannerService = BuildPlannerClient(clientProvider).buildPlannerService

    @Provides
    fun providesBuildPlannerRepository(
        educatorService: EducatorService,
        buildPlannerService: BuildPlannerService
    ): BuildPlannerRepository {
        return BuildPlannerRepository(educatorService, buildPlannerService)
    }

    @Provides
    fun providesIsFreeLearnerPlannerEnabledUseCase(
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
    ): IsPlannerEnabledForFreeLearnerUseCase {
        return IsPlannerEnabledForFreeLearnerUseCaseImpl(
            sharedPreferenceSingleton, offlineCentreSubscriptionApi
        )
    }

    @Provides
    fun providesBuildPlannerEducatorFollowUseCase(): BuildPlannerEducatorFollowUseCase {
        return BuildPlannerEducatorFollowUseCase()
    }

    /**
     * Dagger fills the parameter from providesIsFreeLearnerPlannerEnabledUseCase above, so the
     * utility wraps an instance built from SharedPreferenceSingleton and
     * OfflineCentreSubscriptionApi.
     */
    @Provides
    fun providesFreeLearnerPlannerUtils(
        isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase
    ): FreeLearnerPlannerUtils {
        return FreeLearnerPlannerUtilsImpl(isPlannerEnabledForFreeLearnerUseCase)
    }
}
