/*
 * Holds the state behind the offline centre star-rating screen. It mirrors the current goal from
 * the common repository and caches the user details fetched with each goal. It keeps the chosen
 * star count and sends viewed and closed analytics events. Each event carries the latest goal, the
 * cached user, the centre name and the fixed label "Overall feedback".
 */
package com.quadator.featureactivation.offlinecentresubscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.OfflineLearnerSubscriptionFeedbackResponse
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.repository.FeatureActivationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject

class OfflineFeedbackRatingViewModel @Inject constructor(
    private val commonRepo: CommonRepository,
    private val repository: FeatureActivationRepository,
    private val events: FeatureActivationEvents,
) : ViewModel() {

    /**
     * Work launched here runs on the IO dispatcher but is cancelled together with viewModelScope.
     */
    private val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    /**
     * Null until the first goal emission is collected, so events sent before then carry a null
     * user.
     */
    private var privateUser: PrivateUser? = null
    private val _currentGoal = MutableLiveData<CurrentGoal>()
    val currentGoal: LiveData<CurrentGoal> = _currentGoal

    private val ratingResponse = MutableLiveData<OfflineLearnerSubscriptionFeedbackResponse>()

    /**
     * Number of selected stars, with 0 meaning none; the fragment reads it back to redraw the
     * stars and to decide whether submit may proceed.
     */
    var rating = 0

    init {
        // Refresh the user details each time the current goal changes
        viewModelScope.launch {
            commonRepo.currentGoalFlow.collect {
                // The user is assigned before the goal is posted, so by the time currentGoal
                // changes, privateUser already matches it.
                privateUser = commonRepo.getCurrentUserDetails()
                _currentGoal.postValue(it)
            }
        }
    }

    fun sendSubscriptionFeedbackClosed(centreName: String) {
        // Reads currentGoal.value directly, so the goal is null if nothing has been posted yet.
        events.sendOfflineSubscriptionFeedbackClosed(
            currentGoal.value,
            privateUser,
            centreName,
            "Overall feedback"
        )
    }

    fun sendSubscriptionFeedbackViewed(centreName: String) {
        events.sendOfflineSubscriptionFeedbackViewed(
            currentGoal.value,
            privateUser,
            centreName,
            "Overall feedback"
        )
    }
}
