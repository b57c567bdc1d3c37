/*
 * Dagger module that builds the enrollment data chain: ClientProvider goes into an
 * EnrollmentsClient, whose enrollmentsService is wrapped by EnrollmentsRepository. Both providers
 * are unscoped, so every repository request builds a new client and service.
 */
package com.quadator.enrollments.dagger

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.enrollments.repository.EnrollmentsClient
import com.quadator.enrollments.repository.EnrollmentsRepository
import com.quadator.enrollments.repository.EnrollmentsService
import dagger.Module
import dagger.Provides

@Module
class EnrollmentsRepositoryModule {

    @Provides
    fun providesEnrolmentsService(clientProvider: ClientProvider): EnrollmentsService {
        return EnrollmentsClient(clientProvider).enrollmentsService
    }

    @Provides
    fun providesEnrollmentsRepository(enrollmentsService: EnrollmentsService): EnrollmentsRepository {
        return EnrollmentsRepository(enrollmentsService)
    }
}
