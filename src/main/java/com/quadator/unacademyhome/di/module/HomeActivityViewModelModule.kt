/*
 * Fills the ViewModel map with eight entries, each keyed by its view model class through
 * ViewModelKey and returned as ViewModel so that all share one map value type. ViewModelProvider
 * asks the map's factory only when the owner's ViewModelStore holds no instance for that class, so
 * a provider runs once per store rather than on every lookup. The providers are unscoped and build
 * their wrapper objects inline (TTURepo, LMPFreeSessionRepository, TestSeriesRepo, the doubts
 * nudge helper), so no two view models share one. This module and ViewModelModule cannot both be
 * installed in one component, because Dagger rejects a map key bound twice.
 */
package com.quadator.unacademyhome.di.module

import androidx.lifecycle.ViewModel
import com.quadator.community.api.CommunityApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.FreeLearnerRecommendationGenerator
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.PlannerGotoTodayUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.api.StoreNotificationDotUseCase
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.planner.api.database.ItemPopulationInfoDaoHelperApi
import com.quadator.planner.api.database.PlannerSyncInfoDaoHelperApi
import com.quadator.platformbatches.api.PlatformGoalLoadingUseCase
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import com.quadator.plus.api.usecase.IsPlusEnabled
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.presubscription.commonImpl.DoubtsAdoptionNudgeHelperImpl
import com.quadator.presubscription.events.DoubtsAdoptionNudgeBSEvents
import com.quadator.presubscription.viewModel.DoubtsAdoptionNudgeViewModel
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.selfstudy.api.DismissSelfStudyTooltipUseCase
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SyncSelfStudyInfoUseCase
import com.quadator.selfstudy.api.SyncSelfStudyUserUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.util.LimitingSCGoalCacheUpdater
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.unacademyhome.HomeEvents
import com.quadator.unacademyhome.HomeViewModel
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository
import com.quadator.unacademyhome.repository.HomeRepository
import com.quadator.unacademyhome.unlock.UnlockViewModel
import com.quadator.unacademyhome.usecase.ShowHomeOnBoardingOverlayDataSource
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.unacademyhome.ttu.TTURepo
import com.quadator.unacademyhome.ttu.TTUViewModel
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.livementorship.repos.LMService
import com.quadator.practice.api.PracticeNavigation
import com.quadator.unacademyhome.lmp.freesessionbooking.repo.LMPFreeSessionRepository
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPFreeSessionViewModel
import com.quadator.unacademyhome.scholarship.ScholarshipTestViewModel
import com.quadator.unacademyhome.scholarship.TestSeriesRepo
import com.quadator.unacademyhome.scholarship.viewmodel.LeaderBoardBSViewModel
import com.quadator.unacademyhome.testandpractice.TestPracticeD7ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The two view models that HomeActivityModule gets from AppViewModelFactory (HomeViewModel, UnlockViewModel), in the
 * ViewModel map, keyed by their classes, while this part's ViewModelModule (which binds them too, with the planner,
 * calendar and menu view models) is out of the build. When ViewModelModule comes in, it replaces this module.
 */
@Module
abstract class HomeActivityViewModelModule {

    /**
     * The providers sit in the companion so Dagger needs no instance of the abstract module.
     * HomeViewModel's dependencies arrive as parameters and are passed positionally in its
     * constructor's order, with the doubts nudge helper inserted right after
     * showContinueWatchingNudgeAfterOnBoardingUseCase. That helper is built from
     * appSharedPreference, commonRepository, userRepository and an events object wrapping
     * analyticsManager, which is used for nothing else. Its DoubtsAdoptionNudgeViewModel is made
     * with a plain constructor call, so no ViewModelStore holds it. Adding or reordering a
     * HomeViewModel constructor parameter means changing both the parameter list and the call at
     * the same position.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        // The doubts nudge helper only reads two preference keys, so its view model is made here too (only its
        // bottom sheet's graph binds it).
        @Provides
        @IntoMap
        @ViewModelKey(HomeViewModel::class)
        fun provideHomeViewModel(
            appSharedPreference: AppSharedPreference,
            commonRepository: CommonRepository,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            userRepository: UserRepository,
            communityApi: CommunityApi,
            livementorshipApi: LivementorshipApi,
            genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperApi,
            plannerSyncInfoDaoHelper: PlannerSyncInfoDaoHelperApi,
            itemPopulationInfoDaoHelper: ItemPopulationInfoDaoHelperApi,
            setupApi: SetupApi,
            experimentRepository: ExperimentRepository,
            featureActivationApi: FeatureActivationApi,
            getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
            featureActivationD7ToolTipSetUseCase: FeatureActivationD7ToolTipSetUseCase,
            doubtNotificationDotUseCase: DoubtNotificationDotUseCase,
            selfStudyInfoUseCase: SelfStudyInfoGetUseCase,
            syncSelfStudyInfoUseCase: SyncSelfStudyInfoUseCase,
            syncSelfStudyUserUseCase: SyncSelfStudyUserUseCase,
            dataSource: ShowHomeOnBoardingOverlayDataSource,
            specialClassConsumptionLimit: SpecialClassConsumptionLimit,
            dismissSelfStudyTooltipUseCase: DismissSelfStudyTooltipUseCase,
            refreshHomePageUseCase: RefreshHomePageUseCase,
            isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
            selectedTabUseCase: SelectedTabUseCase,
            plannerGotoTodayUseCase: PlannerGotoTodayUseCase,
            plannerInfoUseCase: PlannerInfoUseCase,
            plannerLoadingUseCase: PlannerLoadingUseCase,
            platformGoalLoadingUseCase: PlatformGoalLoadingUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
            analyticsManager: IAnalyticsManager,
            limitingSCGoalCacheUpdater: LimitingSCGoalCacheUpdater,
            preSubscriptionApi: PreSubscriptionApi,
            unlockFreePlanDataSource: UnlockFreePlanDataSource,
            homeRepository: HomeRepository,
            homeEvents: HomeEvents,
            isDiscoveryEnabled: IsDiscoveryEnabled,
            discoveryLoadingUseCase: DiscoveryLoadingUseCase,
            isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
            freeLearnerRecommendationGenerator: FreeLearnerRecommendationGenerator,
            dailyActivityUseCase: DailyActivityUseCase,
            ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
            profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
            discoveryStreakToolTipUseCase: DiscoveryStreakToolTipUseCase,
            storeNotificationDotUseCase: StoreNotificationDotUseCase,
            paymentsApi: PaymentsApi,
            lmpFeedRepository: LmpFeedRepository,
            isPlusEnabled: IsPlusEnabled,
            isAiMentorEnabled: IsAIMentorEnabled,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            offlineCentreApi: OfflineCentreApi,
            locationDecodeUseCase: UnLocationDecodeUseCase,
            preSubSharedPref: PreSubSharedPrefInterface
        ): ViewModel = HomeViewModel(
            appSharedPreference, commonRepository, sharedPreferenceSingleton, userRepository, communityApi,
            livementorshipApi, genericPlannerItemDaoHelper, plannerSyncInfoDaoHelper, itemPopulationInfoDaoHelper,
            setupApi, experimentRepository, featureActivationApi, getFeatureBroadcastUseCase,
            featureActivationD7ToolTipSetUseCase, doubtNotificationDotUseCase, selfStudyInfoUseCase,
            syncSelfStudyInfoUseCase, syncSelfStudyUserUseCase, dataSource, specialClassConsumptionLimit,
            dismissSelfStudyTooltipUseCase, refreshHomePageUseCase, isComingFromNormalFlowUseCase, selectedTabUseCase,
            plannerGotoTodayUseCase, plannerInfoUseCase, plannerLoadingUseCase, platformGoalLoadingUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase, DoubtsAdoptionNudgeHelperImpl(DoubtsAdoptionNudgeViewModel(
                appSharedPreference, commonRepository, userRepository, DoubtsAdoptionNudgeBSEvents(analyticsManager)
            )), limitingSCGoalCacheUpdater,
            preSubscriptionApi, unlockFreePlanDataSource, homeRepository, homeEvents, isDiscoveryEnabled,
            discoveryLoadingUseCase, isPlannerEnabledForFreeLearnerUseCase, freeLearnerRecommendationGenerator,
            dailyActivityUseCase, ttuBsVisibilityUseCase, profileStreakSwitchUseCase, discoveryStreakToolTipUseCase,
            storeNotificationDotUseCase, paymentsApi, lmpFeedRepository, isPlusEnabled, isAiMentorEnabled,
            offlineCentreSubscriptionApi, offlineCentreApi, locationDecodeUseCase, preSubSharedPref
        )

        /**
         * UnlockViewModel needs only a UserRepository and the UnlockFreePlanDataSource. The
         * HomeViewModel provider above takes the same two bindings, so the home and unlock view
         * models see one shared data source instance only if that binding is scoped; otherwise
         * each call here gets its own. Nothing is wrapped in this provider, so everything the view
         * model holds comes straight from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(UnlockViewModel::class)
        fun provideUnlockViewModel(
            userRepository: UserRepository,
            unlockFreePlanDataSource: UnlockFreePlanDataSource
        ): ViewModel = UnlockViewModel(userRepository, unlockFreePlanDataSource)

        // TTUActivityModule gets TTUViewModel from AppViewModelFactory; its repository only wraps the CMS service.
        @Provides
        @IntoMap
        @ViewModelKey(TTUViewModel::class)
        fun provideTTUViewModel(
            commonEventsInterface: CommonEventsInterface,
            navigationHelper: NavigationInterface,
            cmsService: CmsService,
            userRepository: UserRepository,
            ttuCommonRepo: TtuCommonRepo,
            commonRepository: CommonRepository,
            appSharedPreference: AppSharedPreference
        ): ViewModel = TTUViewModel(
            commonEventsInterface, navigationHelper, TTURepo(cmsService), userRepository, ttuCommonRepo,
            commonRepository, appSharedPreference
        )

        // The home's LMP free session, scholarship, D7 test-practice and leaderboard screens get these from
        // AppViewModelFactory through their own modules (ViewModelProvider), so they are made here from their parts.
        @Provides
        @IntoMap
        @ViewModelKey(LMPFreeSessionViewModel::class)
        fun provideLMPFreeSessionViewModel(
            lmService: LMService,
            cmsService: CmsService,
            remoteCacheProvider: RemoteCacheProviderInterface,
            commonRepository: CommonRepository
        ): ViewModel = LMPFreeSessionViewModel(LMPFreeSessionRepository(lmService, cmsService, remoteCacheProvider))
            .also { it.commonRepository = commonRepository }

        /**
         * LMPBookFreeSessionViewModel builds its own LMPFreeSessionRepository from the same three
         * services as the free-session provider above. The two screens therefore hold separate
         * repository objects, and nothing kept in one is seen by the other. This view model takes
         * commonRepository in its constructor. The free-session view model instead gets it by
         * assignment inside also, which runs before that provider returns, so the property is
         * already set when the factory hands the view model out.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LMPBookFreeSessionViewModel::class)
        fun provideLMPBookFreeSessionViewModel(
            lmpFeedRepository: LmpFeedRepository,
            commonRepository: CommonRepository,
            livementorshipApi: LivementorshipApi,
            lmService: LMService,
            cmsService: CmsService,
            remoteCacheProvider: RemoteCacheProviderInterface
        ): ViewModel = LMPBookFreeSessionViewModel(
            lmpFeedRepository, commonRepository, livementorshipApi,
            LMPFreeSessionRepository(lmService, cmsService, remoteCacheProvider)
        )

        /**
         * Each time this runs, a new TestSeriesRepo is wrapped around the injected
         * TestSeriesService. commonRepository, userRepository, navigationHelper, analyticsManager
         * and topologyRepository pass straight into ScholarshipTestViewModel in its constructor
         * order, with the repo fourth. The leaderboard provider below takes the same
         * TestSeriesService binding but makes its own TestSeriesRepo, so the scholarship and
         * leaderboard view models never hold the same repo object, even when they share the
         * service.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ScholarshipTestViewModel::class)
        fun provideScholarshipTestViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            navigationHelper: NavigationInterface,
            testSeriesService: TestSeriesService,
            analyticsManager: IAnalyticsManager,
            topologyRepository: TopologyRepository
        ): ViewModel = ScholarshipTestViewModel(
            commonRepository, userRepository, navigationHelper, TestSeriesRepo(testSeriesService), analyticsManager,
            topologyRepository
        )

        /**
         * Like UnlockViewModel, TestPracticeD7ViewModel is built purely from graph bindings, with
         * nothing constructed here. Whenever the map is injected, every entry's parameters,
         * PracticeNavigation included, must resolve in the component that installs this module. A
         * missing binding is reported when Dagger builds the graph, even for a view model that no
         * screen asks for, not when the view model is first requested.
         */
        @Provides
        @IntoMap
        @ViewModelKey(TestPracticeD7ViewModel::class)
        fun provideTestPracticeD7ViewModel(
            commonRepository: CommonRepository,
            navigationHelper: NavigationInterface,
            analyticsManager: IAnalyticsManager,
            practiceNavigation: PracticeNavigation
        ): ViewModel = TestPracticeD7ViewModel(commonRepository, navigationHelper, analyticsManager, practiceNavigation)

        /**
         * LeaderBoardBSViewModel needs only commonRepository and a TestSeriesRepo created here
         * around testSeriesService, so each new leaderboard view model gets a fresh repository
         * wrapper. Because the entry is keyed by LeaderBoardBSViewModel::class, a
         * ViewModelProvider request for exactly that class through this map's factory lands here.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LeaderBoardBSViewModel::class)
        fun provideLeaderBoardBSViewModel(
            commonRepository: CommonRepository,
            testSeriesService: TestSeriesService
        ): ViewModel = LeaderBoardBSViewModel(commonRepository, TestSeriesRepo(testSeriesService))
    }
}
