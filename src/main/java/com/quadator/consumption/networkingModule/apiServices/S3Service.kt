/*
 * Asks the server for a public URL and a signed URL for an object name. The signed URL is then
 * used by S3UploadService.uploadFile.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.s3Model.PublicAndSignedUrl
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface S3Service {
    /**
     * When Kotlin callers omit type and contentType, 3 and image/jpeg are sent. The image/jpeg
     * default matches the Content-Type header that uploadFile sends.
     */
    @GET("v1/s3_url/")
    suspend fun getPublicAndSignedUrl(
        @Query("objectName") fileName: String,
        @Query("type") type: Int = 3,
        @Query("contentType") contentType: String = "image/jpeg"
    ): NetworkResponse<PublicAndSignedUrl?, ErrorResponse?>
}
