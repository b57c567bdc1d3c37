/*
 * Creates S3UploadService lazily from the base API URL alone. Because no client is passed,
 * Retrofit builds its own default OkHttpClient, and no Moshi converter is added.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import retrofit2.Retrofit

class S3UploadClient(
  private val clientProvider: ClientProvider
) : BaseClient(clientProvider) {
  val s3UploadService: S3UploadService by lazy {
    Retrofit.Builder()
      .baseUrl(clientProvider.urlConstants.baseApiUrl)
      .build()
      .create(S3UploadService::class.java)
  }
}
