package com.quadator.presubscription.viewModel

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.bannerData.Data
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.PreSubscriptionData
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.presubscription.repository.PreSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

// Loads the pre-subscription home feed together with its banner data and the
// daily scholarship test state, and polls for the instant DST result.
class PreSubscriptionViewModel(
    val repository: PreSubscriptionRepository,
    internal val userRepository: UserRepository,
    private val experimentRepository: ExperimentRepository
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal?>(null)

    val isLoading = MutableLiveData<Boolean>()

    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData?, () -> Unit>>()

    var preSubscriptionFeed: List<Result>? = null

    var bannerData: Data? = null
        private set
    private var preSubFeedJob: Job? = null
    private var instantDstJob: Job? = null

    var nextOffset: Int = 0

    /**
     * With no replay and one buffer slot dropping the oldest, emit never suspends and only the
     * latest signal waits; collectors that subscribe after an emit miss it.
     */
    private val _isFeedLoaded = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var _hasNextPage = MutableLiveData<Boolean>()

    suspend fun fetchDailyScholarshipTestDetails(): Result? {
        val goalUid = currentGoal.value?.uid
        when (val response = repository.fetchDailyScholarshipTestDetails(goalUid)) {
            is NetworkResponse.Success -> {
                return response.body
            }
            is NetworkResponse.ServerError -> {
                // A 404 means there is nothing to poll for, so the DST poll is stopped; other
                // failures keep polling and return null.
                if (response.code==404) {
                    clearInstantDstPollJob()
                }
            }
            is NetworkResponse.UnknownError -> {
                if (response.code==404) {
                    clearInstantDstPollJob()
                }
            }
        }
        return null
    }

    fun clearInstantDstPollJob() {
        if (instantDstJob?.isActive == true) {
            instantDstJob?.cancel()
            instantDstJob = null
        }
    }

    fun checkAndPollForDstResult(
        data: PreSubscriptionData) {
        instantDstJob = viewModelScope.launch(Dispatchers.IO) {
            pollDstResult(data, this@PreSubscriptionViewModel)
        }
    }

    suspend fun checkAndLoadBannerData(data: PreSubscriptionData) {
        val bannerModel = data.results?.firstOrNull {
            it.type == "generic_banner"
        } ?: return
        // Cleared only when the feed has a generic_banner entry; otherwise the previous banner
        // stays.
        bannerData = null
        val bannerUid = bannerModel.data?.firstOrNull()?.bannerUid
        if (bannerUid == null) return
        val response = repository.fetchBannerData(bannerUid)
        if (response is NetworkResponse.Success) {
            bannerData =
                response.body.bannerData?.copy(bannerUid = bannerUid)
        }
    }

    fun fetchPreSubscriptionHomeFeed(
        onFeedResponse: ((List<Result>) -> Unit),
        isSwipe: Boolean = false,
        delayInMs: Long? = null
    ) {
        // A first load or a pull-to-refresh stops DST polling; loading the next page leaves it
        // running.
        if (preSubscriptionFeed == null || isSwipe) {
            clearInstantDstPollJob()
        }
        getLevelConfig()
        preSubFeedJob = viewModelScope.launch(Dispatchers.IO) {
            // Experiments are set up once per ViewModel; with no private user an empty map is
            // posted and they still count as initialised.
            if (!areExperimentsInitialised) {
                startExperimentInitTracing()
                val experimentIdsToBudketsMap = fetchExperimentsToInitialise()
                val map = userRepository.getPrivateUser()?.let { user ->
                    val listResponses =
                        experimentRepository.setupBulkExperiment(
                            idList = experimentIdsToBudketsMap,
                            privateUser = user
                        )
                    listResponses
                } ?: mapOf()
                postExperimentInit(map)
                areExperimentsInitialised = true
                stopExperimentInitTracing()
            }
            delayInMs?.let { delay(it) }
            isLoading.postValue(true)
            isPreSubFeedLoading = true
            val preSubscriptionResponse =
                currentGoal.value?.uid?.let {
                    repository.fetchPreSubscriptionFeed(
                        goalUid = it,
                        limit = 5,
                        offset = nextOffset,
                        enableDailyScholarship = dailyScholarshipTestExpVariation == "Test1",
                        showSyllabusCardsInPreSub = showSyllabusCardsExpVariation == "Test1",
                        liveClassRecommendationVersion = liveClassRecommendationExpVariant == "Test1"
                    )
                }
            isPreSubFeedLoading = false
            isLoading.postValue(false)
            // A missing goal uid gives a null response and is handled as an error too; the retry
            // reruns with isSwipe false and no delay.
            if (preSubscriptionResponse !is NetworkResponse.Success) {
                // Emitted on failure as well, so anything waiting for the load is released.
                _isFeedLoaded.emit(true)
                errorData.postValue(
                    Pair(
                        preSubscriptionResponse?.errorData,
                        { fetchPreSubscriptionHomeFeed(onFeedResponse) }
                    )
                )
                return@launch
            }
            val preSubscriptionData = preSubscriptionResponse.body
            val resultList = preSubscriptionData.results
            val dailyScholarShipTestResult =
                resultList?.firstOrNull {
                    it.type == "daily_scholarship_test"
                }
            val dailyScholarShipTestData = dailyScholarShipTestResult?.data?.firstOrNull()
            if (dailyScholarShipTestData?.state == 3) {
                initInstantDSTCtaExperiment()
            }
            checkAndPollForDstResult(preSubscriptionData)
            checkAndLoadBannerData(preSubscriptionData)
            // -1 marks that there are no more pages.
            if (preSubscriptionData.next == null) {
                this@PreSubscriptionViewModel.nextOffset = -1
            }
            if (URLUtil.isValidUrl(preSubscriptionData.next)) {
                val nextUri = Uri.parse(preSubscriptionData.next)
                val nextOffset  = nextUri.getQueryParameter("offset")?.toIntOrNull() ?: -1
                this@PreSubscriptionViewModel.nextOffset = nextOffset
            }
            setDefaultFillPercent(resultList)
            // Pagination appends the page; a first load or swipe replaces the feed.
            if (preSubscriptionFeed != null && !isSwipe) {
                val list: MutableList<Result> = preSubscriptionFeed?.toMutableList() ?: mutableListOf()
                list.addAll(resultList ?: emptyList())
                preSubscriptionFeed = list.toList()
            } else {
                preSubscriptionFeed = resultList ?: emptyList()
            }
            // An empty feed never reports a next page.
            _hasNextPage.postValue(!preSubscriptionFeed.isNullOrEmpty() && canScrollPreSubFeedMore())
            _isFeedLoaded.emit(true)
            // Runs on the IO dispatcher, after the banner fetch has finished.
            preSubscriptionFeed?.let { onFeedResponse(it) }
        }
    }

}
