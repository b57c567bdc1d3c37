/*
 * Wires the open house data layer. ClientProvider builds an OpenHouseClient whose openHouseService
 * feeds OpenHouseRepository, and IAnalyticsManager backs OpenhouseEvents.
 */
package com.quadator.openhouse.di

import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.openhouse.analytics.OpenhouseEvents
import com.quadator.openhouse.repos.OpenHouseClient
import com.quadator.openhouse.repos.OpenHouseRepository
import com.quadator.openhouse.repos.OpenHouseService
import dagger.Module
import dagger.Provides

@Module
class OpenHouseRepositoryModule {

    @Provides
    fun providesOpenHouseRepository(openHouseService: OpenHouseService): OpenHouseRepository {
        return OpenHouseRepository(openHouseService)
    }

    @Provides
    fun providesOpenhouseEvents(analyticsManager: IAnalyticsManager): OpenhouseEvents {
        return OpenhouseEvents(analyticsManager)
    }

    @Provides
    fun openHouseService(clientProvider: ClientProvider): OpenHouseService {
        // None of these providers is scoped, so each injection of OpenHouseService constructs a
        // new OpenHouseClient and keeps only its service.
        return OpenHouseClient(clientProvider)
            .openHouseService
    }
}
