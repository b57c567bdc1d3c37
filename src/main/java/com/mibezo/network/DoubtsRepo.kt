/*
 * Retrofit service that POSTs feedback bodies and returns RxJava Singles of the raw response body;
 * Retrofit rejects a null path value, so objectUid must be set.
 */
package com.mibezo.network

import com.mibezo.doubts.AadFeedbackBody
import com.mibezo.doubts.DoubtBrowseFeedbackBody
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface DoubtsRepo {

    @POST("/v1/feedback/{object_uid}/response/")
    fun submitDoubtBrowseFeedback(
        @Path("object_uid") objectUid: String?,
        @Body body: DoubtBrowseFeedbackBody
    ): Single<ResponseBody>

    @POST("/v2/doubts/learner/feedback/")
    fun submitAadFeedback(@Body body: AadFeedbackBody): Single<ResponseBody>
}
