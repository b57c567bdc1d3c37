/*
 * Wires the data path for the notification-permission screen: the service is built from the
 * non-authenticated client provider, and the repository wraps that service. Dagger must resolve
 * the service first, because the repository provider takes it as a parameter.
 */
package com.quadator.consumption.setup.askNotification.di

import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.consumption.setup.askNotification.repository.AskNotifyClient
import com.quadator.consumption.setup.askNotification.repository.AskNotifyPermissionRepo
import com.quadator.consumption.setup.askNotification.repository.AskNotifyService
import dagger.Module
import dagger.Provides

@Module
class AskNotifyRepositoryModule {
    @Provides
    fun providesAskNotifyRepository(askNotifyService: AskNotifyService): AskNotifyPermissionRepo =
        AskNotifyPermissionRepo(askNotifyService)

    /**
     * Each call makes a new AskNotifyClient and reads its lazy service at once, so the Retrofit
     * service is created when this provider runs.
     */
    @Provides
    fun provideAskNotifyService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): AskNotifyService =
        AskNotifyClient(nonAuthenticatedClientProvider).askNotifyService
}
