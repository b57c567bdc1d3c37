/*
 * Dagger module for the practice data layer. It builds a network service from the shared
 * ClientProvider, then passes that service, CommonRepository and SharedPreferenceSingleton to
 * PracticeFeatureRepository.
 */
package com.quadator.practice.di

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.practice.data.repository.PracticeFeatureApiService
import com.quadator.practice.data.repository.PracticeFeatureClient
import com.quadator.practice.data.repository.PracticeFeatureRepository
import dagger.Module
import dagger.Provides

@Module
class PracticeRepositoryBuilderModule {
    /**
     * The constructor takes arguments in a different order from this method's parameters:
     * commonRepository goes second and sharedPreference third. Keep them matched if the
     * constructor's signature changes.
     */
    @Provides
    fun providePracticeRepository(
        practiceFeatureApiService: PracticeFeatureApiService,
        sharedPreference: SharedPreferenceSingleton,
        commonRepository: CommonRepository
    ): PracticeFeatureRepository = PracticeFeatureRepository(practiceFeatureApiService, commonRepository, sharedPreference)

    /**
     * Builds a new PracticeFeatureClient on each call but returns only its service property.
     */
    @Provides
    fun providePracticeClient(
        clientProvider: ClientProvider
    ): PracticeFeatureApiService = PracticeFeatureClient(clientProvider).service
}
