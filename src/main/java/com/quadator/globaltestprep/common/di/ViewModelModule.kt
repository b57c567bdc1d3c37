/*
 * Supplies five global-test-prep view models as entries in Dagger's ViewModel map. Each provider
 * takes the repositories and APIs its view model needs from the enclosing graph, calls that view
 * model's constructor directly and returns the result typed as ViewModel under its own class key.
 * No provider is scoped, so each time the graph resolves an entry it builds a new view model. If a
 * parameter type has no binding in the component that includes this module, the build fails rather
 * than the screen at run time.
 */
package com.quadator.globaltestprep.common.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.globaltestprep.repository.GtpRepository
import com.quadator.globaltestprep.viewmodel.GoalNotAvailableViewModel
import com.quadator.globaltestprep.viewmodel.GtpHomeViewModel
import com.quadator.globaltestprep.viewmodel.GtpLandingViewModel
import com.quadator.globaltestprep.viewmodel.GtpProfileViewModel
import com.quadator.globaltestprep.viewmodel.GtpSubscriptionBottomSheetViewModel
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.profile.api.ProfileApi
import com.quadator.profile.api.ProfileGoalFlowUseCase
import com.quadator.profile.api.ProfileNavigation
import com.quadator.specialclass.api.SpecialClassApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the global-test-prep screens' modules get from AppViewModelFactory through
 * ViewModelProvider, in the ViewModel map, keyed by their classes.
 */
@Module
abstract class ViewModelModule {

    /**
     * The providers sit in the companion object because the module class is abstract; Dagger calls
     * them there without creating a module instance.
     */
    companion object {
        // Built here from their dependencies: the screens' own modules bind these view models through
        // ViewModelProvider and this map's factory, so an entry asking for the type would call them again.
        @Provides
        @IntoMap
        @ViewModelKey(GtpHomeViewModel::class)
        fun provideGtpHomeViewModel(
            commonRepository: CommonRepository,
            userRepository: UserRepository,
            gtpRepository: GtpRepository
        ): ViewModel = GtpHomeViewModel(commonRepository, userRepository, gtpRepository)

        /**
         * Takes four inputs, among them SpecialClassApi from the specialclass api package; the
         * constructor call passes them positionally in the order GtpLandingViewModel declares.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GtpLandingViewModel::class)
        fun provideGtpLandingViewModel(
            commonRepository: CommonRepository,
            gtpRepository: GtpRepository,
            topologyRepository: TopologyRepository,
            specialClassApi: SpecialClassApi
        ): ViewModel = GtpLandingViewModel(commonRepository, gtpRepository, topologyRepository, specialClassApi)

        /**
         * The largest provider here, with six dependencies including profile navigation and the
         * offline-centre subscription API, all resolved from the graph before the constructor
         * runs.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GtpProfileViewModel::class)
        fun provideGtpProfileViewModel(
            userRepository: UserRepository,
            commonRepository: CommonRepository,
            profileNavigation: ProfileNavigation,
            profileApi: ProfileApi,
            profileGoalFlowUseCase: ProfileGoalFlowUseCase,
            offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
        ): ViewModel = GtpProfileViewModel(
            userRepository, commonRepository, profileNavigation, profileApi, profileGoalFlowUseCase,
            offlineCentreSubscriptionApi
        )

        /**
         * The key has to be this view model's own class: the map hands out whatever is stored
         * under a key, so a key naming another class would serve this instance to requests for
         * that class.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GtpSubscriptionBottomSheetViewModel::class)
        fun provideGtpSubscriptionBottomSheetViewModel(
            commonRepository: CommonRepository,
            topologyRepository: TopologyRepository
        ): ViewModel = GtpSubscriptionBottomSheetViewModel(commonRepository, topologyRepository)

        /**
         * Same two inputs as the subscription sheet's provider, but a separate entry under
         * GoalNotAvailableViewModel's class; two entries with one key would be rejected at build
         * time.
         */
        @Provides
        @IntoMap
        @ViewModelKey(GoalNotAvailableViewModel::class)
        fun provideGoalNotAvailableViewModel(
            commonRepository: CommonRepository,
            topologyRepository: TopologyRepository
        ): ViewModel = GoalNotAvailableViewModel(commonRepository, topologyRepository)
    }
}
