/*
 * Uploads a JPEG body straight to a pre-signed URL with a public-read ACL header, and returns the
 * raw Retrofit response.
 */
package com.quadator.consumption.networkingModule.apiServices

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface S3UploadService {
    @PUT
    @Headers(
        "X-Amz-ACL: public-read",
        "Content-Type: image/jpeg"
    )
    suspend fun uploadFile(
        @Url signedUrl: String,
        @Body file: RequestBody
    ): Response<Unit>
}
