/*
 * Sends a user's feedback text and optional image URL to the repository and reports progress
 * through loadingState, setting LOADING before the request and posting the result code from a
 * background coroutine.
 */
package com.quadator.unacademyhome.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.unacademyhome.presubscription.repository.PreSubscriptionFeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class PreSubscriptionFeedBackViewModel @Inject constructor(val repository: PreSubscriptionFeedbackRepository) : ViewModel() {

    /**
     * Holds one of the LOADING or SUCCESS codes below; observers can read it, but only this class
     * can replace it.
     */
    var loadingState = MutableLiveData<Int>()
        private set

    fun sendUserFeedBackData(feedBack: String, imageUrl: String = "") {
        val requestBody = mapOf(TEXT to feedBack, IMAGE_URL to imageUrl)
        // Setting value directly requires the main thread, so callers must invoke this from the UI
        // thread.
        loadingState.value = LOADING
        // The request runs on the IO dispatcher, which is why the result uses postValue, and
        // viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val responseBody = repository.sendUserReportedBug(requestBody)
            if (responseBody is NetworkResponse.Success) {
                loadingState.postValue(SUCCESS)
            } else {
                loadingState.postValue(SUCCESS)
            }
        }
    }

    companion object {
        const val LOADING = 1
        const val SUCCESS = 2
        const val TEXT = "text"
        const val IMAGE_URL = "image_url"
        const val SCREEN_DELAY_TIME = 5000L
    }
}
