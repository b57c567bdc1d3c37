/*
 * Keeps the state for rating the educators of an offline centre and sends analytics events when
 * that feedback is viewed, closed, selected or submitted. The repository's goal flow becomes a
 * StateFlow, and each goal it emits also refreshes privateUser, so every event reads the latest
 * goal and user without waiting. submitOfflineClassRating builds a submit model from the chosen
 * options and stores it in feedbackMap under the educator id. When a feedback object id is given,
 * it then calls submitFeedback, which reads the model back from the map and passes it to the
 * repository. All work runs on the IO dispatcher in a scope that is cancelled with the ViewModel.
 */
package com.quadator.featureactivation.offlinecenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackSubmitModel.PlusSubscriptionFeedbackSubmitModel
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse.Choice
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse.Educator
import com.quadator.featureactivation.common.analytics.FeatureActivationEvents
import com.quadator.featureactivation.common.repository.FeatureActivationRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import javax.inject.Inject

class OfflineCenterEducatorFeedbackViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val repository: FeatureActivationRepository,
    val featureActivationEvents: FeatureActivationEvents
) : ViewModel() {

    /**
     * Adding Dispatchers.IO to viewModelScope moves the work off the main thread while keeping
     * cancellation when the ViewModel is cleared.
     */
    private val viewModelIOScope = viewModelScope + Dispatchers.IO
    var privateUser: PrivateUser? = null

    // Refreshes the user on every goal change and only passes on goals that have a uid
    val currentGoalFlow: StateFlow<CurrentGoal?> = flow {
        commonRepository.currentGoalFlow.collect { cg ->
            privateUser = commonRepository.getCurrentUserDetails()
            if (cg == null || cg.uid.isNullOrEmpty()) {
                // This skips only the current emission and collection goes on, so the StateFlow
                // keeps the last goal with a uid, or null before the first one arrives.
                return@collect
            }
            emit(cg)
        }
    }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    /**
     * Keyed by educator id, so a later rating for the same educator replaces the earlier model.
     */
    val feedbackMap = mutableMapOf<String?, PlusSubscriptionFeedbackSubmitModel?>()

    internal val visibilityEventSet = mutableSetOf<String?>()

    fun offlineEducatorFeedbackViewedEvent(
        educatorObj: Educator?,
        centreName: String?
    ): Job {
        // The goal and user are read when the coroutine runs and may still be null if no valid
        // goal has arrived yet.
        return viewModelIOScope.launch(Dispatchers.IO) {
            // No event is sent when the educator is null.
            educatorObj?.let {
                featureActivationEvents.sendOfflineFeedbackViewed(
                    currentGoalFlow.value, privateUser, educatorObj,centreName
                )
            }
        }
    }

    fun offlineEducatorFeedbackClosedEvent(centreName: String?): Job {
        return viewModelIOScope.launch(Dispatchers.IO) {
            featureActivationEvents.sendOfflineFeedbackClosed(
                currentGoalFlow.value, privateUser,centreName
            )
        }
    }

    fun offlineClassFeedbackSelectedEvent(
        educatorObj: Educator?,
        feedbackType: String,
        centreName: String?
    ): Job {
        return viewModelIOScope.launch(Dispatchers.IO) {
            educatorObj?.let {
                featureActivationEvents.sendOfflineFeedbackSelected(
                    currentGoalFlow.value, privateUser, educatorObj, feedbackType,centreName
                )
            }
        }
    }

    fun offlineClassFeedbackSubmitEvent(
        educatorObj: Educator?,
        feedbackType: String,
        feedbackSubType: String?,
        centreName: String?
    ): Job {
        return viewModelIOScope.launch(Dispatchers.IO) {
            educatorObj?.let {
                featureActivationEvents.sendOfflineFeedbackSubmit(
                    currentGoalFlow.value,privateUser,
                    educatorObj,feedbackType, feedbackSubType,centreName
                )
            }
        }
    }

    fun submitFeedback(feedbackObjectId: String, educatorId: String?): Job {
        return viewModelIOScope.launch {
            educatorId?.let {
                // Nothing is sent when educatorId is null or no model has been stored for it.
                feedbackMap[it]?.let { plusSubscriptionFeedbackSubmitModel ->
                    repository.submitFeedback(feedbackObjectId, plusSubscriptionFeedbackSubmitModel)
                }
            }
        }
    }

    fun submitOfflineClassRating(
        educatorId: String,
        choiceObj: Choice,
        otherFeedback: String,
        selectedItems: Set<Int?>,
        feedbackObjectId: String?
    ) {
        val plusSubscriptionFeedbackSubmitModel = PlusSubscriptionFeedbackSubmitModel(
            others = otherFeedback,
            options = choiceObj.options?.map {
                Option(
                    it?.id,
                    it?.name,
                    it?.rank,
                    (if (selectedItems.contains(it?.id)) -1 else 1)
                )
            } ?: emptyList(),
            choiceId = choiceObj.id,
            objectId = educatorId,
        )
        // The model is stored before submitFeedback runs because that method reads it from the
        // map. With no feedbackObjectId, the model is only kept in the map.
        feedbackMap[educatorId] = plusSubscriptionFeedbackSubmitModel
        feedbackObjectId?.let {
            submitFeedback(feedbackObjectId, educatorId)
        }
    }
}
