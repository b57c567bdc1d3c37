/*
 * Adds SelfStudyViewModel to the ViewModel multibinding map by constructing it directly from every
 * dependency it needs. The provider returns the ViewModel supertype. That return type places the
 * entry in the map of ViewModel values rather than in a separate map of SelfStudyViewModel values.
 * The method is unscoped, so each request for the entry constructs a new instance, and keeping one
 * per screen is up to the caller. Every parameter must have a binding in the component that
 * installs this module, or Dagger rejects the graph.
 */
package com.quadator.selfstudy.di

import androidx.lifecycle.ViewModel
import com.quadator.askadoubt.api.AadNavigationInterface
import com.quadator.browse.api.BrowseNavigation
import com.quadator.checkout.api.CheckoutApi
import com.quadator.compete.api.CompeteApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.crashcourse.api.CrashCourseApi
import com.quadator.crashcourse.api.CrashCourseNavigation
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase
import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase
import com.quadator.home.api.unlock.IsFreePlanUnlockedUseCase
import com.quadator.livementorship.api.LivementorshipNavigation
import com.quadator.notes.api.NotesNavigation
import com.quadator.openhouse.api.nav.OpenHouseNavigationInterface
import com.quadator.planner.api.DoubtNotificationDotUseCase
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.practice.api.PracticeNavigation
import com.quadator.presubscription.api.interfaces.PreSubTextHelper
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.search.navigation.SearchNavigation
import com.quadator.selfstudy.SelfStudyRepository
import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase
import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase
import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase
import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource
import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource
import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource
import com.quadator.selfstudy.viewmodel.SelfStudyViewModel
import com.quadator.setup.api.AddressNavigation
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import com.quadator.setup.api.SetupApi
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.syllabus.api.SyllabusNavigation
import com.quadator.testfeature.api.TestSeriesApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * SelfStudyViewModel, which SelfStudyFragmentBuilderModule gets from AppViewModelFactory, in the ViewModel map,
 * keyed by its class.
 */
@Module
abstract class ViewModelModule {

    /**
     * The module class is abstract and cannot be instantiated, so the provider sits in the
     * companion object, which Dagger calls without a module instance. Arguments are passed to the
     * SelfStudyViewModel constructor by position, so they must follow its parameter order. A
     * second SelfStudyViewModel key in the same component's map would be a duplicate key, which
     * Dagger rejects.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(SelfStudyViewModel::class)
        fun provideSelfStudyViewModel(
            repository: SelfStudyRepository,
            navigationHelper: NavigationInterface,
            livementorshipNavigation: LivementorshipNavigation,
            specialClassNavigation: SpecialClassNavigation,
            openHouseNavigationInterface: OpenHouseNavigationInterface,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
            appSharedPreference: AppSharedPreference,
            sharedPreferenceSingleton: SharedPreferenceSingleton,
            moshi: Moshi,
            paymentsApi: CheckoutApi,
            crashCourseApi: CrashCourseApi,
            crashCourseNavigation: CrashCourseNavigation,
            addressNavigation: AddressNavigation,
            featureActivationApi: FeatureActivationApi,
            featureActivationNavigation: FeatureActivationNavigation,
            searchNavigation: SearchNavigation,
            testSeriesApi: TestSeriesApi,
            browseNavigation: BrowseNavigation,
            getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
            preSubTextHelper: PreSubTextHelper,
            featureActivationD7ToolTipSetUseCase: FeatureActivationD7ToolTipSetUseCase,
            featureActivationD7ToolTipGetUseCase: FeatureActivationD7ToolTipGetUseCase,
            plannerApi: PlannerApi,
            competeApi: CompeteApi,
            doubtNotificationDotUseCase: DoubtNotificationDotUseCase,
            selfStudyOpenSetUseCase: SelfStudyOpenSetUseCase,
            selfStudyInfoGetUseCase: SelfStudyInfoGetUseCase,
            selfStudyInfoSetUseCase: SelfStudyInfoSetUseCase,
            syncSelfStudyInfoDataSource: SyncSelfStudyInfoDataSource,
            syncSelfStudyUserDataSource: SyncSelfStudyUserDataSource,
            showHomeOnBoardingOverlayUseCase: ShowHomeOnBoardingOverlayUseCase,
            dismissSelfStudyTooltipDataSource: DismissSelfStudyTooltipDataSource,
            syllabusNavigation: SyllabusNavigation,
            aadNavigationInterFace: AadNavigationInterface,
            isFreePlanUnlockedUseCase: IsFreePlanUnlockedUseCase,
            notesNavigation: NotesNavigation,
            experimentRepository: ExperimentRepository,
            setupApi: SetupApi,
            isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
            referralDetailUseCase: ReferralDetailUseCase,
            practiceNavigation: PracticeNavigation,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = SelfStudyViewModel(
            repository, navigationHelper, livementorshipNavigation, specialClassNavigation,
            openHouseNavigationInterface, userRepository, commonRepository, plannerItemDaoHelperInterface,
            appSharedPreference, sharedPreferenceSingleton, moshi, paymentsApi, crashCourseApi, crashCourseNavigation,
            addressNavigation, featureActivationApi, featureActivationNavigation, searchNavigation, testSeriesApi,
            browseNavigation, getFeatureBroadcastUseCase, preSubTextHelper, featureActivationD7ToolTipSetUseCase,
            featureActivationD7ToolTipGetUseCase, plannerApi, competeApi, doubtNotificationDotUseCase,
            selfStudyOpenSetUseCase, selfStudyInfoGetUseCase, selfStudyInfoSetUseCase, syncSelfStudyInfoDataSource,
            syncSelfStudyUserDataSource, showHomeOnBoardingOverlayUseCase, dismissSelfStudyTooltipDataSource,
            syllabusNavigation, aadNavigationInterFace, isFreePlanUnlockedUseCase, notesNavigation,
            experimentRepository, setupApi, isAddressDeeplinkUseCase, referralDetailUseCase, practiceNavigation,
            offlineCentreSubscriptionApi
        )
    }
}
