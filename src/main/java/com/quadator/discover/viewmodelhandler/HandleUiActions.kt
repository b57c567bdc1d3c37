package com.quadator.discover.viewmodelhandler

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.DiscoveryHomeTabViewModel
import com.quadator.discover.data.local.DiscoveryHomeUINonPersistingData
import com.quadator.discover.data.remote.ActiveTopologyPayload
import com.quadator.livementorship.api.data.remote.response.Vertical
import kotlinx.coroutines.launch

/**
 * Option value of the join-batch nudge that means "Interested"; the retry after a failed topic
 * group fetch repeats this answer.
 */
internal const val JOIN_BATCH_NUDGE_ACCEPT = 1

/**
 * Opens the free LMP session slot booking sheet for the vertical of the card.
 */
fun DiscoveryHomeTabViewModel.goToLmpFreeSessionBookingBs(
    vertical: Vertical,
    fragmentManager: FragmentManager,
    gotoSelectedVertical: Boolean
) {
    navigationHelper.lmNavigation.openMentorshipFreeSlotBookingBS(fragmentManager, vertical, gotoSelectedVertical)
}

/**
 * The free trial is unlocked: the user now has a subscription, so the home is opened afresh.
 */
fun DiscoveryHomeTabViewModel.handleRedirectToFreeTrialHome(activity: Activity) {
    navigationHelper.homeNavigation.gotoHome(activity, true)
}

/**
 * The learner answered the join-batch nudge. "Interested" fetches the active topic groups of the
 * goal (the fragment shows them in a selection sheet); "Not interested" submits no topic group,
 * and the home reloads without the nudge.
 */
fun DiscoveryHomeTabViewModel.submitJoinBatchNudgeAction(
    context: Context,
    value: Int = JOIN_BATCH_NUDGE_ACCEPT
) {
    val isAccept = value == JOIN_BATCH_NUDGE_ACCEPT
    trackJoinBatchNudgeSubmission(isAccept)
    val goalUid = currentGoalFlow.value?.uid
    viewModelIOScope.launch {
        if (isAccept) {
            _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(activeTopologyList = ApiState.Loading))
            val result = when (val response = discoveryRepository.fetchActiveTopic(goalUid)) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
            _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(activeTopologyList = result))
        } else {
            _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(submitActiveTopology = ApiState.Loading))
            val result = when (val response = discoveryRepository.submitActiveTopology(
                ActiveTopologyPayload(goalUid = goalUid, topicGroups = emptyList())
            )) {
                is NetworkResponse.Success -> ApiState.Success(response.body)
                else -> ApiState.Error(response.errorData)
            }
            _uiNonPersistingData.emit(DiscoveryHomeUINonPersistingData(submitActiveTopology = result))
        }
    }
}
