/*
 * Dagger module that builds the pre-subscription data chain: ClientProvider goes into a
 * PreSubEnrollmentClient, whose preSubEnrollmentService is wrapped by PreSubEnrollmentRepository.
 * Neither provider is scoped, so each injection builds a new client, service and repository.
 */
package com.quadator.enrollments.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.enrollments.repository.PreSubEnrollmentClient
import com.quadator.enrollments.repository.PreSubEnrollmentRepository
import com.quadator.enrollments.repository.PreSubEnrollmentService
import dagger.Module
import dagger.Provides

@Module
class PreSubEnrollmentRepositoryModule {

    @Provides
    fun providesPreSubEnrollmentsService(clientProvider: ClientProvider): PreSubEnrollmentService {
        return PreSubEnrollmentClient(clientProvider).preSubEnrollmentService
    }

    @Provides
    fun providesPreSubEnrollmentRepository(preSubEnrollmentService: PreSubEnrollmentService): PreSubEnrollmentRepository {
        return PreSubEnrollmentRepository(preSubEnrollmentService)
    }
}
