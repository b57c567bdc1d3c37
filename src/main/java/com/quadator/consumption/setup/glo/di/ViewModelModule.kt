/*
 * Fills the ViewModel map with one entry for each of five view models, each keyed by its class
 * through ViewModelKey. Each provider takes its dependencies from the graph and passes them to the
 * view model's constructor in order. It returns the result typed as ViewModel, the map's value
 * type. The providers carry no scope, so Dagger calls one again whenever its entry is requested;
 * ViewModelProvider then keeps the first instance for its owner.
 */
package com.quadator.consumption.setup.glo.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.databaseModule.dbWrapper.GoalItemDaoHelperInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.glo.events.GLOEvents
import com.quadator.consumption.setup.glo.events.GLOGoalWelcomeEvents
import com.quadator.consumption.setup.glo.events.OnboardingEvents
import com.quadator.consumption.setup.glo.helper.GoalHelper
import com.quadator.consumption.setup.glo.repository.GLORepository
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOGoalWelcomeViewModel
import com.quadator.consumption.setup.glo.viewmodels.GLOViewModel
import com.quadator.consumption.setup.glo.viewmodels.GoalSelectionViewModel
import com.quadator.consumption.setup.iconicOnboarding.IconicOnboardingEvents
import com.quadator.consumption.setup.offlineCentre.viewmodel.OfflineCentreOnboardingViewModel
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.profile.api.FollowedGoalsUseCase
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.setup.api.IsAddressDeeplinkUseCase
import com.quadator.setup.api.SetupNavigation
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the goal-onboarding screens (GLO, blocker, goal welcome, goal selection, offline-centre
 * onboarding) get from AppViewModelFactory through ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(GLOViewModel::class)
        fun provideGLOViewModel(
            repository: GLORepository,
            commonRepository: CommonRepository,
            navigationHelper: NavigationInterface,
            gloEvents: GLOEvents,
            onboardingEvents: OnboardingEvents,
            goalItemDaoHelper: GoalItemDaoHelperInterface,
            miscHelperInterface: MiscHelperInterface,
            iconicOnboardingEvents: IconicOnboardingEvents,
            userRepository: UserRepository,
            addressRepository: AddressCollectionRepository,
            isAddressDeeplinkUseCase: IsAddressDeeplinkUseCase,
            experimentRepository: ExperimentRepository,
            miscHelper: MiscHelperInterface,
            setupNavigation: SetupNavigation,
            appSharedPreference: AppSharedPreference
        ): ViewModel = GLOViewModel(
            repository, commonRepository, navigationHelper, gloEvents, onboardingEvents, goalItemDaoHelper,
            miscHelperInterface, iconicOnboardingEvents, userRepository, addressRepository, isAddressDeeplinkUseCase,
            experimentRepository, miscHelper, setupNavigation, appSharedPreference
        )

        /**
         * A second ViewModelKey for GLOBlockerViewModel elsewhere in the same graph would be a
         * duplicate map key, which Dagger rejects at build time.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GLOBlockerViewModel::class)
        fun provideGLOBlockerViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase
        ): ViewModel = GLOBlockerViewModel(commonRepository, userRepository, profileGoalFlowUseCase)

        /**
         * Adding a constructor parameter to GLOGoalWelcomeViewModel means adding one here too.
         * Dagger then resolves it from the graph and fails the build if no binding exists.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GLOGoalWelcomeViewModel::class)
        fun provideGLOGoalWelcomeViewModel(
            topologyRepository: TopologyRepository,
            repository: GLORepository,
            commonRepository: CommonRepository,
            gloGoalWelcomeEvents: GLOGoalWelcomeEvents,
            gloRepository: GLORepository,
            navigation: NavigationInterface,
            followedGoalsUseCase: FollowedGoalsUseCase
        ): ViewModel = GLOGoalWelcomeViewModel(
            topologyRepository, repository, commonRepository, gloGoalWelcomeEvents, gloRepository, navigation,
            followedGoalsUseCase
        )

        /**
         * Screens pass this class to ViewModelProvider, and the factory looks the entry up by that
         * class. A key naming another class would leave that lookup without an entry.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GoalSelectionViewModel::class)
        fun provideGoalSelectionViewModel(
            gloRepository: GLORepository,
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            goalHelper: GoalHelper,
            onboardingEvents: OnboardingEvents,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            followedGoalsUseCase: FollowedGoalsUseCase
        ): ViewModel = GoalSelectionViewModel(
            gloRepository, userRepository, commonRepository, goalHelper, onboardingEvents, profileGoalFlowUseCase,
            followedGoalsUseCase
        )

        /**
         * OfflineCentreOnboardingViewModel comes from the offline-centre package but is registered
         * in this same map. Its eight dependencies end with the BugSnag and Crashlytics
         * interfaces.
         */
        @Provides
        @IntoMap
        @ViewModelKey(OfflineCentreOnboardingViewModel::class)
        fun provideOfflineCentreOnboardingViewModel(
            commonRepository: CommonRepository,
            sharedPreference: SharedPreferenceSingleton,
            offlineCentreEventsInterface: OfflineCentreEventsInterface,
            offlineCentreApi: OfflineCentreApi,
            experimentRepository: ExperimentRepository,
            locationDecodeUseCase: UnLocationDecodeUseCase,
            bugSnagInterface: BugSnagInterface,
            crashlyticsInterface: FirebaseCrashlyticsInterface
        ): ViewModel = OfflineCentreOnboardingViewModel(
            commonRepository, sharedPreference, offlineCentreEventsInterface, offlineCentreApi, experimentRepository,
            locationDecodeUseCase, bugSnagInterface, crashlyticsInterface
        )
    }
}
