/*
 * Holds state for a post-session feed screen. It loads a feed for a goal, keeps the first brochure
 * item and its uid, and forwards TTU LMP status updates to React Native as JSON events through the
 * misc helper. On construction it starts collecting the current-goal flow, which launches a TTU
 * LMP refresh for each goal that has a uid. It then loads the private user and starts collecting
 * the TTU LMP status flow. fetchFeed is not called here and must be invoked separately.
 */
package com.quadator.unacademyhome.lmp.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.PostSessionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.logger.UnLog
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LmpFeedViewModel @Inject constructor(
    private val lmpFeedRepository: LmpFeedRepository,
    private val commonRepository: CommonRepository,
    private val ttuCommonRepository: TtuCommonRepo,
    internal val userRepository: UserRepository,
    private val miscHelper: MiscHelperInterface,
    private val moshi: Moshi
) : ViewModel() {
    companion object {
        const val TAG = "POST_LMP_SCREEN"
    }
    /**
     * Observed copy for the UI, posted from an IO coroutine; feedDataLocal holds the same body for
     * direct reads.
     */
    val feedData = MutableLiveData<PostSessionData?>()
    var feedDataLocal: PostSessionData? = null
    var currentGoal: CurrentGoal? = null
    var goalUid: String? = null
    var goalName: String? = null
    var shouldReinitReact = false

    var privateUserLocal: PrivateUser? = null
    var sessionUid: String? = null
    var brochureDataLocal: Datum? = null

    init {
        viewModelScope.launch {
            // Null goals are skipped. Each non-null goal replaces currentGoal, and a refresh
            // starts only when it has a uid. The lambda's goalUid shadows the field, so the field
            // is not set here.
            commonRepository.currentGoalFlow.collect { goal ->
                goal?.let {
                    currentGoal = it
                    it.uid?.let { goalUid ->
                        refreshTtuAndLmpData(goalUid)
                    }
                }
            }
        }
        fetchPrivateUser()
        addTtuFlowObservers()
    }

    fun fetchPrivateUser() = viewModelScope.launch {
        // A null user leaves privateUserLocal unchanged.
        withContext(Dispatchers.IO) {
            userRepository.getPrivateUser()
        }?.let {
            privateUserLocal = it
        }
    }

    fun refreshTtuAndLmpData(currentGoalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only this call is made; its result is not read here.
            ttuCommonRepository.fetchTtuLmpData(currentGoalUid, true)
        }
    }

    fun addTtuFlowObservers() {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepository.ttuLmpStatusFlow.collect {
                // Null statuses are ignored; each non-null one launches its own send.
                it?.let {
                    sendTtuLmpData(it)
                }
            }
        }
    }

    fun fetchFeed(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = lmpFeedRepository.getFeedData(goalUid)
            when(response) {
                is NetworkResponse.Success ->{
                    feedData.postValue(response.body)
                    feedDataLocal = response.body
                    val brochure =
                        response.body?.results?.find { it.type == "brochure" }?.data

                    if (brochure != null && brochure.isNotEmpty()) {
                        brochureDataLocal = brochure[0]
                        sessionUid = brochure[0].uid

                    }

                }
                else -> {
                    // Any non-Success response is only logged, so feedData keeps its previous
                    // value.
                    UnLog.d(TAG , "feed fetch failed")
                }
            }
        }
    }

    fun sendTtuLmpData(data: TtuLmpData) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each call serialises the data, waits 500 ms, then hands the JSON and this
            // coroutine's scope to the helper. Calls made close together are not merged, so each
            // one is sent.
            val event = moshi.adapter(TtuLmpData::class.java).toJson(data)
            delay(500)
            miscHelper.sendRnEventForTtuLmpData(event, this)
        }
    }
}
