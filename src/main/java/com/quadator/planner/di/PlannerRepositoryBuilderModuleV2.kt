/*
 * Exposes the V2 planner network service, built by creating a PlannerClientV2 around the shared
 * ClientProvider and keeping only its service.
 */
package com.quadator.planner.di

import dagger.Module
import dagger.Provides

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.planner.repository.PlannerClientV2
import com.quadator.planner.repository.PlannerServiceV2

@Module
class PlannerRepositoryBuilderModuleV2 {
    @Provides
    fun plannerServiceV2(clientProvider: ClientProvider): PlannerServiceV2 =
        PlannerClientV2(clientProvider).plannerServiceV2
}
