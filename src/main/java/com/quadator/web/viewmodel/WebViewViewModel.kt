/*
 * Backs a web view screen by loading an access token and a whitelist of URL paths in parallel and
 * publishing both through LiveData. It also mirrors the repository's current goal, runs goal
 * switches behind an in-progress guard, and holds session flags for payment links and the
 * subscription exit intent. Goal switch results are posted to goalSwitchStates, and
 * resetGotoHomeAndSwitchGoal clears them once they have been handled.
 */
package com.quadator.web.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.oldNetworkingModule.interfaces.AuthInterface
import com.quadator.core.Failure
import com.quadator.core.Result
import com.quadator.core.logger.UnLog
import com.quadator.web.data.GoalSwitchStates
import com.quadator.web.usecase.WhiteListedUrlPathsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

private const val TAG = "UnWebView"

class WebViewViewModel @Inject constructor(
    private val whiteListedUrlPathsUseCase: WhiteListedUrlPathsUseCase,
    private val authInterface: AuthInterface,
    val commonRepository: CommonRepository,
) : ViewModel() {
    private var isPaymentLink = false
    /**
     * Blocks overlapping goal switches; the setDefaultGoalId callback sets it back to false.
     */
    private var isGoalSwitchInProgress = false
    fun isPaymentLink(): Boolean {
        return isPaymentLink
    }

    fun setPaymentLink(isPaymentLink: Boolean) {
        this.isPaymentLink = isPaymentLink
    }

    /**
     * Receives an empty string instead of null when no token is available.
     */
    val _authTokenLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val authTokenLiveData: LiveData<String> by lazy { _authTokenLiveData }

    /**
     * Set to an empty list on failure, so observers always get a list.
     */
    val _whiteListedUrlsResponseLiveData: MutableLiveData<List<String>> by lazy { MutableLiveData() }
    val whiteListedUrlsResponseLiveData: LiveData<List<String>> by lazy { _whiteListedUrlsResponseLiveData }

    var currentGoal : CurrentGoal? = null
    /**
     * Collection runs in viewModelScope until the ViewModel is cleared; currentGoal is null until
     * the flow first emits.
     */
    init {
        // Keep the current goal in sync with the repository
        viewModelScope.launch(Dispatchers.IO) {
            commonRepository.currentGoalFlow.collect {
                currentGoal = it
            }
        }
    }

    /**
     * A null value means there is no pending switch result.
     */
    private val _goalSwitchGoal = MutableLiveData<GoalSwitchStates?>()
    val goalSwitchStates: LiveData<GoalSwitchStates?> by lazy { _goalSwitchGoal }

    fun setGoalSwitchInProgress(inProgress: Boolean) {
        this.isGoalSwitchInProgress = inProgress
    }

    fun setIsSubscriptionExitIntentShownInTheSession() {
        // Kept on the shared repository rather than in this ViewModel.
        commonRepository.isSubscriptionExitIntentShownInTheSession = true
    }

    fun isSubscriptionExitIntentShownInTheSession(): Boolean {
        return commonRepository.isSubscriptionExitIntentShownInTheSession
    }

    fun makeInitialApiCalls() {
        viewModelScope.launch(Dispatchers.IO) {
            UnLog.d(TAG, "makeInitialApiCalls Started")
            // Both loads run concurrently, and awaitAll makes the end log wait for both.
            val accessToken = async { loadAccessToken() }
            val whitelistedUrls = async { fetchWhiteListedUrlsList() }

            awaitAll(accessToken, whitelistedUrls)
            UnLog.d(TAG, "makeInitialApiCalls Ended")
        }
    }

    fun resetGotoHomeAndSwitchGoal() {
        // Clearing the value stops a re-attached observer from receiving the last Success or Error
        // again.
        _goalSwitchGoal.postValue(null)
    }

    suspend fun fetchWhiteListedUrlsList(): Result<List<String>, Failure> = withContext(Dispatchers.IO) {
        whiteListedUrlPathsUseCase(Unit).also {
            if (it.isSuccess) _whiteListedUrlsResponseLiveData.postValue(it.getOrNull())
            if (it.isFailure) {
                it.errorOrNull()
                _whiteListedUrlsResponseLiveData.postValue(emptyList())
            }
        }
    }

    fun gotoHomeAndSwitchGoal(goalUid: String) {
        // A call made while a switch is running is dropped, not queued.
        if (isGoalSwitchInProgress) return

        isGoalSwitchInProgress = true
        commonRepository.setDefaultGoalId(goalUid) { isSuccess ->
            setGoalSwitchInProgress(false)
            if (isSuccess) _goalSwitchGoal.postValue(GoalSwitchStates.Success(goalUid))
            else _goalSwitchGoal.postValue(GoalSwitchStates.Error())
        }
    }

    suspend fun loadAccessToken() {
        withContext(Dispatchers.IO) {
            UnLog.d(TAG, "loading access token")
            val authToken = authInterface.getAccessToken()
            // A null token object or a null accessToken both become an empty string.
            _authTokenLiveData.postValue(authToken?.accessToken ?: "")
        }
    }

}
