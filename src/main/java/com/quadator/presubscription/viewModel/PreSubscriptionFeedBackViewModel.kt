/*
 * Sends feedback text and an optional image URL through the feedback repository and reports
 * progress as an Int loading state. Every goal from the shared flow is copied into currentGoal,
 * nulls included.
 */
package com.quadator.presubscription.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.repository.PreSubscriptionFeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreSubscriptionFeedBackViewModel(
    private val repository: PreSubscriptionFeedbackRepository,
    private val commonRepository: CommonRepository
): ViewModel(){
    var currentGoal: CurrentGoal? = null

    companion object{
        const val SCREEN_DELAY_TIME = 5000L

        /**
         * Values stored in postLoading: LOADING before the request starts, SUCCESS after it
         * returns.
         */
        const val LOADING = 1
        const val SUCCESS = 2

        /**
         * Keys of the map handed to the repository.
         */
        const val TEXT = "text"
        const val IMAGE_URL = "image_url"
    }

    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    private val postLoading = MutableLiveData<Int>()
    fun getLoadingState() = postLoading

    /**
     * When no image is given, imageUrl stays empty and is still sent under the IMAGE_URL key.
     */
    fun sendUserFeedBackData(feedBack : String , imageUrl : String = ""){

        val feedBackMap = mapOf(
            TEXT to feedBack,
            IMAGE_URL to imageUrl
        )
        // Set with value, not postValue, so this must be called on the main thread; the result is
        // posted later from the IO coroutine.
        postLoading.value = LOADING
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request is reported as SUCCESS as well
            when (repository.sendUserReportedBug(feedBackMap)) {
                is NetworkResponse.Success -> postLoading.postValue(SUCCESS)
                else -> postLoading.postValue(SUCCESS)
            }
        }
    }

}
