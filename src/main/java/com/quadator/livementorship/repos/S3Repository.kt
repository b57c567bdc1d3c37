/*
 * Wraps two injected network services: one returns a signed and public URL pair for an object
 * name, the other uploads a request body to a given URL. The first result is cast to the
 * success-or-error response type, while the upload returns the raw Retrofit response.
 */
package com.quadator.livementorship.repos

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.s3Model.PublicAndSignedUrl
import com.quadator.consumption.networkingModule.apiServices.S3Service
import com.quadator.consumption.networkingModule.apiServices.S3UploadService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

class S3Repository @Inject constructor(
        private val s3Service: S3Service,
        private val s3UploadService: S3UploadService
) {
    /**
     * The type defaults to 3 and is passed unchanged to the service.
     */
    suspend fun getPublicAndSignedUrl(objectName: String, type: Int = 3): NetworkResponse<PublicAndSignedUrl, ErrorResponse> {
        return s3Service.getPublicAndSignedUrl(objectName, type) as NetworkResponse<PublicAndSignedUrl, ErrorResponse>
    }

    suspend fun uploadFile(url: String, body: RequestBody): Response<Unit> {
        return s3UploadService.uploadFile(url, body)
    }
}
