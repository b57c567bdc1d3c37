/*
 * Backs a subscription value-proposition screen. It loads the feed content from several repository
 * calls and publishes that content, the lowest price, TTU status and checkout redirection state
 * through LiveData. makeInitialCalls is the main entry point: it starts TTU observation and
 * refresh, collects offline centres, then awaits six parallel fetches and builds the feed with
 * ValuePropsUtil. Each fetch reads goalUid at the moment it runs. privateUser and topologyData are
 * filled by background coroutines and later read by the event and chat-message helpers, so those
 * helpers see null until the loads finish.
 */
package com.quadator.subscriptions.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.baseRepos.TtuCommonRepo
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.consumption.entitiesModule.PlusOfferings.PlusOfferings
import com.quadator.consumption.entitiesModule.achievementStories.AchievementStories
import com.quadator.consumption.entitiesModule.offersFaqModel.FaqData
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.entitiesModule.userModel.TopologyNode
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.subscriptions.analytics.SubscriptionFlowEvents
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.data.remote.subscriptions.CheckoutRedirection
import com.quadator.subscriptions.repositories.ValuePropsRepository
import com.quadator.subscriptions.utils.ValuePropsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.roundToLong

class ValuePropsViewModel(internal val valuePropsRepository: ValuePropsRepository,
    private val userRepository: UserRepository,
    private val ttuCommonRepo: TtuCommonRepo,
    private val subscriptionEvents: SubscriptionFlowEvents,
    private val offlineCentreApi: OfflineCentreApi
) : ViewModel() {

    companion object {
        const val FAQ_KEY = "plus-faqs"
        const val BASE_BROWSER_URL = "https://plans.example/redirect/plan?source=app"
    }

    private val _lowestPrices = MutableLiveData<String?>()
    /**
     * Exposes the same MutableLiveData instance read-only; the lazy delegate only defers the
     * assignment.
     */
    val lowestPrices: LiveData<String?> by lazy { _lowestPrices }

    /**
     * Set on the first sendCheckoutStartedEvent call, so the explainer-screen event fires at most
     * once per ViewModel unless it is reset from outside.
     */
    var isLoadEventSent = false
    /**
     * Blocks overlapping redirection fetches; it is cleared only inside the launched coroutine,
     * after the result is posted.
     */
    private var isRedirectionDataLoading = false
    private var privateUser: PrivateUser? = null
    private var topologyData: TopologyNode? = null
    var ttuData: TTUResponse? = null

    internal val _ttuStatusData = MutableLiveData<TtuStatus?>()
    val ttuStatusData: LiveData<TtuStatus?> by lazy { _ttuStatusData }
    var goalUid = ""

    private val _feedData = MutableLiveData<ApiState<List<ValuePropsControllerData>>>()
    val feedData: LiveData<ApiState<List<ValuePropsControllerData>>> = _feedData

    private val _redirectionData = MutableLiveData<ApiState<CheckoutRedirection?>?>()
    val redirectionData: LiveData<ApiState<CheckoutRedirection?>?> = _redirectionData

    var offlineCentresList: List<Centre> = listOf()

    /**
     * Posts only on Success with a non-null price and a non-empty unit; any other outcome leaves
     * the previous value in place. The price is rounded up before formatting: 499.2 becomes 500.0,
     * then 500, which TextHelper formats and then "Starts ₹", the formatted amount, "/" and the
     * unit are joined.
     */
    suspend fun getLowestPrice() {
        val response = valuePropsRepository.fetchLowestPrice(goalUid)
        if (response is NetworkResponse.Success) {
            if (response.body.plusLowestPrice != null && !response.body.durationUnit.isNullOrEmpty()) {
                _lowestPrices.postValue("Starts ₹" +
                        TextHelper.convertToInrFormat(
                            ceil(response.body.plusLowestPrice!!.toDouble()).roundToLong().toString()
                        ) + "/" + response.body.durationUnit
                )
            }
        }
    }

    suspend fun fetchFaq(key: String = FAQ_KEY): FaqData? {
        return valuePropsRepository.fetchFaq(key)
    }

    /**
     * Loading is posted before the coroutine starts, so observers see it even when a repeat call
     * returns early. A null repository result becomes an Error with a default ErrorData.
     */
    fun getCheckoutRedirectionData() {
        if (isRedirectionDataLoading) return
        isRedirectionDataLoading = true
        _redirectionData.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val result = valuePropsRepository.getCheckoutRedirectionData()
            if (result != null) {
                _redirectionData.postValue(ApiState.Success(result))
            } else {
                _redirectionData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
            }
            isRedirectionDataLoading = false
        }
    }

    /**
     * Posting null gives observers a cleared state that is distinct from Loading, Success and
     * Error.
     */
    fun resetCheckoutRedirectionData() = _redirectionData.postValue(null)

    fun makeInitialCalls(referralCode: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _feedData.postValue(ApiState.Loading)

            // Both calls launch their own coroutines and return at once, so TTU observation and
            // refresh run alongside the rest of this block.
            addTtuFlowObservers(goalUid)
            fetchTtuLmpData(goalUid)
            var isOfflineCentreExist = false
            // privateUser is loaded concurrently by addTtuFlowObservers and may still be null
            // here, in which case the uid falls back to an empty string.
            val request = FetchCentresListRequest(
                userUid = privateUser?.uid ?: "",
                goalUid = goalUid,
                isLocationSelected = false,
            )
            // collectLatest suspends until the centre flow completes, so the parallel fetches
            // below start only afterwards. Any Success with centres sets the flag and replaces the
            // list, and a later empty emission does not clear either.
            offlineCentreApi.fetchCentreCityListingFlow(request = request, isStandaloneCentrePlus = false)
                .flowOn(Dispatchers.IO)
                .collectLatest { data ->
                    if (data.second is ApiState.Success) {
                        val response = (data.second as ApiState.Success).data
                        if (!response?.centres.isNullOrEmpty()) {
                            isOfflineCentreExist = true
                            offlineCentresList = response?.centres ?: emptyList()
                        }
                    }
                }
            // awaitAll returns results in the same order as the async blocks. Index 0 holds
            // getLowestPrice's Unit, because that call posts to its own LiveData.
            val responses = awaitAll(
                async { getLowestPrice() },
                async { fetchFaq() },
                async { valuePropsRepository.fetchAchievementStories(goalUid) },
                async { valuePropsRepository.fetchTopologyNode(goalUid) },
                async { valuePropsRepository.fetchPlusOfferings(goalUid) },
                async { valuePropsRepository.getTTUData(goalUid) }
            )
            // These casts depend on the async order above; reordering the fetches without updating
            // the indices would cast the wrong results.
            val offersFaq = responses[1] as FaqData?
            val achievementStories = responses[2] as AchievementStories?
            topologyData = responses[3] as TopologyNode?
            val topology = topologyData
            val offeringsData = responses[4] as PlusOfferings?
            ttuData = responses[5] as TTUResponse?

            sendCheckoutStartedEvent(
                goalUid = topology?.uid,
                goalName = topology?.name,
                referralCode = referralCode
            )

            // The offline-centre section is shown only if the centre flow produced a non-empty
            // list.
            val epoxyData = ValuePropsUtil.getEpoxyData(
                faqData = offersFaq,
                rankerData = achievementStories,
                recommendedGoal = topology,
                plusOfferings = offeringsData,
                showOfflineCentre = isOfflineCentreExist
            )
            _feedData.postValue(ApiState.Success(epoxyData))
        }
    }

    /**
     * topologyData is null until makeInitialCalls finishes, so an early call sends a sanitized
     * null name.
     */
    fun sendCheckoutSubscriptionTypeSelectedEvent(subscriptionType: String?) {
        subscriptionEvents.sendCheckoutSubscriptionTypeSelectedEvent(
            goalUid.sanitized(),
            topologyData?.name.sanitized(),
            privateUser,
            subscriptionType,
            SubscriptionType.PLUS.type)
    }

    /**
     * Missing user or goal names are replaced with empty text rather than "null".
     */
    fun getWhatsappChatMessage() = "Hi,\n" +
            "I hope you're doing well! I'm ${privateUser?.firstName ?: ""} and I want to prepare for ${topologyData?.name ?: ""}. I've been exploring the Online Plus subscription and I'm quite interested in it, but I have a few doubts. Can you help me with that?"

    /**
     * The goalUid parameter shadows the property. For example, goalUid "g1", token "t" and a null
     * referral code give the base URL followed by "&goal_uid=g1&token=t"; the referral parameter
     * is added only when it is non-empty.
     */
    fun getBrowserUrl(goalUid: String, token: String, referralCode: String?): String {
        var baseBrowserUrl = BASE_BROWSER_URL
        baseBrowserUrl += "&goal_uid=$goalUid"
        baseBrowserUrl += "&token=$token"
        if (!referralCode.isNullOrEmpty()) baseBrowserUrl += "&referral_code=$referralCode"
        return baseBrowserUrl
    }

    fun sendCheckoutStartedEvent(goalUid: String?, goalName: String?, referralCode: String?) {
        // The flag is checked and set inside the background coroutine, and the private user is
        // fetched again so that the event carries current user data.
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoadEventSent) {
                isLoadEventSent = true
                privateUser = userRepository.getPrivateUser()
                subscriptionEvents.sendCheckoutExplainerScreenViewedEvent(
                    goalUid.sanitized(),
                    goalName.sanitized(),
                    privateUser,
                    referralCode)
            }
        }
    }

    fun fetchTtuLmpData(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // forceUpdate is set, and a null goalUid is sent as empty; results arrive through
            // ttuLmpStatusFlow, which addTtuFlowObservers collects.
            ttuCommonRepo.fetchTtuLmpData(goalUid.orEmpty(), forceUpdate = true)
        }
    }

    /**
     * Returns before collecting for users who are paid on this goal. Otherwise the collection runs
     * for the whole life of viewModelScope, so each call adds another collector.
     */
    fun addTtuFlowObservers(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            privateUser = userRepository.getPrivateUser()
            if (SubscriptionType.isPaidUser(privateUser?.getSubscriptionType(goalUid))) return@launch
            
            ttuCommonRepo.ttuLmpStatusFlow.collect { eventData ->
                if (eventData != null && eventData.featureName == "TTU") {
                    eventData.data?.let {
                        _ttuStatusData.postValue(it)
                    }
                }
            }
        }
    }

}
