/*
 * Exposes PracticeService, built lazily through getRetrofit with the base API URL and
 * okHttpClientAuthenticated and kept after the first read.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.PracticeService

class PracticeClient(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {

  val practiceService: PracticeService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated)
      .create(PracticeService::class.java)
  }
}
