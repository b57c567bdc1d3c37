/*
 * Declares the streaming doubt endpoint that AimClientSSE builds.
 */
package com.quadator.aimentor.repository

import com.quadator.aimentor.Model.DoubtSolutionRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

interface AimServiceSSE {

    @Streaming
    @POST("api/v1/albus/doubts/")
    suspend fun doubtSolutionStream(@Body request: DoubtSolutionRequest): Response<ResponseBody>

}
