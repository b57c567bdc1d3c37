/*
 * Builds PlaylistRepository from the playlist service supplied by PlayListNetworkingModule and
 * from the injected EducatorService. The provider is unscoped, so each injection point receives
 * its own repository.
 */
package com.quadator.presubscription.dagger

import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.presubscription.networking.services.PlayListService
import com.quadator.presubscription.repository.PlaylistRepository

import dagger.Module
import dagger.Provides

@Module
class PlayListRepositoryModule {

    @Provides
    fun providesPlayListRepository(
        service: PlayListService,
        educatorService: EducatorService
    ): PlaylistRepository {
        return PlaylistRepository(service, educatorService)
    }
}
