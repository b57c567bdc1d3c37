/*
 * Puts three build-planner view models into the multibound ViewModel map. Each @Provides method
 * builds its view model from the repositories, use case, search API and analytics events that
 * Dagger resolves from the graph. The methods carry no scope, so Dagger runs one again whenever
 * its map entry is requested through a Provider.
 */
package com.quadator.planner.buildplanner.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.planner.buildplanner.analytics.PlannerEducatorSearchEvents
import com.quadator.planner.buildplanner.repository.BuildPlannerRepository
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerHomeViewModel
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorDetailsBSViewModel
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorSearchViewModel
import com.quadator.planner.buildplanner.usecase.BuildPlannerEducatorFollowUseCase
import com.quadator.search.usecase.SearchAllResultsApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The build-planner view models that the screens get from AppViewModelFactory, in the ViewModel
 * map, keyed by their classes.
 */
@Module
class BuildPlannerViewModelModule {

    /**
     * Returning ViewModel rather than the concrete type is what places the entry in the same map
     * as the other two; the same key provided twice in one component fails the Dagger build.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BuildPlannerHomeViewModel::class)
    fun provideBuildPlannerHomeViewModel(
        commonRepository: CommonRepository,
        buildPlannerRepository: BuildPlannerRepository
    ): ViewModel = BuildPlannerHomeViewModel(commonRepository, buildPlannerRepository)

    @Provides
    @IntoMap
    @ViewModelKey(BuildPlannerEducatorDetailsBSViewModel::class)
    fun provideBuildPlannerEducatorDetailsBSViewModel(
        commonRepository: CommonRepository,
        buildPlannerRepository: BuildPlannerRepository,
        buildPlannerEducatorFollowUseCase: BuildPlannerEducatorFollowUseCase
    ): ViewModel = BuildPlannerEducatorDetailsBSViewModel(
        commonRepository, buildPlannerRepository, buildPlannerEducatorFollowUseCase
    )

    /**
     * Unlike the other two, this one takes UserRepository and SearchAllResultsApi instead of
     * BuildPlannerRepository, so the including component also needs bindings for those.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BuildPlannerEducatorSearchViewModel::class)
    fun provideBuildPlannerEducatorSearchViewModel(
        commonRepository: CommonRepository,
        userRepository: UserRepository,
        searchAllResultsApi: SearchAllResultsApi,
        plannerEducatorSearchEvents: PlannerEducatorSearchEvents
    ): ViewModel = BuildPlannerEducatorSearchViewModel(
        commonRepository, userRepository, searchAllResultsApi, plannerEducatorSearchEvents
    )
}
