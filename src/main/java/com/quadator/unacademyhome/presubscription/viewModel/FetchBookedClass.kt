/*
 * Fetches the booked class for the current goal, works out its book-class state from access
 * control and hands it to the callback; any non-success response is only logged.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import android.util.Log
import com.quadator.consumption.entitiesModule.bookClassModel.BookedClassData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.bookClass.BookClassHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PreSubscriptionViewModel.fetchBookedClass(onClassBooked: (info: BookedClassData) -> Unit) {
    val bookedClassResponse = withContext(Dispatchers.IO) {
        // With no current goal the block yields null, which falls into the error branch below.
        val goalUid = currentGoal.value?.uid ?: return@withContext null
        bookClassRepository.fetchBookedClass(goalUid)
    }
    when (bookedClassResponse) {
        is NetworkResponse.Success -> {
            bookedClassResponse.body.bookClassState = BookClassHelper.getBookClassState(
                bookedClassResponse.body,
                accessControl.value?.bookFeatureState ?: 20,
            )
            onClassBooked(bookedClassResponse.body)
        }

        else -> Log.e("presub/ViewModel", "Error in fetching booked class!")
    }
}
