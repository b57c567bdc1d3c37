/*
 * Turns the app's client providers into the home API services. HomeService is built from the
 * ClientProvider alone. The CMS service gets both the NonAuthenticatedClientProvider and the
 * ClientProvider.
 */
package com.quadator.unacademyhome.di.module

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.unacademyhome.Networking.HomeCMSClient
import com.quadator.unacademyhome.Networking.HomeCMSService
import com.quadator.unacademyhome.Networking.HomeClient
import com.quadator.unacademyhome.Networking.HomeService

import dagger.Module
import dagger.Provides

@Module
class HomeNetworkingModule {
    @Provides
    fun provideHomeModuleService(clientProvider: ClientProvider): HomeService {
        // A new HomeClient is built on each injection, and only its homeService is handed out.
        return HomeClient(clientProvider).homeService
    }

    @Provides
    fun provideHomeCmsModuleService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider, clientProvider: ClientProvider): HomeCMSService {
        return HomeCMSClient(nonAuthenticatedClientProvider, clientProvider).homeCMSService
    }
}
