/*
 * Exposes S3Service, built on first access from getRetrofit with the base API URL and
 * okHttpClientAuthenticated, then cached.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.S3Service

class S3Client(private val clientProvider: ClientProvider) : BaseClient(clientProvider) {
  val s3Service: S3Service by lazy {
    getRetrofit(clientProvider.urlConstants.baseApiUrl, okHttpClientAuthenticated).create(
      S3Service::class.java
    )
  }
}
