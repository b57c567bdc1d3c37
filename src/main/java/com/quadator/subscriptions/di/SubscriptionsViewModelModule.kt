/*
 * Each provider gets its dependencies as parameters and calls the view model's constructor
 * directly. It returns a plain ViewModel, so that @IntoMap can file it under the class in its
 * @ViewModelKey. The providers carry no scope, so every call builds a new view model, with a new
 * SubscriptionFlowEvents and any inline repository created again for it. The module is a class
 * with a no-argument constructor, so Dagger can create its instance itself.
 */
package com.quadator.subscriptions.di

import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.TopologyService
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import com.quadator.subscriptions.repositories.ComboRedirectionRepository
import com.quadator.subscriptions.repositories.ExitIntentRepository
import com.quadator.subscriptions.repositories.SubscriptionDurationSelectionRepository
import com.quadator.subscriptions.repositories.SubscriptionReferralRepository
import com.quadator.subscriptions.repositories.SubscriptionTypeSelectionRepository
import com.quadator.subscriptions.repositories.ValuePropsRepository
import com.quadator.subscriptions.viewModel.ComboRedirectionViewModel
import com.quadator.subscriptions.viewModel.ComboViewModel
import com.quadator.subscriptions.viewModel.ReferralViewModel
import com.quadator.subscriptions.viewModel.SubscriptionDurationSelectionViewModel
import com.quadator.subscriptions.viewModel.SubscriptionExitViewModel
import com.quadator.subscriptions.viewModel.SubscriptionsTypeSelectionViewModel
import com.quadator.subscriptions.viewModel.ValuePropsViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The subscription flow's view models in the ViewModel map, so AppViewModelFactory can build them for the
 * fragments' modules (type, duration, combo, combo redirection, referral, value props and the exit nudge).
 * None has an @Inject constructor; the analytics wrapper and the repositories no module provides are made here.
 */
@Module
class SubscriptionsViewModelModule {

    /**
     * Passes its seven parameters to the constructor in the same order. It is the one provider
     * here that builds no analytics wrapper or repository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SubscriptionsTypeSelectionViewModel::class)
    fun providesSubscriptionsTypeSelectionViewModel(
        userRepository: UserRepository,
        topologyRepository: TopologyRepository,
        subscriptionTypeSelectionRepository: SubscriptionTypeSelectionRepository,
        ttuCommonRepo: TtuCommonRepo,
        miscHelperInterface: MiscHelperInterface,
        moshi: Moshi,
        offlineCentreApi: OfflineCentreApi
    ): ViewModel = SubscriptionsTypeSelectionViewModel(
        userRepository, topologyRepository, subscriptionTypeSelectionRepository, ttuCommonRepo,
        miscHelperInterface, moshi, offlineCentreApi
    )

    /**
     * Argument order differs from the parameter list: moshi goes before miscHelperInterface, then
     * the new SubscriptionFlowEvents around the analytics manager, then experimentRepository.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SubscriptionDurationSelectionViewModel::class)
    fun providesSubscriptionDurationSelectionViewModel(
        userRepository: UserRepository,
        subscriptionDurationSelectionRepository: SubscriptionDurationSelectionRepository,
        ttuCommonRepo: TtuCommonRepo,
        moshi: Moshi,
        miscHelperInterface: MiscHelperInterface,
        analyticsManager: IAnalyticsManager,
        experimentRepository: ExperimentRepository
    ): ViewModel = SubscriptionDurationSelectionViewModel(
        userRepository, subscriptionDurationSelectionRepository, ttuCommonRepo, moshi, miscHelperInterface,
        SubscriptionFlowEvents(analyticsManager), experimentRepository
    )

    /**
     * Needs only the user repository and a SubscriptionFlowEvents built here from the analytics
     * manager.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ComboViewModel::class)
    fun providesComboViewModel(
        userRepository: UserRepository,
        analyticsManager: IAnalyticsManager
    ): ViewModel = ComboViewModel(userRepository, SubscriptionFlowEvents(analyticsManager))

    /**
     * ComboRedirectionRepository comes from the graph rather than being built here, so the graph
     * must provide it or the build fails.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ComboRedirectionViewModel::class)
    fun providesComboRedirectionViewModel(
        userRepository: UserRepository,
        comboRedirectionRepository: ComboRedirectionRepository
    ): ViewModel = ComboRedirectionViewModel(userRepository, comboRedirectionRepository)

    /**
     * The referral repository is likewise taken from the graph; the view model gets it as its
     * second argument.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    fun providesReferralViewModel(
        userRepository: UserRepository,
        subscriptionReferralRepository: SubscriptionReferralRepository
    ): ViewModel = ReferralViewModel(userRepository, subscriptionReferralRepository)

    /**
     * Builds a ValuePropsRepository inline from the remote cache, the subscriptions service, the
     * CMS service and the topology service, so each view model gets its own repository. The
     * cmsService here is the shared CmsService, not the SubscriptionsModuleCmsService used by the
     * exit provider.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ValuePropsViewModel::class)
    fun providesValuePropsViewModel(
        remoteCacheProvider: RemoteCacheProviderInterface,
        subscriptionsModuleService: SubscriptionsModuleService,
        cmsService: CmsService,
        topologyService: TopologyService,
        userRepository: UserRepository,
        ttuCommonRepo: TtuCommonRepo,
        analyticsManager: IAnalyticsManager,
        offlineCentreApi: OfflineCentreApi
    ): ViewModel = ValuePropsViewModel(
        ValuePropsRepository(remoteCacheProvider, subscriptionsModuleService, cmsService, topologyService),
        userRepository, ttuCommonRepo, SubscriptionFlowEvents(analyticsManager), offlineCentreApi
    )

    /**
     * ExitIntentRepository is built inline from the subscriptions module's own CMS service, the
     * remote cache and the subscriptions service. Moshi and a new SubscriptionFlowEvents make up
     * the rest of the constructor call.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SubscriptionExitViewModel::class)
    fun providesSubscriptionExitViewModel(
        userRepository: UserRepository,
        cmsService: SubscriptionsModuleCmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
        subscriptionsModuleService: SubscriptionsModuleService,
        moshi: Moshi,
        analyticsManager: IAnalyticsManager
    ): ViewModel = SubscriptionExitViewModel(
        userRepository, ExitIntentRepository(cmsService, remoteCacheProvider, subscriptionsModuleService),
        moshi, SubscriptionFlowEvents(analyticsManager)
    )
}
