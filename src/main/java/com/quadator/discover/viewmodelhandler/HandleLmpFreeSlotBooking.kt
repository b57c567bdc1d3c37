/*
 * Runs slot fetch, booking and rescheduling requests through the view model's repository on the IO
 * dispatcher and reports each outcome through its live data. Booking and rescheduling post to the
 * same success and error live data, so observers cannot tell which request a result came from.
 * Slot selection writes the chosen slot into shared view-model state synchronously.
 */
package com.quadator.discover.viewmodelhandler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.livementorship.api.data.remote.request.SlotBookingRequest
import com.quadator.livementorship.api.data.remote.response.Slot
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun LMPBookFreeSessionViewModel.fetchLmpSlotsForFreeUsers(goalUid: String) {
    viewModelScope.launch(Dispatchers.IO) {
        when (val response = lmpFreeSessionRepository.fetchMentorshipSlotsForFreeUsers(goalUid)) {
            is NetworkResponse.Success -> {
                // Loading is cleared in both branches before the result is posted, and this
                // function never sets it to true.
                loadingSlots.postValue(false)
                (freeSlotsResultLiveData as MutableLiveData).postValue(response.body)
            }
            else -> {
                loadingSlots.postValue(false)
                freeSlotsResultErrorLiveData.postValue(response.errorData)
            }
        }
    }
}

fun LMPBookFreeSessionViewModel.bookLmpSlotsForFreeUsers(slotBookingRequest: SlotBookingRequest) {
    viewModelScope.launch(Dispatchers.IO) {
        when (val response = lmpFreeSessionRepository.bookMentorshipSlotForFreeUsers(slotBookingRequest)) {
            is NetworkResponse.Success -> {
                (bookSlotLiveData as MutableLiveData).postValue(response.body)
            }
            else -> {
                bookSlotErrorLiveData.postValue(response.errorData)
            }
        }

    }
}

fun LMPBookFreeSessionViewModel.rescheduleLmpSlotsForFreeUsers(slotBookingRequest: SlotBookingRequest) {
    viewModelScope.launch(Dispatchers.IO) {
        when (val response = lmpFreeSessionRepository.bookRescheduleRequest(slotBookingRequest)) {
            is NetworkResponse.Success -> {
                (bookSlotLiveData as MutableLiveData).postValue(response.body)
            }
            else -> {
                bookSlotErrorLiveData.postValue(response.errorData)
            }
        }

    }

}


fun LMPBookFreeSessionViewModel.slotSelected(slot: Slot?) {
    slot?.let {
        // A null slot is ignored entirely, while a slot with a null uid stores an empty string as
        // the selected uid.
        selectedSlotUid = it.uid ?: ""
        // This uses setValue rather than postValue, so it must be called on the main thread.
        selectedSlotLiveData.value = it
    }

}
