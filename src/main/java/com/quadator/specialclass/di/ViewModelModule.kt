/*
 * Contributes seven view models to a multibound map from ViewModel class to ViewModel, one
 * @Provides method each. The key set by @ViewModelKey always matches the class the method
 * constructs. Dependencies arrive as method parameters resolved by the enclosing component. No
 * method is scoped, so every provision runs the constructor again and returns a new instance.
 * Analytics wrappers such as SpecialClassListEvents are created inline around the single
 * IAnalyticsManager each method receives, so each provision also gets new wrapper objects.
 */
package com.quadator.specialclass.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.download.DownloadEventsManager
import com.quadator.download.VideoDownloadInterface
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.specialclass.viewmodel.DownloadClassPdfBSViewModel
import com.quadator.specialclass.viewmodel.DownloadClassVideoBSViewModel
import com.quadator.specialclass.viewmodel.EducatorsListViewModel
import com.quadator.specialclass.viewmodel.SpecialClassListViewModel
import com.quadator.specialclass.analytics.SpecialClassListEvents
import com.quadator.specialclass.repository.SpecialClassRepository
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.api.PlannerNavigation
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.specialclass.viewmodel.SpecialClassDetailViewModel
import com.quadator.specialclass.viewmodel.SpecialClassHomeV2ViewModel
import com.quadator.specialclass.viewmodel.SpecialClassHomeViewModel
import com.quadator.specialclass.analytics.EducatorFollowListEvents
import com.quadator.specialclass.analytics.SpecialClassDetailEvents
import com.quadator.specialclass.analytics.SpecialClassHomeFeedEvents
import com.quadator.specialclass.analytics.SpecialClassV2HomeFeedEvents
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the download bottom sheets' modules get from AppViewModelFactory, in the
 * ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(DownloadClassPdfBSViewModel::class)
        fun provideDownloadClassPdfBSViewModel(
            repository: PlannerItemClickApi,
            downloadEventsManager: DownloadEventsManager
        ): ViewModel = DownloadClassPdfBSViewModel(repository, downloadEventsManager)

        /**
         * Uses the same two dependency types as the PDF entry and adds VideoDownloadInterface and
         * SharedPreferenceSingleton. All four pass through unchanged in the constructor's order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(DownloadClassVideoBSViewModel::class)
        fun provideDownloadClassVideoBSViewModel(
            repository: PlannerItemClickApi,
            videoDownloadInterface: VideoDownloadInterface,
            downloadEventsManager: DownloadEventsManager,
            sharedPreferenceSingleton: SharedPreferenceSingleton
        ): ViewModel = DownloadClassVideoBSViewModel(
            repository, videoDownloadInterface, downloadEventsManager, sharedPreferenceSingleton
        )

        /**
         * Six parameters map to six arguments. Only analyticsManager is transformed, wrapped in a
         * new SpecialClassListEvents before it reaches the view model, which therefore never
         * receives IAnalyticsManager itself.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SpecialClassListViewModel::class)
        fun provideSpecialClassListViewModel(
            specialClassRepository: SpecialClassRepository,
            analyticsManager: IAnalyticsManager,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            plannerNavigation: PlannerNavigation
        ): ViewModel = SpecialClassListViewModel(
            specialClassRepository, SpecialClassListEvents(analyticsManager), commonRepository, userRepository,
            offlineCentreSubscriptionApi, plannerNavigation
        )

        /**
         * The three dependencies go straight through; this entry takes no analytics manager.
         */
        @Provides
        @IntoMap
        @ViewModelKey(EducatorsListViewModel::class)
        fun provideEducatorsListViewModel(
            specialClassRepository: SpecialClassRepository,
            commonRepository: CommonRepository,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = EducatorsListViewModel(specialClassRepository, commonRepository, educatorProfileNavigation)
    

        /**
         * Nine parameters become nine arguments, with analyticsManager swapped for a new
         * SpecialClassHomeFeedEvents in sixth position. The order of the call must follow
         * SpecialClassHomeViewModel's constructor, since several arguments are repositories that a
         * swap might not catch.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SpecialClassHomeViewModel::class)
        fun provideSpecialClassHomeViewModel(
            commonRepository: CommonRepository,
            specialClassRepository: SpecialClassRepository,
            navigation: NavigationInterface,
            experimentRepository: ExperimentRepository,
            userRepository: UserRepository,
            analyticsManager: IAnalyticsManager,
            educatorProfileNavigation: EducatorProfileNavigation,
            preSubscriptionApi: PreSubscriptionApi,
            plannerNavigation: PlannerNavigation
        ): ViewModel = SpecialClassHomeViewModel(
            commonRepository, specialClassRepository, navigation, experimentRepository, userRepository,
            SpecialClassHomeFeedEvents(analyticsManager), educatorProfileNavigation, preSubscriptionApi, plannerNavigation
        )

        /**
         * Eight parameters become ten arguments because analyticsManager is wrapped three times:
         * as SpecialClassListEvents, SpecialClassHomeFeedEvents and SpecialClassV2HomeFeedEvents.
         * All three wrappers share the one manager and are new objects on each provision.
         * SpecialClassListEvents is the same wrapper type the list entry builds, but the two are
         * separate instances.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SpecialClassHomeV2ViewModel::class)
        fun provideSpecialClassHomeV2ViewModel(
            specialClassRepository: SpecialClassRepository,
            analyticsManager: IAnalyticsManager,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            plannerNavigation: PlannerNavigation,
            appSharedPreference: AppSharedPreference,
            educatorProfileNavigation: EducatorProfileNavigation
        ): ViewModel = SpecialClassHomeV2ViewModel(
            specialClassRepository, SpecialClassListEvents(analyticsManager), commonRepository, userRepository,
            offlineCentreSubscriptionApi, plannerNavigation, appSharedPreference,
            SpecialClassHomeFeedEvents(analyticsManager), SpecialClassV2HomeFeedEvents(analyticsManager),
            educatorProfileNavigation
        )

        /**
         * Ten parameters become eleven arguments: analyticsManager is used twice, wrapped as
         * SpecialClassDetailEvents in third position and as EducatorFollowListEvents in tenth. The
         * Moshi instance and the repositories pass through as given.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SpecialClassDetailViewModel::class)
        fun provideSpecialClassDetailViewModel(
            videoDownloadInterface: VideoDownloadInterface,
            specialClassRepository: SpecialClassRepository,
            analyticsManager: IAnalyticsManager,
            userRepository: UserRepository,
            moshi: Moshi,
            plannerRepository: PlannerItemClickApi,
            commonRepository: CommonRepository,
            experimentRepository: ExperimentRepository,
            topologyRepository: TopologyRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = SpecialClassDetailViewModel(
            videoDownloadInterface, specialClassRepository, SpecialClassDetailEvents(analyticsManager), userRepository,
            moshi, plannerRepository, commonRepository, experimentRepository, topologyRepository,
            EducatorFollowListEvents(analyticsManager), offlineCentreSubscriptionApi
        )
    }
}
