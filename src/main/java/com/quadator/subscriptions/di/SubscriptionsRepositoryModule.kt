package com.quadator.subscriptions.di

import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import com.quadator.subscriptions.repositories.ComboRedirectionRepository
import com.quadator.subscriptions.repositories.SubscriptionDurationSelectionRepository
import com.quadator.subscriptions.repositories.SubscriptionReferralRepository
import com.quadator.subscriptions.repositories.SubscriptionTypeSelectionRepository

/**
 * Each provider builds a new repository on every call. Sharing or scoping, if any, is decided by
 * whatever calls these methods.
 */
class SubscriptionsRepositoryModule {

    /**
     * Arguments follow the constructor order: CMS service, remote cache provider, then module
     * service.
     */
    fun providesSubscriptionTypeSelectionRepository(
        subscriptionsModuleCmsService: SubscriptionsModuleCmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionTypeSelectionRepository(
        subscriptionsModuleCmsService,
        remoteCacheProvider,
        subscriptionsModuleService
    )

    /**
     * The duration, referral and combo repositories each depend only on the module service.
     */
    fun providesSubscriptionDurationSelectionRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionDurationSelectionRepository(subscriptionsModuleService)

    fun providesSubscriptionReferralRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionReferralRepository(subscriptionsModuleService)

    fun providesComboRedirectionRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = ComboRedirectionRepository(subscriptionsModuleService)
}
