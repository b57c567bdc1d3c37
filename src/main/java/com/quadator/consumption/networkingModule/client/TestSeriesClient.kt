/*
 * Exposes TestSeriesService and TestFeatureService. Each is created lazily and on its own through
 * getRetrofit, using the same base URL and okHttpClientAuthenticated. The class is open and
 * clientProvider is public, so subclasses and callers can reach the provider.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.TestFeatureService
import com.quadator.consumption.networkingModule.apiServices.TestSeriesService

open class TestSeriesClient(val clientProvider: ClientProvider) :
  BaseClient(clientProvider) {
  val testSeriesService: TestSeriesService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
      .create(TestSeriesService::class.java)
  }

  val testFeatureService: TestFeatureService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
      .create(TestFeatureService::class.java)
  }
}
