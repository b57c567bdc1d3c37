/*
 * Supplies four view models into the ViewModel multibound map, each keyed by its own class through
 * @ViewModelKey. Every provider is an unscoped @Provides method, so each get() on a map entry's
 * provider takes its dependencies from the component that installs this module and constructs a
 * new instance. Arguments reach each constructor by position, so their order must follow the
 * constructor's parameter order, while the parameter names play no part in which binding Dagger
 * picks. A dependency with no binding in that component, or a second contribution under the same
 * key, fails the build.
 */
package com.quadator.discover.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.continuewatching.ContinueWatchingSeeAllViewModel
import com.quadator.planner.api.PlannerNavigation
import com.quadator.discover.flashcards.FlashCardViewModel
import com.quadator.discover.introhome.IntroHomeTabViewModel
import com.quadator.discover.introhome.IntroHomeEvents
import com.quadator.discover.introhome.repository.IntroHomeRepository
import com.quadator.consumption.basestylemodule.navigation.HomeNavigationInterface
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.batch.api.batches.BatchesApiBatchModule
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.community.api.CommunityNavigation
import com.quadator.compete.api.CompeteApi
import com.quadator.compete.api.CompeteNavigation
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.FreeTrialRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeProvider
import com.quadator.consumption.basestylemodule.navigation.BatchDetailsNavigationInterface
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.discover.analytics.DiscoveryHomeEvents
import com.quadator.discover.api.usecase.DiscoveryLoadingUseCase
import com.quadator.discover.api.usecase.DiscoveryStreakToolTipUseCase
import com.quadator.discover.api.usecase.IsDiscoveryEnabled
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.educatorprofile.api.EducatorProfileNavigation
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.feedback.api.FeedbackNavigation
import com.quadator.home.api.LeaderBoardBottomSheetInterface
import com.quadator.home.api.RefreshHomePageUseCase
import com.quadator.home.api.data.UnlockFreePlanDataSource
import com.quadator.home.api.unlock.UnlockNavigation
import com.quadator.livementorship.api.LivementorshipApi
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.payincash_api.PICNavigation
import com.quadator.payinparts.api.navigation.PayInPartsNavigation
import com.quadator.payment.api.interfaces.PaymentsApi
import com.quadator.payment.api.navigation.PaymentNavigation
import com.quadator.planner.api.PlannerApi
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import com.quadator.presubscription.api.interfaces.FreeTrialEventsInterface
import com.quadator.presubscription.api.interfaces.GoalPricingApi
import com.quadator.presubscription.api.interfaces.HomeFeedbackApi
import com.quadator.presubscription.api.interfaces.PreSubEvents
import com.quadator.presubscription.api.interfaces.PreSubSharedPrefInterface
import com.quadator.presubscription.api.interfaces.PreSubYoutubePlayerNavigation
import com.quadator.presubscription.api.interfaces.PreSubscriptionApi
import com.quadator.presubscription.api.interfaces.PreSubscriptionNavigatorInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.presubscription.api.usecase.TtuBsVisibilityUseCase
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.referral.api.ReferralNavigation
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.api.SelfStudyEventsApi
import com.quadator.setup.api.AddressNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.util.SpecialClassConsumptionLimit
import com.quadator.store.api.StoreNavigation
import com.quadator.store.api.StoresApi
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.testfeature.api.TestFeatureNavigation
import com.quadator.testfeature.api.TestSeriesApi
import com.squareup.moshi.Moshi
import dagger.Provides
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models that this part gets from AppViewModelFactory (IntroHomeTabViewModel,
 * DiscoveryHomeTabViewModel and FlashCardViewModel, which IntroHomeTabFragmentBuilderModule,
 * DiscoveryHomeTabFragmentBuilderModule and FlashCardActivityBuilderModule ask the factory for), in
 * the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion object so that the abstract module needs no instance;
     * Dagger calls them like static methods. Bindings are chosen by parameter type alone, so two
     * parameters of one type get the same binding. In provideDiscoveryHomeTabViewModel, for
     * example, liveMentorshipNavigation and livementorshipNavigation both receive the single
     * LivementorshipNavigation binding. By contrast, paymentsApi is the CheckoutApi binding and
     * commonPaymentsApi is the PaymentsApi one, whatever their names suggest.
     */
    companion object {
        // Built from its dependencies too: bound to the class itself, the map would be resolved again in the
        // fragment's subcomponent, whose module provides the class from this factory, round and round.
        @Provides
        @IntoMap
        @ViewModelKey(IntroHomeTabViewModel::class)
        fun provideIntroHomeTabViewModel(
            commonRepository: CommonRepository,
            commonEvents: CommonEventsInterface,
            cmsService: CmsService,
            selfStudyEventsApi: SelfStudyEventsApi,
            searchNavigation: SearchNavigation,
            profileNavigation: ProfileNavigation,
            events: IntroHomeEvents,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            referralNavigation: ReferralNavigation,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi,
            introHomeRepository: IntroHomeRepository,
            navigationHelper: NavigationInterface,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            homeNavigationInterface: HomeNavigationInterface
        ): ViewModel = IntroHomeTabViewModel(
            commonRepository, commonEvents, cmsService, selfStudyEventsApi, searchNavigation, profileNavigation, events,
            sharedPreferenceSingleton, referralNavigation, offlineCentreSubscriptionApi, introHomeRepository,
            navigationHelper, profileGoalFlowUseCase, homeNavigationInterface
        )

        // Built here from their dependencies, as the other parts' view-model maps do: these view
        // models have no @Inject constructor.
        @Provides
        @IntoMap
        @ViewModelKey(DiscoveryHomeTabViewModel::class)
        fun provideDiscoveryHomeTabViewModel(
            discoveryRepository: DiscoveryRepository,
            browseNavigation: BrowseNavigation,
            commonRepository: CommonRepository,
            educatorProfileNavigation: EducatorProfileNavigation,
            feedbackNavigation: FeedbackNavigation,
            profileNavigation: ProfileNavigation,
            searchNavigation: SearchNavigation,
            syllabusNavigation: SyllabusNavigation,
            notesNavigation: NotesNavigation,
            aadNavigationInterFace: AadNavigationInterface,
            competeNavigation: CompeteNavigation,
            navigationHelper: NavigationInterface,
            liveMentorshipNavigation: LivementorshipNavigation,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            discoveryLoadingUseCase: DiscoveryLoadingUseCase,
            moshi: Moshi,
            testSeriesApi: TestSeriesApi,
            testFeatureNavigation: TestFeatureNavigation,
            practiceNavigation: PracticeNavigation,
            refreshHomePageUseCase: RefreshHomePageUseCase,
            batchesApi: BatchesApiBatchModule,
            batchNavigation: BatchDetailsNavigationInterface,
            selfStudyEventsApi: SelfStudyEventsApi,
            referralNavigation: ReferralNavigation,
            storeNavigation: StoreNavigation,
            events: DiscoveryHomeEvents,
            commonEvents: CommonEventsInterface,
            openHouseNavigation: OpenHouseNavigationInterface,
            specialClassNavigation: SpecialClassNavigation,
            addressNavigation: AddressNavigation,
            ttuCommonRepo: TtuCommonRepo,
            miscHelper: MiscHelperInterface,
            leaderBoardBottomSheetInterface: LeaderBoardBottomSheetInterface,
            preSubSharedPref: PreSubSharedPrefInterface,
            homeFeedBackApi: HomeFeedbackApi,
            livementorshipApi: LivementorshipApi,
            livementorshipNavigation: LivementorshipNavigation,
            themeProvider: ThemeProvider,
            preSubscriptionNavigation: PreSubscriptionNavigatorInterface,
            paymentsApi: CheckoutApi,
            specialClassConsumptionLimit: SpecialClassConsumptionLimit,
            unlockNavigation: UnlockNavigation,
            unlockFreePlanDataSource: UnlockFreePlanDataSource,
            preSubYoutubePlayerNavigation: PreSubYoutubePlayerNavigation,
            centreEvents: OfflineCentreEventsInterface,
            competeApi: CompeteApi,
            payInPartsNavigation: PayInPartsNavigation,
            picNavigation: PICNavigation,
            userRepository: UserRepository,
            cmsService: CmsService,
            isDiscoveryEnabled: IsDiscoveryEnabled,
            featureActivationApi: FeatureActivationApi,
            appSharedPreference: AppSharedPreference,
            preSubscriptionApi: PreSubscriptionApi,
            preSubEvents: PreSubEvents,
            experimentRepository: ExperimentRepository,
            dailyActivityUseCase: DailyActivityUseCase,
            profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
            discoveryStreakToolTipUseCase: DiscoveryStreakToolTipUseCase,
            ttuBsVisibilityUseCase: TtuBsVisibilityUseCase,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            storesApi: StoresApi,
            freeTrialEvents: FreeTrialEventsInterface,
            freeTrialRepository: FreeTrialRepository,
            paymentNavigation: PaymentNavigation,
            plannerApi: PlannerApi,
            commonPaymentsApi: PaymentsApi,
            goalPricingApi: GoalPricingApi,
            communityNavigation: CommunityNavigation,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = DiscoveryHomeTabViewModel(
            discoveryRepository,
            browseNavigation,
            commonRepository,
            educatorProfileNavigation,
            feedbackNavigation,
            profileNavigation,
            searchNavigation,
            syllabusNavigation,
            notesNavigation,
            aadNavigationInterFace,
            competeNavigation,
            navigationHelper,
            liveMentorshipNavigation,
            profileGoalFlowUseCase,
            discoveryLoadingUseCase,
            moshi,
            testSeriesApi,
            testFeatureNavigation,
            practiceNavigation,
            refreshHomePageUseCase,
            batchesApi,
            batchNavigation,
            selfStudyEventsApi,
            referralNavigation,
            storeNavigation,
            events,
            commonEvents,
            openHouseNavigation,
            specialClassNavigation,
            addressNavigation,
            ttuCommonRepo,
            miscHelper,
            leaderBoardBottomSheetInterface,
            preSubSharedPref,
            homeFeedBackApi,
            livementorshipApi,
            livementorshipNavigation,
            themeProvider,
            preSubscriptionNavigation,
            paymentsApi,
            specialClassConsumptionLimit,
            unlockNavigation,
            unlockFreePlanDataSource,
            preSubYoutubePlayerNavigation,
            centreEvents,
            competeApi,
            payInPartsNavigation,
            picNavigation,
            userRepository,
            cmsService,
            isDiscoveryEnabled,
            featureActivationApi,
            appSharedPreference,
            preSubscriptionApi,
            preSubEvents,
            experimentRepository,
            dailyActivityUseCase,
            profileStreakSwitchUseCase,
            discoveryStreakToolTipUseCase,
            ttuBsVisibilityUseCase,
            sharedPreferenceSingleton,
            storesApi,
            freeTrialEvents,
            freeTrialRepository,
            paymentNavigation,
            plannerApi,
            commonPaymentsApi,
            goalPricingApi,
            communityNavigation,
            offlineCentreSubscriptionApi
        )

        /**
         * FlashCardViewModel takes four dependencies, all of types that
         * provideDiscoveryHomeTabViewModel also asks for. Both view models therefore receive
         * whatever those bindings yield in the same component: the same object only where the
         * binding is scoped, and otherwise a fresh one for each view model built.
         */
        @Provides
        @IntoMap
        @ViewModelKey(FlashCardViewModel::class)
        fun provideFlashCardViewModel(
            repository: DiscoveryRepository,
            commonRepository: CommonRepository,
            sharedPreference: AppSharedPreference,
            events: DiscoveryHomeEvents
        ): ViewModel = FlashCardViewModel(repository, commonRepository, sharedPreference, events)

        /**
         * ContinueWatchingSeeAllViewModel takes five dependencies, and this is the only entry of
         * the four that asks for PlannerNavigation. It is therefore the one entry that stops the
         * build if the installing component has no PlannerNavigation binding.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ContinueWatchingSeeAllViewModel::class)
        fun provideContinueWatchingSeeAllViewModel(
            commonRepository: CommonRepository,
            moshi: Moshi,
            navigationHelper: NavigationInterface,
            discoveryRepository: DiscoveryRepository,
            plannerNavigation: PlannerNavigation
        ): ViewModel = ContinueWatchingSeeAllViewModel(
            commonRepository,
            moshi,
            navigationHelper,
            discoveryRepository,
            plannerNavigation
        )
    }
}
