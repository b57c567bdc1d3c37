/*
 * Dagger module that builds IconsService from the shared ClientProvider, then wraps that service
 * in an IconsRepository. Neither provider carries a scope, so Dagger builds a new instance for
 * each injection.
 */
package com.quadator.icons.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.icons.network.api.IconsClient
import com.quadator.icons.network.api.IconsService
import com.quadator.icons.network.mvi.IconsRepository
import dagger.Module
import dagger.Provides

@Module
class IconsNetworkModule {

    @Provides
    fun providesIconsService(clientProvider: ClientProvider): IconsService =
        IconsClient(clientProvider).iconsService

    @Provides
    fun providesIconsRepository(iconsService: IconsService): IconsRepository =
        IconsRepository(iconsService)

}
