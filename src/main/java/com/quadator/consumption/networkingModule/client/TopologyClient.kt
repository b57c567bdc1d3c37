/*
 * Exposes TopologyService, made on first read through getRetrofit with the base API URL and
 * okHttpClientAuthenticated.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.TopologyService

class TopologyClient(clientProvider: ClientProvider) : BaseClient(clientProvider) {
  val topologyService: TopologyService by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
      TopologyService::class.java
    )
  }
}
