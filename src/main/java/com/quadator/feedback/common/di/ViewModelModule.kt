/*
 * Supplies the feedback view models as entries of a ViewModel multibound map. Each provider builds
 * one view model from constructor dependencies, which the component installing this module or one
 * of its ancestors must bind, and returns it typed as ViewModel.
 */
package com.quadator.feedback.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.feedback.events.FreeTrialEvents
import com.quadator.feedback.freetrial.FreeTrialFeedbackViewModel
import com.quadator.feedback.learner.viewmodel.FeedbackNoRatingViewModel
import com.quadator.feedback.learner.viewmodel.FeedbackPlayStoreViewModel
import com.quadator.feedback.learner.viewmodel.FeedbackRatingViewModel
import com.quadator.feedback.learner.viewmodel.FeedbackThanksViewModel
import com.quadator.feedback.learner.viewmodel.FeedbackViewModel
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (FreeTrialFeedbackModule asks it
 * for FreeTrialFeedbackViewModel), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion object so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(FreeTrialFeedbackViewModel::class)
        fun provideFreeTrialFeedbackViewModel(
            feedbackRepo: FeedbackRemoteDataSource,
            commonRepo: CommonRepository,
            userRepository: UserRepository,
            freeTrialEvents: FreeTrialEvents
        ): ViewModel = FreeTrialFeedbackViewModel(feedbackRepo, commonRepo, userRepository, freeTrialEvents)

        /**
         * No provider here has a scope annotation, so Dagger runs the method on every request of
         * the entry; FeedbackViewModel needs no dependencies.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FeedbackViewModel::class)
        fun provideFeedbackViewModel(): ViewModel = FeedbackViewModel()

        /**
         * The declared return type must stay ViewModel, because returning
         * FeedbackNoRatingViewModel would place the entry in a separate map whose values are that
         * subtype.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FeedbackNoRatingViewModel::class)
        fun provideFeedbackNoRatingViewModel(commonRepo: CommonRepository): ViewModel =
            FeedbackNoRatingViewModel(commonRepo)

        @Provides
        @IntoMap
        @ViewModelKey(FeedbackRatingViewModel::class)
        fun provideFeedbackRatingViewModel(
            feedbackRepo: FeedbackRemoteDataSource,
            commonRepo: CommonRepository,
            appSharedPreference: AppSharedPreference
        ): ViewModel = FeedbackRatingViewModel(feedbackRepo, commonRepo, appSharedPreference)

        /**
         * GenericPlannerItemDaoHelperApi comes from the planner api package, so whatever binds it
         * must be visible to the component installing this module.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FeedbackPlayStoreViewModel::class)
        fun provideFeedbackPlayStoreViewModel(
            genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi,
            commonRepo: CommonRepository,
            appSharedPreference: AppSharedPreference
        ): ViewModel = FeedbackPlayStoreViewModel(genericPlannerItemDaoHelper, commonRepo, appSharedPreference)

        /**
         * The key class and the constructed class must agree; a mismatch would hand callers asking
         * for FeedbackThanksViewModel an object of another type and fail their cast.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FeedbackThanksViewModel::class)
        fun provideFeedbackThanksViewModel(
            commonRepo: CommonRepository,
            genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi
        ): ViewModel = FeedbackThanksViewModel(commonRepo, genericPlannerItemDaoHelper)
    }
}
