/*
 * Dagger module that builds the feature-activation API and the form-submit use case from other
 * bindings. FeatureActivationApiImpl gets all its collaborators by injection, so the graph must
 * also supply the navigation, the repository, the planner DAO helper, both preference types and
 * Moshi. Neither provider has a scope annotation.
 */
package com.quadator.featureactivation.common.di

import com.squareup.moshi.Moshi
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.usecase.FormSubmitUseCase
import com.quadator.featureactivation.api.usecase.FormSubmitUseCaseImpl
import com.quadator.featureactivation.common.FeatureActivationApiImpl
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationApiBuilderModule {

    @Provides
    fun providesFeatureActivationApi(
        appSharedPreference: AppSharedPreference,
        featureActivationNavigation: FeatureActivationNavigation,
        featureActivationRepository: FeatureActivationRepository,
        genericPlannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
        sharedPreferenceSingleton: SharedPreferenceSingleton,
        moshi: Moshi,
    ): FeatureActivationApi {
        // Arguments are passed by position, so their order must match the FeatureActivationApiImpl
        // constructor parameters.
        return FeatureActivationApiImpl(
            appSharedPreference,
            featureActivationNavigation,
            featureActivationRepository,
            genericPlannerItemDaoHelperInterface,
            sharedPreferenceSingleton,
            moshi,
        )
    }

    @Provides
    fun providesFormSubmitUseCaseImpl(): FormSubmitUseCase {
        // Needs nothing from the graph, so any injection of FormSubmitUseCase can be met without
        // further bindings.
        return FormSubmitUseCaseImpl()
    }
}
