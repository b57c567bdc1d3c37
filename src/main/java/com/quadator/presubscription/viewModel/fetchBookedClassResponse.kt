/*
 * Fetches booked class data for the current goal, or returns null without making a request when no
 * goal or goal uid is set.
 */
package com.quadator.presubscription.viewModel

import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

suspend fun PreSubscriptionViewModel.fetchBookedClassResponse(): NetworkResponse<BookedClassData, ErrorResponse>? {
    return this.currentGoal.value?.uid?.let { goalUid ->
        bookClassRepository.fetchBookedClass(goalUid)
    }
}
