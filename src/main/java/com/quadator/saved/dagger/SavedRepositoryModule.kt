/*
 * Dagger module that assembles SavedRepository from the saved and live class notes services, the
 * planner API and the feedback service. The saved service comes from the authenticated
 * ClientProvider, while the live class notes service comes from the non-authenticated provider.
 * None of the providers here is scoped, so each injection builds a new client and repository.
 */
package com.quadator.saved.dagger

import com.quadator.consumption.networkingModule.apiServices.FeedbackService
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.planner.api.PlannerApi
import com.quadator.saved.repository.LiveClassNotesClient
import com.quadator.saved.repository.LiveClassNotesService
import com.quadator.saved.repository.SavedClient
import com.quadator.saved.repository.SavedRepository
import com.quadator.saved.repository.SavedService
import dagger.Module
import dagger.Provides

@Module
class SavedRepositoryModule {

    @Provides
    fun providesSavedRepository(
        savedService: SavedService,
        plannerApi: PlannerApi,
        feedbackService: FeedbackService,
        liveClassNotesService: LiveClassNotesService
    ): SavedRepository {
        // PlannerApi and FeedbackService are not provided here and must come from another module
        // in the graph.
        return SavedRepository(savedService, plannerApi, feedbackService, liveClassNotesService)
    }

    @Provides
    fun savedService(clientProvider: ClientProvider): SavedService {
        // Each call constructs a new SavedClient and keeps only its service.
        return SavedClient(clientProvider).savedService
    }

    /**
     * This service is built on the non-authenticated client provider rather than ClientProvider.
     */
    @Provides
    fun liveClassNotesService(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): LiveClassNotesService =
        LiveClassNotesClient(nonAuthenticatedClientProvider).liveClassNotesService
}
