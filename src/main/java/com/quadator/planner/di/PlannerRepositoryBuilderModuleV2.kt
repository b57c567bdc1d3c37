package com.quadator.planner.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.planner.repository.PlannerClientV2
import com.quadator.planner.repository.PlannerServiceV2

class PlannerRepositoryBuilderModuleV2 {
    /**
     * Each call builds a new PlannerClientV2 from the provider before taking its service.
     */
    fun plannerServiceV2(clientProvider: ClientProvider): PlannerServiceV2 =
        PlannerClientV2(clientProvider).getPlannerServiceV2()
}
