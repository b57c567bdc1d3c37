/*
 * Declares one Retrofit endpoint that reads the booked special-class item for a goal.
 */
package com.quadator.consumption.networkingModule.apiServices

import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BookClassService {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root.
     */
    @GET("v1/uplus/special_class/booked_item/")
    suspend fun fetchBookedClass(@Query("goal_uid") goalUid: String
    ) : NetworkResponse<BookedClassData,ErrorResponse>
}
