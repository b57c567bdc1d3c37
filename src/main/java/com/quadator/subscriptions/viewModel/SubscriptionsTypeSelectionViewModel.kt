/*
 * Loads and holds the data for a subscription type selection screen. fetchData posts Loading, then
 * on the IO dispatcher fetches the user, topology node, price hike entry, features, lowest prices
 * and offline centres one after another, and posts Success with the list built by
 * TypeSelectionUtils. Each fetch that fails yields null, so only Loading and Success are ever
 * posted. The constructor starts collecting the repository's TTU/LMP status flow, and fetchData
 * asks for a forced refresh of it. Each emission then updates shouldShowTtu and is sent on as
 * JSON.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.squareup.moshi.Moshi
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface
import com.quadator.consumption.entitiesModule.ttuLmpData.TtuLmpData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.subscriptions.data.local.ComparePlansData
import com.quadator.subscriptions.data.local.SubscriptionTypeControllerData
import com.quadator.subscriptions.data.remote.lowestPrice.GoalLowestPrices
import com.quadator.subscriptions.data.remote.priceHike.PriceHikeData
import com.quadator.subscriptions.data.remote.subscriptionFeatures.SubscriptionFeaturesData
import com.quadator.subscriptions.repositories.SubscriptionTypeSelectionRepository
import com.quadator.subscriptions.utils.SubscriptionComparePlanUtils
import com.quadator.subscriptions.utils.TypeSelectionUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SubscriptionsTypeSelectionViewModel constructor(
    private val userRepository: UserRepository,
    private val topologyRepository: TopologyRepository,
    private val subscriptionTypeSelectionRepository: SubscriptionTypeSelectionRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val miscHelperInterface: MiscHelperInterface,
    private val moshi: Moshi,
    private val offlineCentreApi: OfflineCentreApi,
) : ViewModel() {

    /**
     * Public state written from the IO coroutine in fetchData or by the TTU collector; it stays at
     * its initial value until those run.
     */
    var privateUser: PrivateUser? = null
    var topologyNode: TopologyNode? = null
    var goalUid: String = ""
    /**
     * Built from the same features response as the screen list, and set just before Success is
     * posted.
     */
    var comparePlansData: ComparePlansData? = null
    var isCheckoutStartedEventTriggered: Boolean = false
    var ttuData: TtuStatus? = null

    private val _epoxyData: MutableLiveData<ApiState<List<SubscriptionTypeControllerData>>> =
        MutableLiveData()
    /**
     * Read-only view of the backing LiveData; postValue is used because writes come from IO
     * threads.
     */
    val epoxyData: LiveData<ApiState<List<SubscriptionTypeControllerData>>> by lazy { _epoxyData }

    private val _shouldShowTtu = MutableLiveData(false)
    val shouldShowTtu: LiveData<Boolean> by lazy { _shouldShowTtu }

    /**
     * Replaced only when a response carries a non-empty centre list, so an empty or failed
     * response keeps the previous list.
     */
    var offlineCentresList: List<Centre> = emptyList()

    /**
     * The collector starts before any fetchData call, so the refresh that fetchData forces is
     * observed.
     */
    init {
        addTtuFlowObservers()
    }

    /**
     * A null uid is sent as an empty string, and any non-Success response gives null.
     */
    suspend fun fetchTopologyNodeSelf(uid: String?): TopologyNode? {
        return when (val response = topologyRepository.fetchTopologyDetail(uid.orEmpty())) {
            is NetworkResponse.Success -> response.body
            else -> null
        }
    }

    fun fetchData(goalUid: String) {
        _epoxyData.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            // Each suspend call finishes before the next starts, so total load time is the sum of
            // all the requests.
            val topologyNodeSelf = fetchTopologyNodeSelf(goalUid)
            this@SubscriptionsTypeSelectionViewModel.topologyNode = topologyNodeSelf

            val priceHikeData = fetchPriceHikeData(goalUid)
            val subscriptionFeaturesData = fetchSubscriptionFeatures(goalUid)
            val goalLowestPrices = fetchLowestPrice(goalUid)
            var isOfflineCentreListAvailable = false
            // collectLatest suspends until the flow completes, so the steps below run only after
            // it ends.
            offlineCentreApi.fetchCentreCityListingFlow(
                request = FetchCentresListRequest(
                    userUid = privateUser?.uid.orEmpty(),
                    goalUid = goalUid,
                    isLocationSelected = false
                ),
                isStandaloneCentrePlus = false
            ).flowOn(Dispatchers.IO).collectLatest { (_, apiState) ->
                when (apiState) {
                    is ApiState.Success -> {
                        // Emissions with no centres leave the flag unchanged; a later non-empty
                        // emission overwrites the earlier list.
                        if (!apiState.data?.centres.isNullOrEmpty()) {
                            isOfflineCentreListAvailable = true
                            offlineCentresList = apiState.data?.centres ?: emptyList()
                        }
                    }

                    else -> Unit
                }
            }
            // Launches its own coroutine and does not wait. The result arrives later through the
            // flow collected in addTtuFlowObservers.
            fetchTtuLmpData(goalUid)
            // isOfflineCentreListAvailable is true only if some emission carried centres.
            val epoxyDataList = TypeSelectionUtils.getEpoxyData(
                topologyNodeSelf,
                priceHikeData,
                subscriptionFeaturesData,
                goalLowestPrices,
                isOfflineCentreListAvailable
            )
            comparePlansData = ComparePlansData(
                data = SubscriptionComparePlanUtils.getEpoxyData(
                    subscriptionFeaturesData
                )
            )
            _epoxyData.postValue(ApiState.Success(epoxyDataList))
        }
    }

    suspend fun fetchSubscriptionFeatures(uid: String?): SubscriptionFeaturesData? {
        return when (val response = subscriptionTypeSelectionRepository.fetchSubscriptionFeatures(uid.orEmpty())) {
            is NetworkResponse.Success -> response.body
            else -> null
        }
    }

    suspend fun fetchLowestPrice(uid: String?): GoalLowestPrices? {
        return when (val response = subscriptionTypeSelectionRepository.fetchLowestPrice(uid.orEmpty())) {
            is NetworkResponse.Success -> response.body
            else -> null
        }
    }

    /**
     * Returns the first entry, in response order, whose activeGoals contain goalUid and whose
     * expiryDate is non-empty and not past. For example, activeGoals "g1, g2" splits and trims to
     * ["g1","g2"], so goalUid "g2" matches if the date is still ahead. A null goalUid never
     * matches.
     */
    suspend fun fetchPriceHikeData(goalUid: String?): PriceHikeData? {
        val response = subscriptionTypeSelectionRepository.fetchPriceHikeData()
        if (response is NetworkResponse.Success) {
            response.body?.let {
                it.forEach { priceHikeData ->
                    val activeGoals = priceHikeData.activeGoals?.split(',')?.map { it.trim() }
                    val expiryDate =
                        !priceHikeData.expiryDate.isNullOrEmpty() && !DateHelper.checkPastTime(
                            priceHikeData.expiryDate
                        )
                    if (activeGoals != null && activeGoals.contains(goalUid) && expiryDate) {
                        // The non-local return from the forEach lambda exits fetchPriceHikeData
                        // itself.
                        return priceHikeData
                    }
                }
            }
        }
        return null
    }

    fun fetchTtuLmpData(goalUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.fetchTtuLmpData(goalUID = goalUid, forceUpdate = true)
        }
    }

    fun addTtuFlowObservers() {
        // ttuData is cleared first, so values from before this collector started do not linger.
        ttuData = null
        viewModelScope.launch(Dispatchers.IO) {
            ttuCommonRepo.ttuLmpStatusFlow.collect { ttuLmpData ->
                ttuLmpData?.let {
                    // Emissions for any other featureName hide the TTU entry, but they are still
                    // forwarded below.
                    if (it.featureName == "TTU") {
                        val ttuCollection = it.data
                        ttuData = it.data
                        // The same data object is passed both as its questions and whole, so the
                        // helper decides from one emission alone.
                        val canShowTtu = TypeSelectionUtils.canShowTalkToQuadator(
                            ttuCollection?.ttuQuestions,
                            ttuData
                        )
                        if (canShowTtu) {
                            _shouldShowTtu.postValue(true)
                        } else {
                            _shouldShowTtu.postValue(false)
                        }
                    } else {
                        resetTtuLmpData()
                    }
                    // Every non-null emission is forwarded whatever its featureName, while a null
                    // emission only resets the flag.
                    sendTtuLmpData(it)
                } ?: run { resetTtuLmpData() }
            }
        }
    }

    fun sendTtuLmpData(ttuLmpData: TtuLmpData?) {
        viewModelScope.launch(Dispatchers.IO) {
            val ttuLmpDataJson = moshi.adapter(TtuLmpData::class.java).toJson(ttuLmpData)
            // Each call launches its own coroutine with this fixed 500 ms delay, so sends from
            // quick successive emissions can overlap. The launching coroutine's scope is passed
            // along with the JSON.
            delay(500L)
            miscHelperInterface.sendRnEventForTtuLmpData(ttuLmpDataJson, this)
        }
    }


    /**
     * Used both for non-TTU features and for null emissions, and leaves ttuData as it was.
     */
    fun resetTtuLmpData() {
        _shouldShowTtu.postValue(false)
    }
}
