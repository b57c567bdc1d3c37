/*
 * Dagger module that wires the syllabus data layer. The main syllabus service is built from the
 * general client provider and the CMS service from the non-authenticated one. The repository then
 * combines both services with a remote cache provider. Each service provider returns the service
 * property of a freshly made client wrapper.
 */
package com.quadator.syllabus.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.syllabus.network.SyllabusCmsClient
import com.quadator.syllabus.network.SyllabusCmsService
import com.quadator.syllabus.repository.SyllabusClient
import com.quadator.syllabus.repository.SyllabusRepository
import com.quadator.syllabus.repository.SyllabusService
import dagger.Module
import dagger.Provides

@Module
class SyllabusRepositoryModule {

    @Provides
    fun provideSyllabusService(clientProvider: ClientProvider): SyllabusService {
        return SyllabusClient(clientProvider).service
    }

    /**
     * The repository receives the two services and the cache provider, so resolving it also
     * resolves both service providers in this module.
     */
    @Provides
    fun providesRepository(
        syllabusService: SyllabusService,
        syllabusCmsService: SyllabusCmsService,
        remoteCacheProvider: RemoteCacheProviderInterface
    ): SyllabusRepository {
        return SyllabusRepository(
            service = syllabusService,
            syllabusCmsService = syllabusCmsService,
            remoteCacheProvider = remoteCacheProvider
        )
    }

    @Provides
    fun provideSyllabusCmsClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider): SyllabusCmsService {
        // Unlike the syllabus service above, the CMS service is built on the non-authenticated
        // client provider.
        return SyllabusCmsClient(nonAuthenticatedClientProvider).service
    }
}
