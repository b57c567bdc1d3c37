/*
 * Wraps the offline-centre, CMS, educator and checkout services behind one repository and also
 * acts as the shared state holder for the centre screens. CMS reads go through
 * remoteCacheProvider.hitWithCache with a fixed key, an eviction tag and an expiry set one hour
 * ahead. The other calls either return the response body, or null on failure, or build a cold Flow
 * that emits ApiState.Loading and then one Success or Error. Because these flows are cold, each
 * new collection sends the request again. As a SharedResource it keeps a goal list, a stream of
 * goal API states and a centre-list LiveData, which callers write through the update methods and
 * observers read.
 */
package com.quadator.presubscription.offlineCentre.networking.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quadator.checkout.api.CheckoutApi
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.BlockEducatorsFeedFilterResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.apiServices.CmsService
import com.quadator.consumption.networkingModule.apiServices.EducatorService
import com.quadator.consumption.networkingModule.constants.getGloOfflineCentreDetailsCmsKey
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import com.quadator.presubscription.offlineCentre.model.CentreEducatorsDetailRequest
import com.quadator.presubscription.offlineCentre.model.CentreEducatorsDetailResponse
import com.quadator.presubscription.offlineCentre.model.CentreResponse
import com.quadator.presubscription.offlineCentre.model.CentreVisitBookRequest
import com.quadator.presubscription.offlineCentre.model.GoalModel
import com.quadator.presubscription.offlineCentre.model.UpdateSelectedCentreRequest
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreCmsService
import com.quadator.presubscription.offlineCentre.networking.services.OfflineCentreService
import com.quadator.presubscription.offlineCentre.viewModel.SharedResource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

/**
 * The constructor only stores the services; no request is made until a method is called or a
 * returned flow is collected.
 */
class OfflineCentreRepository(
    private val apiService: OfflineCentreService,
    private val offlineCmsService: OfflineCentreCmsService,
    private val cmsService: CmsService,
    private val educatorService: EducatorService,
    private val remoteCacheProvider: RemoteCacheProviderInterface,
    private val checkoutApi: CheckoutApi,
) : SharedResource {

    /**
     * Stays null until updateBookVisitGoals runs, so observers can tell "never set" apart from an
     * empty goal list.
     */
    private val _bookVisitGoals = MutableStateFlow<List<GoalModel>?>(null)
    override val bookVisitGoals = _bookVisitGoals.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay and no buffer, so a state emitted while nothing
     * collects is dropped and late collectors never see it.
     */
    private val _bookVisitGoalsApiState = MutableSharedFlow<ApiState<List<GoalModel>>>()
    override val bookVisitGoalsApiState = _bookVisitGoalsApiState.asSharedFlow()

    /**
     * Starts without a value, so observers receive nothing until updateCentresBottomSheetDataAsync
     * posts a state.
     */
    private var _activeCentresLiveData: MutableLiveData<ApiState<OfflineCentreListResponse>> =
        MutableLiveData()

    suspend fun getCentreDetailsFromCms(
        goalUid: String,
        centreUid: String,
    ): NetworkResponse<CentreDetailResponse, ErrorResponse> {
        // The key is built from both ids, so each goal and centre pair is cached on its own. The
        // expiry is the current time plus 3,600,000 ms, and the tag is the same one used by
        // getGloQuestionsFromCms.
        return remoteCacheProvider.hitWithCache(
            key = getGloOfflineCentreDetailsCmsKey(
                goalUid,
                centreUid
            ), duration = System.currentTimeMillis() + 1.hours.inWholeMilliseconds,
            tag = "OFFLINE_CENTRE_FLOW_EVICT_KEY",
            responseClass = CentreDetailResponse::class.java
        ) {
            offlineCmsService.getCentreDetails(goalUid, centreUid)
        }
    }

    suspend fun getCentreDetails(
        goalUid: String,
        centreUid: String
    ): Flow<ApiState<CentreDetailResponse>> =
        flow {
            // Loading goes out before the call so collectors can show progress; exactly one
            // Success or Error follows it.
            emit(ApiState.Loading)
            val response = getCentreDetailsFromCms(goalUid = goalUid, centreUid = centreUid)
            if (response is NetworkResponse.Success) {
                emit(ApiState.Success(response.body))
            } else {
                // Any non-success response is mapped to Error carrying its errorData.
                emit(ApiState.Error(response.errorData))
            }
        }

    suspend fun updateUserLocation(request: UpdateUserLocationRequest): NetworkResponse<Any, ErrorResponse> {
        return apiService.updateUserLocation(request)
    }

    suspend fun updateSelectedCentre(request: UpdateSelectedCentreRequest): Flow<Pair<Boolean, String>> =
        flow {
            // The flow emits a single pair, and it sends the request again each time it is
            // collected.
            val response = apiService.updateSelectedCentre(request)
            if (response is NetworkResponse.Success) {
                // A null centreUid is sent as "", so the collector always gets a non-null id along
                // with the success flag.
                emit(Pair(true, request.centreUid ?: ""))
            } else {
                emit(Pair(false, request.centreUid ?: ""))
            }
        }

    suspend fun getCentresListFlow(
        request: FetchCentresListRequest,
        isCurrentLocationCall: Boolean,
    ): Flow<Pair<Boolean, ApiState<OfflineCentreListResponse>>> =
        flow {
            // Every emission repeats isCurrentLocationCall unchanged, which lets a collector of
            // both kinds of search tell which one a state belongs to.
            emit(Pair(isCurrentLocationCall, ApiState.Loading))
            val response = apiService.getCentresList(request)
            if (response is NetworkResponse.Success) {
                emit(Pair(isCurrentLocationCall, ApiState.Success(response.body)))
            } else {
                emit(Pair(isCurrentLocationCall, ApiState.Error(response.errorData)))
            }
        }

    suspend fun getGloQuestionsFromCms(): NetworkResponse<OfflineCentreGloQuestionResponse, ErrorResponse> {
        // Uses a constant key, so all callers share one cached copy, with the same one-hour expiry
        // and tag as the centre details.
        return remoteCacheProvider.hitWithCache(
            key = "OFFLINE_ONBOARDING_QUESTIONS_CMS_KEY",
            duration = System.currentTimeMillis() + 1.hours.inWholeMilliseconds,
            tag = "OFFLINE_CENTRE_FLOW_EVICT_KEY",
            responseClass = OfflineCentreGloQuestionResponse::class.java
        ) {
            offlineCmsService.getGloQuestions()
        }
    }

    /**
     * Unlike getCentresListFlow, this emits no Loading state, and any failure becomes null, so the
     * error data is not passed back.
     */
    suspend fun getCentresList(request: FetchCentresListRequest): OfflineCentreListResponse? {
        val result = apiService.getCentresList(request)
        return if (result is NetworkResponse.Success) {
            result.body
        } else null
    }

    fun fetchOfflineGloQuestions(): Flow<ApiState<OfflineCentreGloQuestionResponse>> =
        flow {
            emit(ApiState.Loading)
            val response = getGloQuestionsFromCms()
            if (response is NetworkResponse.Success) {
                emit(ApiState.Success(response.body))
            } else {
                emit(ApiState.Error(response.errorData))
            }
        }

    suspend fun fetchEducatorsDetail(educatorUids: List<String>): CentreEducatorsDetailResponse? {
        // The uids are wrapped as they are, so an empty list is still sent as a request.
        val requestData = CentreEducatorsDetailRequest(educatorUids)
        val response = apiService.getEducatorsDetail(requestData)
        return if (response is NetworkResponse.Success) {
            response.body
        } else null
    }

    suspend fun fetchEducatorFilters(
        studyingForId: String, contentId: String,
    ): BlockEducatorsFeedFilterResponse? {
        // The two ids are forwarded in this order to the educator service; on failure the method
        // returns null.
        val response =
            educatorService.fetchBlockEducatorsFeedFilter(studyingForId, contentId)
        return if (response is NetworkResponse.Success) {
            response.body
        } else null
    }

    /**
     * The body only builds a flow and suspends nothing, so the suspend modifier is redundant and
     * the warning is silenced.
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun fetchGoalsWithActiveCentres(): Flow<ApiState<List<GoalModel>>> =
        flow {
            emit(ApiState.Loading)
            val response = apiService.getGoalsWithActiveCentres()
            if (response is NetworkResponse.Success) {
                val activeGoals = response.body.activeGoals
                // activeGoals may be null; orEmpty turns that into an empty list, so Success
                // always carries a non-null list.
                emit(ApiState.Success(activeGoals.orEmpty()))
            } else {
                emit(ApiState.Error(response.errorData))
            }
        }

    fun submitCentreVisitBook(visitBookRequest: CentreVisitBookRequest): Flow<ApiState<Boolean>> =
        flow {
            emit(ApiState.Loading)
            val response = apiService.submitCentreVisitBook(visitBookRequest)
            if (response is NetworkResponse.Success) {
                // The response body is ignored, and a successful booking is reported only as true.
                emit(ApiState.Success(true))
            } else {
                emit(ApiState.Error(response.errorData))
            }
        }

    fun fetchCentreDetails(centreUid: String): Flow<ApiState<CentreResponse>> = flow {
        emit(ApiState.Loading)
        // Unlike getCentreDetails, this skips the CMS cache and calls the service directly each
        // time it is collected.
        val response = apiService.getCentreDetails(centreUid)
        if (response is NetworkResponse.Success) {
            emit(ApiState.Success(response.body))
        } else {
            emit(ApiState.Error(response.errorData))
        }
    }

    override suspend fun updateBookVisitGoalsApiState(apiState: ApiState<List<GoalModel>>) {
        // Suspends until every current subscriber has received the state; with no subscribers it
        // returns at once and the state is lost.
        _bookVisitGoalsApiState.emit(apiState)
    }

    override fun updateBookVisitGoals(goalsList: List<GoalModel>?) {
        // StateFlow ignores a value equal to the current one, so setting the same list again does
        // not notify collectors.
        _bookVisitGoals.value = goalsList
    }

    override val activeCentresLiveData: LiveData<ApiState<OfflineCentreListResponse>> get() {
        return _activeCentresLiveData
    }

    override suspend fun updateCentresBottomSheetDataAsync(apiState: ApiState<OfflineCentreListResponse>) {
        // postValue may be called from any thread. If several posts happen before the main thread
        // runs, only the last value is delivered.
        _activeCentresLiveData.postValue(apiState)
    }

    suspend fun fetchCgpRedirectionBlocks(): OfflineGloRedirectionData? {
        // 60 minutes gives the same expiry as the other CMS reads, but the tag differs, so this
        // entry belongs to a separate eviction group.
        val response = remoteCacheProvider.hitWithCache(
            key = "GLO_CGP_REDIRECTION_CMS_KEY",
            duration = System.currentTimeMillis() + 60.minutes.inWholeMilliseconds,
            tag = "GLO_FLOW_CMS_EVICT_KEY",
            responseClass = OfflineGloRedirectionData::class.java
        ) { cmsService.fetchCgpRedirectionPreference() }
        return if (response is NetworkResponse.Success) response.body else null
    }

    suspend fun fetchOnlineLearningFeatureAttributes(pricingKey: String): SubscriptionLowestPrices? {
        // The pricing key is passed as the page id, and a failed response becomes null.
        val response = checkoutApi.fetchSubscriptionsLowestPricing(
            pageId = pricingKey,
        )
        return if (response is NetworkResponse.Success) response.body else null
    }
}
