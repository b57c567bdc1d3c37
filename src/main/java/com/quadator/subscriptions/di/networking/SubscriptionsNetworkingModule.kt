/*
 * Supplies the two subscriptions service interfaces to Dagger by wrapping the injected client
 * providers in a client object and returning the service that object exposes. The general service
 * is built from the ClientProvider alone, while the CMS service also receives the
 * NonAuthenticatedClientProvider.
 */
package com.quadator.subscriptions.di.networking

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.subscriptions.networking.SubscriptionsModuleClient
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsClient
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService
import com.quadator.subscriptions.networking.SubscriptionsModuleService
import dagger.Module
import dagger.Provides

@Module
class SubscriptionsNetworkingModule {

    @Provides
    fun providesSubscriptionsModuleService(clientProvides: ClientProvider): SubscriptionsModuleService {
        // A new SubscriptionsModuleClient is built each time this service is requested, since the
        // method has no scope annotation, and only its service property is returned.
        return SubscriptionsModuleClient(clientProvides).subscriptionsModuleService
    }

    @Provides
    fun provideSubscriptionsCmsModuleService(
        nonAuthenticatedClientProvider: NonAuthenticatedClientProvider,
        clientProvider: ClientProvider
    ): SubscriptionsModuleCmsService {
        return SubscriptionsModuleCmsClient(nonAuthenticatedClientProvider, clientProvider).cmsService
    }
}
