/*
 * Fetches one booked class by id through the injected BookClassService. It returns the service's
 * NetworkResponse unchanged, so callers receive success and error bodies as the service produced
 * them.
 */
package com.quadator.presubscription.bookClass

import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.apiServices.BookClassService
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import javax.inject.Inject

class BookClassRepository @Inject constructor(
    private val bookClassService: BookClassService
) {
    suspend fun fetchBookedClass(id: String): NetworkResponse<BookedClassData, ErrorResponse> {
        return bookClassService.fetchBookedClass(id)
    }
}
