/*
 * Fills the ViewModel multibinding map with eight community view models, each built from
 * repositories and helpers that the surrounding graph provides. Every provider returns plain
 * ViewModel and carries the concrete class in @ViewModelKey, so all entries share one map value
 * type and a lookup by class reaches the matching constructor call. None of the providers is
 * scoped, so every request for an entry builds a new view model.
 */
package com.quadator.community.dagger

import androidx.lifecycle.ViewModel
import com.quadator.community.repository.CommunityRepository
import com.quadator.community.analytics.CommunityEvents
import com.quadator.community.viewmodel.CommunityCommentsViewModel
import com.quadator.community.viewmodel.CommunityExclusiveViewModel
import com.quadator.community.viewmodel.CommunityFeedbackViewModel
import com.quadator.community.viewmodel.CommunityGuidelinesViewModel
import com.quadator.community.viewmodel.CommunityOnboardViewModel
import com.quadator.community.viewmodel.CommunityPostsViewModel
import com.quadator.community.viewmodel.CommunityTopEducatorSearchViewModel
import com.quadator.community.viewmodel.CommunityViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.s3.imageupload.S3Repository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (CommunityGuidelinesViewModel,
 * CommunityFeedbackViewModel, CommunityPostsViewModel, CommunityCommentsViewModel: their activity modules ask the
 * factory for them), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(CommunityGuidelinesViewModel::class)
        fun provideCommunityGuidelinesViewModel(communityRepository: CommunityRepository, moshi: Moshi): ViewModel =
            CommunityGuidelinesViewModel(communityRepository, moshi)

        /**
         * Each parameter must be bound in the component that includes this module. Otherwise the
         * map cannot be built, even for screens that never ask for this view model.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CommunityFeedbackViewModel::class)
        fun provideCommunityFeedbackViewModel(
            feedbackRepo: FeedbackRemoteDataSource,
            commonRepo: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = CommunityFeedbackViewModel(feedbackRepo, commonRepo, userRepository)

        /**
         * For example, a request keyed by CommunityPostsViewModel::class reaches this function,
         * which resolves its four dependencies and returns the new instance typed as ViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CommunityPostsViewModel::class)
        fun provideCommunityPostsViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = CommunityPostsViewModel(commonRepository, communityRepository, offlineCentreSubscriptionApi, educatorProfileNavigation)

        /**
         * This entry shares S3Repository with the exclusive group entry below. Both take it from
         * the same binding in the graph, whose scope decides whether they receive one instance.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CommunityCommentsViewModel::class)
        fun provideCommunityCommentsViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            s3Repository: S3Repository
        ): ViewModel = CommunityCommentsViewModel(commonRepository, communityRepository, s3Repository)

        // The community home and intro, the onboarding, the educator search and the exclusive group
        // screens ask the factory for these through their modules.
        @Provides
        @IntoMap
        @ViewModelKey(CommunityViewModel::class)
        fun provideCommunityViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            appSharedPreference: AppSharedPreference,
            event: CommunityEvents
        ): ViewModel = CommunityViewModel(commonRepository, communityRepository, appSharedPreference, event)

        @Provides
        @IntoMap
        @ViewModelKey(CommunityOnboardViewModel::class)
        fun provideCommunityOnboardViewModel(
            commonRepository: CommonRepository,
            topologyRepository: TopologyRepository,
            communityRepository: CommunityRepository
        ): ViewModel = CommunityOnboardViewModel(commonRepository, topologyRepository, communityRepository)

        /**
         * Like the CommunityViewModel entry, this one takes CommunityEvents; both receive whatever
         * the graph binds for that type.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CommunityTopEducatorSearchViewModel::class)
        fun provideCommunityTopEducatorSearchViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            event: CommunityEvents
        ): ViewModel = CommunityTopEducatorSearchViewModel(commonRepository, communityRepository, event)

        /**
         * This entry has six dependencies, the most of any here. Adding a parameter to
         * CommunityExclusiveViewModel means adding it both to this signature and to the
         * constructor call.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CommunityExclusiveViewModel::class)
        fun provideCommunityExclusiveViewModel(
            commonRepository: CommonRepository,
            communityRepository: CommunityRepository,
            userRepository: UserRepository,
            topologyRepository: TopologyRepository,
            educatorProfileNavigation: EducatorProfileNavigation,
            s3Repository: S3Repository
        ): ViewModel = CommunityExclusiveViewModel(
            commonRepository, communityRepository, userRepository, topologyRepository,
            educatorProfileNavigation, s3Repository
        )
    }
}
