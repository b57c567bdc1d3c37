/*
 * Fills the ViewModel multibinding map for the planner and practice reminder screens. Five entries
 * use @Binds to expose a view model that Dagger can already build as a ViewModel, and seven are
 * built by hand in companion @Provides methods from their listed dependencies. ViewModelKey keys
 * each entry by a view model class, so code holding the map can look up the class it is asked for
 * and get a new instance. Dagger resolves every parameter by type from the component that installs
 * this module, so each type needs exactly one binding there. If two contributions to this map
 * share a key, the build stops.
 */
package com.quadator.planner.practicereminder.di

import androidx.lifecycle.ViewModel
import com.quadator.planner.editplanner.EditPlannerViewModel
import com.quadator.planner.combatbottomsheet.CombatBottomSheetViewModel
import com.quadator.planner.declutterbottomsheet.DeclutterBSViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.planner.addcoursestoplanner.viewmodel.AddCoursePlannerViewModel
import com.quadator.planner.practicereminder.PracticeEmptyStateViewModel
import com.quadator.planner.practicereminder.PracticeReminderEvents
import com.quadator.planner.practicereminder.PracticeReminderViewModel
import com.quadator.planner.sessionbottomsheet.SessionBottomSheetViewModel
import com.quadator.planner.testbottomsheet.TestBottomSheetViewModel
import dagger.Binds
import dagger.Module
import androidx.work.WorkManager
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.feedback.api.FeedbackLocalDataSource
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.feedback.api.FeedbackRemoteDataSource
import com.quadator.groups.api.GroupsApi
import com.quadator.home.api.IsComingFromNormalFlowUseCase
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.SelectedTabUseCase
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase
import com.quadator.planner.api.PlannerChangeDateUseCase
import com.quadator.planner.api.PlannerGotoTodayUseCase
import com.quadator.planner.api.PlannerInfoUseCase
import com.quadator.planner.api.PlannerLoadingUseCase
import com.quadator.planner.api.ShowContinueWatchingNudgeAfterOnBoardingUseCase
import com.quadator.planner.calendar.CalendarDrawerViewModel
import com.quadator.planner.calendar.repository.CalendarRepository
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerDataRefreshUseCase
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalDataSource
import com.quadator.planner.calendar.usecase.CalendarDrawerPlatformGoalUseCase
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface
import com.quadator.planner.repository.PlannerRepository
import com.quadator.planner.repository.PlannerServiceV2
import com.quadator.planner.ui.GroupsViewModel
import com.quadator.planner.ui.PlannerViewModel
import com.quadator.planner.ui.PlannerViewModelV2
import com.quadator.planner.usecase.ContinueWatchingListUseCase
import com.quadator.planner.workers.WorkerMangerInterface
import com.quadator.planner.workers.provider.GenericCardProviderInterface
import com.quadator.planner.workers.provider.TopGenericCardProviderInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.squareup.moshi.Moshi
import com.quadator.aimentor.repository.AimRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.download.VideoDownloadInterface
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.planner.ui.PlannerItemClickRepository
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.plus.api.usecase.IsAIMentorEnabled
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (PracticeEmptyStateViewModel, PracticeReminderViewModel,
 * AddCoursePlannerViewModel, SessionBottomSheetViewModel, TestBottomSheetViewModel, CombatBottomSheetViewModel,
 * DeclutterBSViewModel, EditPlannerViewModel), in the ViewModel map,
 * keyed by their classes. The planner screens' own view models (PlannerViewModel, PlannerViewModelV2,
 * GroupsViewModel), the class and test sheets' SessionBottomSheetViewModel and TestBottomSheetViewModel and the practice
 * reminder's PracticeReminderViewModel are built here from their dependencies: their fragment and activity modules ask
 * the factory for them, so a @Binds to that binding would call back into the factory.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PracticeEmptyStateViewModel::class)
    internal abstract fun bindPracticeEmptyStateViewModel(viewModel: PracticeEmptyStateViewModel): ViewModel

    /**
     * The parameter is never called. It only tells Dagger which binding to alias, so a change to
     * AddCoursePlannerViewModel's constructor needs no edit here. The hand-built view models in
     * the companion object are different: their argument lists must follow their constructors.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddCoursePlannerViewModel::class)
    internal abstract fun bindAddCoursePlannerViewModel(viewModel: AddCoursePlannerViewModel): ViewModel

    /**
     * CombatBottomSheetViewModel is aliased here, while the test and session sheet view models are
     * constructed in the companion object. Moving one between the two styles means deleting its
     * old entry, since each key may appear only once in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CombatBottomSheetViewModel::class)
    internal abstract fun bindCombatBottomSheetViewModel(viewModel: CombatBottomSheetViewModel): ViewModel

    /**
     * No scope annotation appears on these entries, so any scope comes from DeclutterBSViewModel's
     * own binding. An unscoped binding yields a fresh object each time the map entry is asked for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DeclutterBSViewModel::class)
    internal abstract fun bindDeclutterBSViewModel(viewModel: DeclutterBSViewModel): ViewModel

    /**
     * EditPlannerViewModel is the last of the five aliased entries. Removing any of them leaves
     * that class out of the map, so a request for it finds no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditPlannerViewModel::class)
    internal abstract fun bindEditPlannerViewModel(viewModel: EditPlannerViewModel): ViewModel

    companion object {
        // Built here too: the reminder activity's module asks the factory for it through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(PracticeReminderViewModel::class)
        fun providePracticeReminderViewModel(
            plannerRepository: PlannerRepository,
            commonRepository: CommonRepository,
            practiceReminderEvents: PracticeReminderEvents,
            miscHelper: MiscHelperInterface,
        ): ViewModel = PracticeReminderViewModel(plannerRepository, commonRepository, practiceReminderEvents, miscHelper)

        // Built here too: the test sheet's fragment module asks the factory for it through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(TestBottomSheetViewModel::class)
        fun provideTestBottomSheetViewModel(
            repository: PlannerItemClickRepository,
            navigationHelper: NavigationInterface,
            commonRepository: CommonRepository,
            testFeatureNavigation: TestFeatureNavigation,
        ): ViewModel = TestBottomSheetViewModel(repository, navigationHelper, commonRepository, testFeatureNavigation)

        // Built here too: the class sheet's fragment module asks the factory for it through ViewModelProvider.
        @Provides
        @IntoMap
        @ViewModelKey(SessionBottomSheetViewModel::class)
        fun provideSessionBottomSheetViewModel(
            repository: PlannerItemClickRepository,
            navigationHelper: NavigationInterface,
            videoDownloadInterface: VideoDownloadInterface,
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            topologyRepository: TopologyRepository,
            moshi: Moshi,
            educatorProfileNavigation: EducatorProfileNavigation,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            isAiMentorEnabled: IsAIMentorEnabled,
            aimRepository: AimRepository,
        ): ViewModel = SessionBottomSheetViewModel(
            repository, navigationHelper, videoDownloadInterface, commonRepository, userRepository, topologyRepository,
            moshi, educatorProfileNavigation, offlineCentreSubscriptionApi, isAiMentorEnabled, aimRepository
        )

        /**
         * Builds PlannerViewModel from 39 dependencies passed positionally, so the argument order
         * below must match its constructor. Dagger ignores the parameter names and resolves each
         * one by its type. CheckoutApi arrives as paymentsApi and PaymentsApi as
         * commonPaymentsApi, and each goes into its own position. Adding a constructor dependency
         * needs a new parameter here, the matching argument in the same place, and a binding for
         * its type in the component.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PlannerViewModel::class)
        fun providePlannerViewModel(
            workManager: WorkManager,
            genericCardProviderInterface: GenericCardProviderInterface,
            genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
            topGenericCardProvider: TopGenericCardProviderInterface,
            itemPlannerItemDaoHelper: ItemPopulationInfoDaoHelperInterface,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            plannerRepository: PlannerRepository,
            navigationHelper: NavigationInterface,
            commonRepo: CommonRepository,
            userRepository: UserRepository,
            paymentsApi: CheckoutApi,
            appSharedPreference: AppSharedPreference,
            experimentRepository: ExperimentRepository,
            feedbackLocalSource: FeedbackLocalDataSource,
            feedbackRepository: FeedbackRemoteDataSource,
            moshi: Moshi,
            miscHelperInterface: MiscHelperInterface,
            urlConstants: URLConstantsInterface,
            featureActivationApi: FeatureActivationApi,
            feedbackNavigation: FeedbackNavigation,
            browseNavigation: BrowseNavigation,
            getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
            profileApi: ProfileApi,
            calendarRefreshSyncUseCase: CalendarDrawerDataRefreshUseCase,
            calendarPlatformGoalUseCase: CalendarDrawerPlatformGoalUseCase,
            refreshHomePageUseCase: RefreshHomePageUseCase,
            isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
            plannerChangeDateUseCase: PlannerChangeDateUseCase,
            plannerInfoUseCase: PlannerInfoUseCase,
            selectedTabUseCase: SelectedTabUseCase,
            plannerLoadingUseCase: PlannerLoadingUseCase,
            plannerGotoTodayUseCase: PlannerGotoTodayUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
            continueWatchingListUseCase: ContinueWatchingListUseCase,
            discoveryEnabledUseCase: IsDiscoveryEnabled,
            isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
            workerMangerInterface: WorkerMangerInterface,
            commonPaymentsApi: PaymentsApi,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = PlannerViewModel(
            workManager,
            genericCardProviderInterface,
            genericPlannerItemDaoHelper,
            topGenericCardProvider,
            itemPlannerItemDaoHelper,
            sharedPreferenceSingleton,
            plannerRepository,
            navigationHelper,
            commonRepo,
            userRepository,
            paymentsApi,
            appSharedPreference,
            experimentRepository,
            feedbackLocalSource,
            feedbackRepository,
            moshi,
            miscHelperInterface,
            urlConstants,
            featureActivationApi,
            feedbackNavigation,
            browseNavigation,
            getFeatureBroadcastUseCase,
            profileApi,
            calendarRefreshSyncUseCase,
            calendarPlatformGoalUseCase,
            refreshHomePageUseCase,
            isComingFromNormalFlowUseCase,
            plannerChangeDateUseCase,
            plannerInfoUseCase,
            selectedTabUseCase,
            plannerLoadingUseCase,
            plannerGotoTodayUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase,
            continueWatchingListUseCase,
            discoveryEnabledUseCase,
            isPlannerEnabledForFreeLearnerUseCase,
            workerMangerInterface,
            commonPaymentsApi,
            offlineCentreSubscriptionApi
        )

        /**
         * PlannerViewModelV2 takes 31 dependencies. It drops nine that PlannerViewModel gets:
         * WorkManager, the top generic card provider, the item population DAO helper,
         * MiscHelperInterface, both calendar drawer use cases, RefreshHomePageUseCase,
         * PlannerGotoTodayUseCase and WorkerMangerInterface. It adds PlannerServiceV2, so 39 minus
         * 9 plus 1 gives 31. Both planner view models sit in the same map under different keys, so
         * a request for either class gets only that class. The types they share resolve to the
         * same bindings.
         */
        @Provides
        @IntoMap
        @ViewModelKey(PlannerViewModelV2::class)
        fun providePlannerViewModelV2(
            genericCardProviderInterface: GenericCardProviderInterface,
            genericPlannerItemDaoHelper: GenericPlannerItemDaoHelperInterface,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            plannerRepository: PlannerRepository,
            navigationHelper: NavigationInterface,
            commonRepo: CommonRepository,
            userRepository: UserRepository,
            paymentsApi: CheckoutApi,
            appSharedPreference: AppSharedPreference,
            experimentRepository: ExperimentRepository,
            feedbackLocalSource: FeedbackLocalDataSource,
            feedbackRepository: FeedbackRemoteDataSource,
            moshi: Moshi,
            urlConstants: URLConstantsInterface,
            featureActivationApi: FeatureActivationApi,
            feedbackNavigation: FeedbackNavigation,
            browseNavigation: BrowseNavigation,
            getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
            profileApi: ProfileApi,
            isComingFromNormalFlowUseCase: IsComingFromNormalFlowUseCase,
            plannerChangeDateUseCase: PlannerChangeDateUseCase,
            plannerInfoUseCase: PlannerInfoUseCase,
            selectedTabUseCase: SelectedTabUseCase,
            plannerLoadingUseCase: PlannerLoadingUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase: ShowContinueWatchingNudgeAfterOnBoardingUseCase,
            continueWatchingListUseCase: ContinueWatchingListUseCase,
            discoveryEnabledUseCase: IsDiscoveryEnabled,
            isPlannerEnabledForFreeLearnerUseCase: IsPlannerEnabledForFreeLearnerUseCase,
            commonPaymentsApi: PaymentsApi,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            plannerServiceV2: PlannerServiceV2
        ): ViewModel = PlannerViewModelV2(
            genericCardProviderInterface,
            genericPlannerItemDaoHelper,
            sharedPreferenceSingleton,
            plannerRepository,
            navigationHelper,
            commonRepo,
            userRepository,
            paymentsApi,
            appSharedPreference,
            experimentRepository,
            feedbackLocalSource,
            feedbackRepository,
            moshi,
            urlConstants,
            featureActivationApi,
            feedbackNavigation,
            browseNavigation,
            getFeatureBroadcastUseCase,
            profileApi,
            isComingFromNormalFlowUseCase,
            plannerChangeDateUseCase,
            plannerInfoUseCase,
            selectedTabUseCase,
            plannerLoadingUseCase,
            showContinueWatchingNudgeAfterOnBoardingUseCase,
            continueWatchingListUseCase,
            discoveryEnabledUseCase,
            isPlannerEnabledForFreeLearnerUseCase,
            commonPaymentsApi,
            offlineCentreSubscriptionApi,
            plannerServiceV2
        )

        /**
         * GroupsViewModel needs only GroupsApi and CommonRepository. Like the others, it is
         * created anew each time this entry runs, so this method shares no state between the
         * instances it returns.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GroupsViewModel::class)
        fun provideGroupsViewModel(
            groupsApi: GroupsApi,
            commonRepository: CommonRepository
        ): ViewModel = GroupsViewModel(
            groupsApi,
            commonRepository
        )

        /**
         * CalendarDrawerViewModel takes the same PlannerChangeDateUseCase type as both planner
         * view models. Whether they receive one shared instance is decided by that type's binding
         * scope, not here. It takes the drawer's data source types, while PlannerViewModel takes
         * the matching use case types, CalendarDrawerDataRefreshUseCase and
         * CalendarDrawerPlatformGoalUseCase. These are separate bindings.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CalendarDrawerViewModel::class)
        fun provideCalendarDrawerViewModel(
            repository: CalendarRepository,
            refreshDataSource: CalendarDrawerDataRefreshDataSource,
            platformGoalDataSource: CalendarDrawerPlatformGoalDataSource,
            plannerChangeDateUseCase: PlannerChangeDateUseCase,
            userRepository: UserRepository,
            commonRepo: CommonRepository,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = CalendarDrawerViewModel(
            repository,
            refreshDataSource,
            platformGoalDataSource,
            plannerChangeDateUseCase,
            userRepository,
            commonRepo,
            offlineCentreSubscriptionApi
        )
    }
}
