/*
 * Builds the network side of the test feature as singletons: a TestDetailFeatureService from the
 * ClientProvider, a TestFeatureRepository over that service, and a TestSeriesApi over a
 * TestSeriesRepo bound elsewhere.
 */
package com.quadator.testfeature.di

import com.quadator.consumption.networkingModule.client.ClientProvider
import com.quadator.testfeature.api.TestDetailFeatureService
import com.quadator.testfeature.api.TestFeatureClient
import com.quadator.testfeature.api.TestSeriesApi
import com.quadator.testfeature.api.TestSeriesApiImpl
import com.quadator.testfeature.repo.TestFeatureRepository
import com.quadator.testfeature.repo.TestSeriesRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TestSeriesApiModule {
  @Provides
  @Singleton
  fun provideTestSeriesApi(repo: TestSeriesRepo): TestSeriesApi {
    return TestSeriesApiImpl(repo)
  }

  @Provides
  @Singleton
  fun provideTestFeatureService(clientProvider: ClientProvider): TestDetailFeatureService {
    // Only the client's service property is bound; the TestFeatureClient object itself is not kept
    // in the graph.
    return TestFeatureClient(clientProvider).service
  }

  @Provides
  @Singleton
  fun provideRepo(service: TestDetailFeatureService): TestFeatureRepository {
    return TestFeatureRepository(service)
  }
}
