/*
 * Loads a session's details in the background and reports that a PDF download has started, using
 * fields taken from those details. fetchSessionDetails stores the fetched details in
 * sessionDetails, and sendPdfDownloadedEvent reads that field. If the event is sent before the
 * fetch has finished, or after a failed fetch, every session-derived argument is null.
 */
package com.quadator.specialclass.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.download.DownloadEventsManager
import com.quadator.planner.api.PlannerItemClickApi
import com.quadator.planner.api.data.remote.SessionDetailsResponse
import com.quadator.planner.api.data.remote.sessionDetailsModel.SessionItemDetails
import com.quadator.planner.api.data.remote.sessionDetailsModel.SlideDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class DownloadClassPdfBSViewModel @Inject constructor(
    private val repository: PlannerItemClickApi,
    private val downloadEventsManager: DownloadEventsManager
) : ViewModel() {

    var sessionDetails: SessionItemDetails? = null
    val slideDetails = MutableLiveData<SlideDetails>(null)

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the request is cancelled when the
     * ViewModel is cleared. Only the success branch assigns the field. A failed response leaves
     * any earlier value in place.
     */
    fun fetchSessionDetails(sessionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = repository.getSessionDetails(sessionId)) {
                is SessionDetailsResponse.SessionDetailsResponseSuccess -> {
                    sessionDetails = response.sessionItemDetails
                }
                else -> {}
            }
        }
    }

    /**
     * The type argument is passed as fileSize and isSpecialClass is always true. isBundle is
     * programme.isSpecial as it stands, while isZeroComplexity is its negation after orFalse.
     */
    fun sendPdfDownloadedEvent(type: String) {
        downloadEventsManager.onDownloadPdfStarted(
            subjectId = sessionDetails?.programme?.goal?.uid,
            subjectName = sessionDetails?.programme?.goal?.name,
            fileSize = type,
            attachmentType = null,
            sessionId = sessionDetails?.uid,
            sessionName = sessionDetails?.name,
            educatorId = sessionDetails?.programme?.author?.uid,
            educatorName = sessionDetails?.programme?.author?.username,
            isSpecialClass = true,
            isBundle = sessionDetails?.programme?.isSpecial,
            isZeroComplexity = !(sessionDetails?.programme?.isSpecial.orFalse()),
        )
    }

}
