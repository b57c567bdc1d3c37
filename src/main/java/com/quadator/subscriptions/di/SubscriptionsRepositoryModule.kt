/*
 * Dagger module that builds the subscription repositories from networking services supplied by the
 * graph. The type selection repository takes the CMS service, a remote cache provider and the
 * module service. Each of the other three takes only the module service. No method carries a scope
 * annotation, so Dagger calls the method again for every injection that asks for that repository.
 */
package com.quadator.subscriptions.di

import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import com.quadator.subscriptions.repositories.ComboRedirectionRepository
import com.quadator.subscriptions.repositories.SubscriptionDurationSelectionRepository
import com.quadator.subscriptions.repositories.SubscriptionReferralRepository
import com.quadator.subscriptions.repositories.SubscriptionTypeSelectionRepository
import dagger.Provides
import dagger.Module

@Module
class SubscriptionsRepositoryModule {

    /**
     * Arguments are passed by position, so their order must match the repository constructor's
     * parameter order.
     */
    @Provides
    fun providesSubscriptionTypeSelectionRepository(
        subscriptionsModuleCmsService: SubscriptionsModuleCmsService,
        remoteCacheProvider: RemoteCacheProviderInterface,
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionTypeSelectionRepository(
        subscriptionsModuleCmsService,
        remoteCacheProvider,
        subscriptionsModuleService
    )

    @Provides
    fun providesSubscriptionDurationSelectionRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionDurationSelectionRepository(subscriptionsModuleService)

    @Provides
    fun providesSubscriptionReferralRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = SubscriptionReferralRepository(subscriptionsModuleService)

    @Provides
    fun providesComboRedirectionRepository(
        subscriptionsModuleService: SubscriptionsModuleService
    ) = ComboRedirectionRepository(subscriptionsModuleService)
}
