/*
 * Fills the ViewModel map with eight profile-area view models. Each is keyed by its own class
 * through @ViewModelKey and built by a @Provides function that takes its dependencies from the
 * graph and calls the constructor directly. Dagger matches each provider parameter by type, so the
 * parameter names, such as paymentsApi for CheckoutApi or profileEvent for ProfileEvents, are free
 * to differ from the types. The map is assembled in whatever component installs this module, and a
 * lookup by class yields a value typed only as ViewModel.
 */
package com.quadator.profile.di

import androidx.lifecycle.ViewModel
import com.quadator.checkout.api.CheckoutApi
import com.quadator.compete.api.CompeteApi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ContentCmsRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.applicationHelpers.ThemeInterface
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.enrolment.api.EnrollmentsNavigation
import com.quadator.featureactivation.api.FeatureActivationApi
import com.quadator.featureactivation.api.usecase.FormSubmitUseCase
import com.quadator.home.api.ReferralDetailUseCase
import com.quadator.planner.api.GetFeatureBroadcastUseCase
import com.quadator.planner.api.PlannerApi
import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi
import com.quadator.platformbatches.api.PlatformBatchesNavigation
import com.quadator.presubscription.api.interfaces.PreSubDateHelper
import com.quadator.presubscription.api.interfaces.WelcomeApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.ProfileViewModel
import com.quadator.profile.achievements.AchievementsViewModel
import com.quadator.profile.analytics.ProfileEvents
import com.quadator.profile.api.CreditsNavigationInterface
import com.quadator.profile.api.DailyActivityUseCase
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.profile.api.ProfileStreakSwitchUseCase
import com.quadator.profile.api.RemoveGoalUseCase
import com.quadator.profile.common.repository.ProfileRepository
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel
import com.quadator.profile.goalremoval.ProfileGoalRemovalViewModel
import com.quadator.profile.goalremoval.ProfileGoalViewModel
import com.quadator.profile.managesubscription.ManageSubscriptionViewModel
import com.quadator.profile.myeducator.MyEducatorsViewModel
import com.quadator.profile.weeklysummery.WeeklySummaryViewModel
import com.quadator.saved.api.SavedNavigation
import com.quadator.settings.api.EditProfileNavigation
import com.quadator.settings.api.SettingsApi
import com.quadator.settings.api.SettingsNavigation
import com.quadator.setup.api.SetupApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models of profile that AppViewModelFactory makes (the screens' builder modules ask it
 * through ViewModelProvider), in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(ProfileViewModel::class)
        fun provideProfileViewModel(
            profileRepository: ProfileRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            experimentRepository: ExperimentRepository,
            plannerItemDaoHelperInterface: GenericPlannerItemDaoHelperApi,
            themeHandler: ThemeInterface,
            appSharedPreference: AppSharedPreference,
            moshi: Moshi,
            settingsApi: SettingsApi,
            settingsNavigation: SettingsNavigation,
            editProfileNavigation: EditProfileNavigation,
            getFeatureBroadcastUseCase: GetFeatureBroadcastUseCase,
            plannerApi: PlannerApi,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            profileNavigation: ProfileNavigation,
            profileApi: ProfileApi,
            creditsNavigationInterface: CreditsNavigationInterface,
            savedNavigation: SavedNavigation,
            enrollmentsNavigation: EnrollmentsNavigation,
            platformBatchesNavigation: PlatformBatchesNavigation,
            referralDetailUseCase: ReferralDetailUseCase,
            competeApi: CompeteApi,
            profileEvent: ProfileEvents,
            dailyActivityUseCase: DailyActivityUseCase,
            profileStreakSwitchUseCase: ProfileStreakSwitchUseCase,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = ProfileViewModel(
            profileRepository, userRepository, commonRepository, experimentRepository, plannerItemDaoHelperInterface,
            themeHandler, appSharedPreference, moshi, settingsApi, settingsNavigation, editProfileNavigation,
            getFeatureBroadcastUseCase, plannerApi, profileGoalFlowUseCase, profileNavigation, profileApi,
            creditsNavigationInterface, savedNavigation, enrollmentsNavigation, platformBatchesNavigation,
            referralDetailUseCase, competeApi, profileEvent, dailyActivityUseCase, profileStreakSwitchUseCase,
            offlineCentreSubscriptionApi
        )

        /**
         * Returns ViewModel rather than AchievementsViewModel so the entry matches the map's value
         * type. The key and the constructed class must agree, or a lookup by
         * AchievementsViewModel::class would yield some other type.
         */
        @Provides
        @IntoMap
        @ViewModelKey(AchievementsViewModel::class)
        fun provideAchievementsViewModel(
            profileRepository: ProfileRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository
        ): ViewModel = AchievementsViewModel(profileRepository, userRepository, commonRepository)

        /**
         * The arguments go in the order profile, common, user here, unlike the achievements
         * provider's profile, user, common. Parameter order on the provider is free, since Dagger
         * injects by type, but the constructor call has to follow CreditsHistoryViewModel's own
         * order.
         */
        @Provides
        @IntoMap
        @ViewModelKey(CreditsHistoryViewModel::class)
        fun provideCreditsHistoryViewModel(
            profileRepository: ProfileRepository,
            commonRepository: CommonRepository,
            userRepository: UserRepository
        ): ViewModel = CreditsHistoryViewModel(profileRepository, commonRepository, userRepository)

        /**
         * The widest provider after ProfileViewModel, with 15 dependencies; paymentsApi is the
         * CheckoutApi binding and is passed in the sixth position. As with every entry here, a
         * parameter whose type has no binding in the component that builds the map makes Dagger
         * fail at build time rather than at runtime.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ManageSubscriptionViewModel::class)
        fun provideManageSubscriptionViewModel(
            profileRepository: ProfileRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            welcomeApi: WelcomeApi,
            contentCmsRepository: ContentCmsRepository,
            paymentsApi: CheckoutApi,
            setupApi: SetupApi,
            preSubDateHelper: PreSubDateHelper,
            profileApi: ProfileApi,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            featureActivationApi: FeatureActivationApi,
            formSubmitUseCase: FormSubmitUseCase,
            appSharedPreference: AppSharedPreference,
            moshi: Moshi,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = ManageSubscriptionViewModel(
            profileRepository, userRepository, commonRepository, welcomeApi, contentCmsRepository, paymentsApi,
            setupApi, preSubDateHelper, profileApi, profileGoalFlowUseCase, featureActivationApi, formSubmitUseCase,
            appSharedPreference, moshi, offlineCentreSubscriptionApi
        )

        /**
         * Takes the same three repositories, in the same order, as the achievements provider.
         * Dagger rejects a second provider keyed by MyEducatorsViewModel::class as a duplicate map
         * key.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MyEducatorsViewModel::class)
        fun provideMyEducatorsViewModel(
            profileRepository: ProfileRepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository
        ): ViewModel = MyEducatorsViewModel(profileRepository, userRepository, commonRepository)

        /**
         * One of two providers here that take no ProfileRepository; it depends instead on
         * ProfileGoalFlowUseCase and ProfileNavigation, both of which are also passed to
         * ProfileViewModel.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ProfileGoalViewModel::class)
        fun provideProfileGoalViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            profileNavigation: ProfileNavigation
        ): ViewModel = ProfileGoalViewModel(userRepository, commonRepository, profileGoalFlowUseCase, profileNavigation)

        /**
         * RemoveGoalUseCase appears in no other provider here, yet its binding must still be
         * present wherever the map is built, since Dagger checks every contribution together.
         */
        @Provides
        @IntoMap
        @ViewModelKey(ProfileGoalRemovalViewModel::class)
        fun provideProfileGoalRemovalViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            removeGoalUseCase: RemoveGoalUseCase
        ): ViewModel = ProfileGoalRemovalViewModel(
            userRepository, commonRepository, profileGoalFlowUseCase, removeGoalUseCase
        )

        /**
         * The smallest entry, needing only ProfileRepository and CommonRepository. Like the rest,
         * it returns a new instance on each call, and keeping one alive across configuration
         * changes is left to ViewModelProvider's store.
         */
        @Provides
        @IntoMap
        @ViewModelKey(WeeklySummaryViewModel::class)
        fun provideWeeklySummaryViewModel(
            profileRepository: ProfileRepository,
            commonRepository: CommonRepository
        ): ViewModel = WeeklySummaryViewModel(profileRepository, commonRepository)
    }
}
