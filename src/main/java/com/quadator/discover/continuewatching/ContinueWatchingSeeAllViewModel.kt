/*
 * Loads the "continue watching" items for a see-all screen and publishes them to observers as
 * ApiState values through LiveData, and also routes taps to a live class or a planner session
 * sheet. The init block follows the current goal flow and stores the goal, its uid and the user
 * details, which fetchContinueLearning then reads. Free learners get paged results, accumulated
 * across calls with an offset and a next-page flag. Other users get one list that replaces the
 * last. A mutex runs fetches one at a time, so concurrent calls cannot interleave their reads and
 * writes of the offset and paging state.
 */
package com.quadator.discover.continuewatching

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibezo.openhouse.OpenHouseSessionManager
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.basestylemodule.ui.model.devicelimit.FeatureSessionData
import com.quadator.consumption.entitiesModule.commonModels.ClassMetaData
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.discover.data.remote.ContinueWatchingFreeLearnerResponse
import com.quadator.discover.data.remote.ContinueWatchingResponse
import com.quadator.discover.helper.doOnValidContent
import com.quadator.discover.helper.mapToContinueWatchingResponseItem
import com.quadator.discover.repository.DiscoveryRepository
import com.quadator.planner.api.PlannerNavigation
import com.quadator.planner.api.data.local.InitialSessionItemDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ContinueWatchingSeeAllViewModel(
    private val commonRepository: CommonRepository,
    private val moshi: Moshi,
    private val navigationHelper: NavigationInterface,
    private val discoveryRepository: DiscoveryRepository,
    private val plannerNavigation: PlannerNavigation
) : ViewModel() {

    /**
     * Holds every page received so far for free learners. Because it is a set, an item that
     * compares equal to one already held is not added again.
     */
    private val continueWatchingSet: MutableSet<ContinueWatchingResponse.ContinueWatchingResponseItem> =
        mutableSetOf()

    /**
     * Stays empty until the goal flow emits a goal. It becomes empty again if that goal's uid is
     * null.
     */
    var goalUid: String = ""
    private var currentGoal: CurrentGoal? = null
    private var privateUser: PrivateUser? = null
    private val _continueLearningLiveData: MutableLiveData<ApiState<List<ContinueWatchingResponse.ContinueWatchingResponseItem>>> =
        MutableLiveData()
    val continueLearningLiveData: LiveData<ApiState<List<ContinueWatchingResponse.ContinueWatchingResponseItem>>> =
        _continueLearningLiveData

    /**
     * This is the offset for the next free-learner page request. It starts at 0 and is advanced
     * only after a successful response.
     */
    private var offset = 0
    private val fetchMutex = Mutex()
    /**
     * This flag is cleared once a free-learner response has no next url. It is never reset
     * afterwards.
     */
    private var hasNextPage = true

    fun setPrivateUser(privateUser: PrivateUser?) {
        this.privateUser = privateUser
    }

    init {
        viewModelScope.launch {
            // Because of collectLatest, a newer goal cancels handling of the previous one. Null
            // emissions are skipped, so the last goal and user are kept.
            commonRepository.getCurrentGoalFlow().collectLatest {
                it?.let {
                    currentGoal = it
                    goalUid = it.uid ?: ""
                    setPrivateUser(commonRepository.getCurrentUserDetails())
                }
            }
        }
    }

    fun fetchContinueLearning() {
        doOnValidContent(goalUid) {
            viewModelScope.launch(Dispatchers.IO) {
                // The page check runs inside the lock, so a queued second call sees the offset and
                // flag left by the first.
                fetchMutex.withLock {
                // Only free learners are gated here. The non-paged endpoint is requested again on
                // every call.
                if (isFreeLearner() && !hasNextPage) {
                    return@launch
                }
                _continueLearningLiveData.postValue(ApiState.Loading)
                val resp = if (!isFreeLearner()) {
                    discoveryRepository.fetchContinueWatchingSeeAll(it)
                } else {
                    discoveryRepository.fetchContinueWatchingSeeAllForFreeLearners(
                        it,
                        CLASS_LIST_API_RESPONSE_LIMIT,
                        offset
                    )
                }

                if (resp is NetworkResponse.Success) {
                    if (isFreeLearner()) {
                        // The whole accumulated set is posted, not just the new page. For example,
                        // after two pages of 10 distinct items, 20 items are posted.
                        continueWatchingSet.addAll(
                            ((resp.body as ContinueWatchingFreeLearnerResponse)
                                .mapToContinueWatchingResponseItem()) ?: emptyList()
                        )
                        _continueLearningLiveData.postValue(
                            ApiState.Success(continueWatchingSet.toList())
                        )
                        // The next page's offset comes from the "next" url; without it, step by the page size
                        (resp.body as ContinueWatchingFreeLearnerResponse).next.let {
                            val newOffset = getOffsetFromUrl(it)
                            offset = newOffset ?: (offset + CLASS_LIST_API_RESPONSE_LIMIT)
                            hasNextPage = !it.isNullOrEmpty()
                        }
                    } else {
                        // The response replaces the published list outright, and the set is left
                        // untouched.
                        _continueLearningLiveData.postValue(
                            ApiState.Success(resp.body as List<ContinueWatchingResponse.ContinueWatchingResponseItem>)
                        )
                    }
                } else {
                    // On failure the offset and flag stay as they were, so the next call requests
                    // the same page again.
                    _continueLearningLiveData.postValue(ApiState.Error(resp.errorData))
                }
                }
            }
        }
    }

    /**
     * Returns false while no user has been set. Until the goal collector has run, fetches
     * therefore use the non-paged endpoint.
     */
    fun isFreeLearner(): Boolean {
        privateUser?.run {
            return this.isFreeLearner(currentGoal?.uid)
        }
        return false
    }

    fun goToLiveClass(
        context: Context,
        screenName: String,
        goalUid: String,
        uid: String,
        lpss: String
    ) {
        // Any exception from serializing or navigating is printed and swallowed, so the caller
        // gets no signal.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val meta = ClassMetaData(screenName, null, lpss = lpss)
                val metaInfo = moshi.adapter(ClassMetaData::class.java).toJson(meta)

                // While an OpenHouse session is current, the user goes straight to the class
                // redirection screen with only the uid. Otherwise the device-limit check runs
                // first, with the metadata JSON attached.
                if (OpenHouseSessionManager.currentSession() != null) {
                    navigationHelper.reactNativeNavigation.goToClassRedirectionScreen(
                        context,
                        uid,
                        null
                    )
                } else {
                    val sessionInfo = FeatureSessionData(
                        uid,
                        null,
                        classMetaDataJSON = metaInfo
                    )
                    navigationHelper.deviceLimitationNavigation
                        .validatePrimaryUsageAndOpenSession(
                            context,
                            goalUid,
                            "",
                            sessionInfo
                        )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openSessionBs(initialSessionDetails: InitialSessionItemDetails, supportFragmentManager: FragmentManager) {
        plannerNavigation.openSessionBottomSheet(supportFragmentManager, initialSessionDetails)
    }

    /**
     * This checks hasNextPage before taking the lock. fetchContinueLearning checks it again under
     * the lock for free learners.
     */
    fun fetchNextPage() {
        if (hasNextPage) {
            fetchContinueLearning()
        }
    }

    /**
     * A null url is parsed as an empty string, which has no offset parameter, so the result is
     * null.
     */
    fun getOffsetFromUrl(url: String?): Int? =
        Uri.parse(url ?: "").getQueryParameter("offset")?.toInt()

    companion object {
        // The same value serves as the page size sent to the API and as the fallback step for the
        // offset.
        private const val CLASS_LIST_API_RESPONSE_LIMIT = 10
    }

}
