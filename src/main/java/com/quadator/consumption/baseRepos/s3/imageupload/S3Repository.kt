/*
 * Forwards upload work to three network clients. One returns a public and a signed URL for a key
 * and expiry, one sends a request body to a given URL, and one builds an upload service with a
 * chosen timeout. Results come back as the clients return them, so callers handle failures.
 */
package com.quadator.consumption.baseRepos.s3.imageupload

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.s3Model.PublicAndSignedUrl
import com.quadator.consumption.networkingModule.apiServices.S3Service
import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import com.quadator.consumption.networkingModule.interfaces.IS3MultipartUploadClient
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import okhttp3.RequestBody
import retrofit2.Response
import java.util.concurrent.TimeUnit

class S3Repository(
  private val s3Service: S3Service,
  private val s3UploadService: S3UploadService,
  private val s3MultipartUploadClient: IS3MultipartUploadClient
) {

  suspend fun getPublicAndSignedUrl(
    key: String,
    expire: Int
  ): NetworkResponse<PublicAndSignedUrl, ErrorResponse> {
    return s3Service.getPublicAndSignedUrl(key, expire) as NetworkResponse<PublicAndSignedUrl, ErrorResponse>
  }

  suspend fun uploadFile(
    url: String,
    body: RequestBody
  ): Response<Unit> {
    return s3UploadService.uploadFile(url, body)
  }

  suspend fun uploadFileInMultiPart(
    url: String,
    body: RequestBody,
    timeout: Long
  ): Response<Unit> {
    // The timeout is read as seconds, and the service is requested on every call, so each upload
    // can use its own timeout.
    return s3MultipartUploadClient.s3UploadService(timeout, TimeUnit.SECONDS).uploadFile(url, body)
  }
}
