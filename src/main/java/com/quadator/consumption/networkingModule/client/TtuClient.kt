/*
 * Exposes TtuService, built once on first access from the base API URL and
 * okHttpClientAuthenticated.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.TtuService

class TtuClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {

  val ttuService: TtuService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
      TtuService::class.java
    )
  }
}
