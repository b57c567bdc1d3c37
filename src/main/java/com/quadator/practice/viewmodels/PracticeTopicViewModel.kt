/*
 * Loads topic-wise practice data for a section into a state flow and reports whether the cached
 * user's subscription is active for the current goal. The goal flow is collected eagerly on IO
 * from construction. Each emitted goal first refreshes the cached user, then passes only if its
 * uid is non-empty, so the stored goal is null or the last valid one. hasSubscription reads both
 * cached values synchronously, so its answer depends on what has arrived so far.
 */
package com.quadator.practice.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.orFalse
import com.quadator.practice.data.models.response.TopicWiseBlockResponse
import com.quadator.practice.data.repository.PracticeFeatureRepository
import com.quadator.practice.utils.doOnValidContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

class PracticeTopicViewModel @Inject constructor(
    private val practiceRepository: PracticeFeatureRepository,
    private val commonRepository: CommonRepository
) :
    ViewModel() {

    private var privateUser: PrivateUser? = null

    /**
     * Work launched here runs on IO and is cancelled when the ViewModel is cleared.
     */
    private val viewModelIOScope: CoroutineScope = viewModelScope + Dispatchers.IO

    // Refreshes the user on every goal change and only passes goals that have a uid
    private val currentGoalFlow: StateFlow<CurrentGoal?> = commonRepository.currentGoalFlow.filter {
            setPrivateUser(commonRepository.getCurrentUserDetails())
            !it?.uid.isNullOrEmpty()
        }.stateIn(viewModelIOScope, SharingStarted.Eagerly, null)

    private val _topicWiseData: MutableStateFlow<TopicWiseBlockResponse?> = MutableStateFlow(null)
    val topicWiseData = _topicWiseData.asStateFlow()

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    fun fetchTopicWiseData(sectionUid: String?, language: Int) {
        // The request runs only for uids that doOnValidContent accepts; otherwise the previous
        // data stays in place.
        sectionUid.doOnValidContent { validUid ->
            viewModelIOScope.launch {
                // Any non-success response sets the data to null, so observers see the same value
                // for a failure as before any load.
                when (val response = practiceRepository.fetchTopicWiseData(validUid, language)) {
                    is NetworkResponse.Success ->
                        _topicWiseData.value = response.body
                    else ->
                        _topicWiseData.value = null
                }
            }
        }
    }

    /**
     * With no cached user this returns false, and with no goal yet a null uid is passed to
     * isSubscriptionActive.
     */
    fun hasSubscription() = privateUser?.isSubscriptionActive(currentGoalFlow.value?.uid).orFalse()
}
