/*
 * Puts the feature-activation view models into Dagger's multibound ViewModel map. Each provider in
 * the companion takes the view model's dependencies from the graph and calls its constructor.
 * @IntoMap with @ViewModelKey then files the result under that view model's class. None of the
 * providers is scoped, so Dagger runs the method again each time its map entry is requested.
 */
package com.quadator.featureactivation.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.featureactivation.api.usecase.FormSubmitUseCase
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.repository.FeatureActivationRepository
import com.quadator.featureactivation.d7flow.FeatureActivationD7ViewModel
import com.quadator.featureactivation.formflow.FormViewModel
import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackViewModel
import com.quadator.featureactivation.offlinecentresubscription.OfflineCenterSubscriptionFeedbackViewModel
import com.quadator.featureactivation.offlinecentresubscription.OfflineFeedbackRatingViewModel
import com.quadator.feedback.api.FeedbackNavigation
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The feature-activation view models that FeatureActivationD7ActivityBuilderModule gets from AppViewModelFactory,
 * in the ViewModel map, keyed by their classes.
 */
@Module
abstract class FeatureActivationViewModelModule {

    /**
     * The providers sit in the companion object because the module class is abstract, and Dagger
     * treats providers in a module's companion object as static.
     */
    companion object {
        // Built here from their dependencies: the activity's module binds these types through ViewModelProvider and
        // this map's factory, so an entry asking for the type would call that module again.
        @Provides
        @IntoMap
        @ViewModelKey(FeatureActivationD7ViewModel::class)
        fun provideFeatureActivationD7ViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            appSharedPreference: AppSharedPreference,
            repository: FeatureActivationRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface
        ): ViewModel = FeatureActivationD7ViewModel(
            commonRepository, userRepository, appSharedPreference, repository, moshi, navigationHelper
        )

        @Provides
        @IntoMap
        @ViewModelKey(OfflineCenterEducatorFeedbackViewModel::class)
        fun provideOfflineCenterEducatorFeedbackViewModel(
            commonRepository: CommonRepository,
            repository: FeatureActivationRepository,
            featureActivationEvents: FeatureActivationEvents
        ): ViewModel = OfflineCenterEducatorFeedbackViewModel(commonRepository, repository, featureActivationEvents)

        /**
         * Besides the shared repositories, this entry also takes FeedbackNavigation, so any graph
         * that installs this module must bind FeedbackNavigation or it will not compile.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OfflineCenterSubscriptionFeedbackViewModel::class)
        fun provideOfflineCenterSubscriptionFeedbackViewModel(
            repository: FeatureActivationRepository,
            feedbackNavigation: FeedbackNavigation,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference,
            events: FeatureActivationEvents
        ): ViewModel = OfflineCenterSubscriptionFeedbackViewModel(
            repository, feedbackNavigation, commonRepository, appSharedPreference, events
        )

        @Provides
        @IntoMap
        @ViewModelKey(OfflineFeedbackRatingViewModel::class)
        fun provideOfflineFeedbackRatingViewModel(
            commonRepo: CommonRepository,
            repository: FeatureActivationRepository,
            events: FeatureActivationEvents
        ): ViewModel = OfflineFeedbackRatingViewModel(commonRepo, repository, events)

        /**
         * Needs FormSubmitUseCase and SharedPreferenceSingleton bound in the graph alongside the
         * common and feature-activation repositories.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FormViewModel::class)
        fun provideFormViewModel(
            commonRepository: CommonRepository,
            repository: FeatureActivationRepository,
            formSubmitUseCase: FormSubmitUseCase,
            sharedPreferenceSingleton: SharedPreferenceSingleton
        ): ViewModel = FormViewModel(commonRepository, repository, formSubmitUseCase, sharedPreferenceSingleton)
    }
}
