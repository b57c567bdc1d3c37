/*
 * Exposes RefreshService through NonAuthenticatedBaseClient, so its calls go through the client
 * with HeaderInterceptor and Stetho rather than okHttpClientAuthenticated.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.RefreshService

class RefreshClient(nonAuthenticatedClientProvider: NonAuthenticatedClientProvider) : NonAuthenticatedBaseClient(nonAuthenticatedClientProvider) {

  val refreshService: RefreshService by lazy {
    getRetrofit(nonAuthenticatedClientProvider.urlConstants.baseApiUrl, okHttpClientNonAuthenticated)
      .create(RefreshService::class.java)
  }
}
