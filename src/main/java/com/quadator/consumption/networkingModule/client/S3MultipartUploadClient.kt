/*
 * Builds an S3UploadService for multipart uploads with timeouts the caller chooses. Every call
 * creates a new Retrofit and a new OkHttpClient, so each returned service has its own connection
 * pool.
 */
package com.quadator.consumption.networkingModule.client

import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class S3MultipartUploadClient(
  private val clientProvider: ClientProvider
) : IS3MultipartUploadClient {
  override fun s3UploadService(timeout: Long, timeUnit: TimeUnit): S3UploadService {
    return provideS3MultiPartUploadService(timeout, timeUnit)
  }

  /**
   * Sets only the client and base URL, with no converter or call adapter factory, so
   * S3UploadService methods are limited to Retrofit's built-in types.
   */
  fun provideS3MultiPartUploadService(timeout: Long, timeUnit: TimeUnit): S3UploadService {
    return Retrofit.Builder()
      .client(provideOkHttpClientAuthenticated(timeout, timeUnit))
      .baseUrl(clientProvider.urlConstants.baseApiUrl)
      .build()
      .create(S3UploadService::class.java)
  }

  fun provideOkHttpClientAuthenticated(
    timeout: Long,
    timeUnit: TimeUnit
  ): OkHttpClient {
    // One value sets the read, write and connect timeouts alike, so (60, SECONDS) gives each phase
    // 60 seconds. No interceptors are added.
    return OkHttpClient()
      .newBuilder()
      .readTimeout(timeout, timeUnit)
      .writeTimeout(timeout, timeUnit)
      .connectTimeout(timeout, timeUnit)
      .build()
  }
}
