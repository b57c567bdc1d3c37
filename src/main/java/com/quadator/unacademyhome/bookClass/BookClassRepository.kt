/*
 * Injected wrapper that fetches the booked class for a goal from BookClassService and returns the
 * network response, with either booked class data or an error body, as it comes.
 */
package com.quadator.unacademyhome.bookClass

import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.BookClassService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class BookClassRepository @Inject constructor(private val bookClassService: BookClassService) {
    suspend fun fetchBookedClass(goalUid: String?): NetworkResponse<BookedClassData, ErrorResponse> = bookClassService.fetchBookedClass(goalUid)
}
