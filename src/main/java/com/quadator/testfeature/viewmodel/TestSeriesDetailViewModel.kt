/*
 * Backs a test series detail screen. getTestSeriesDetails loads the series, then fetchStoreData
 * gets the store SKU and, for some free users, an access check that runs in parallel; then the
 * enrollment state is read, and the result is posted to testDetailLiveData. The mutable fields
 * that chain fills (goalUid, objectUid, storeSkuData, the iconic and special flags) are later read
 * by the header, share, subscription and plan helpers. Those helpers give empty or null answers
 * until the chain has run. isFromStorePurchase and the web view flag should be set before loading,
 * because the chain reads them.
 */
package com.quadator.testfeature.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.TestUserState
import com.quadator.consumption.entitiesModule.testseriesmodel.TSUserStoreCheckType
import com.quadator.consumption.entitiesModule.testseriesmodel.getRequestMap
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.interfaces.URLConstantsInterface
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.epoxy.utils.defaultPagingConfig
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreSubscriptionApi
import com.quadator.testfeature.data.TestSeriesDetails
import com.quadator.testfeature.paging.sources.TestSeriesFullSchedulePagingSource
import com.quadator.testfeature.repo.TestFeatureRepository
import com.quadator.testfeature.repo.TestSeriesRepo
import com.quadator.testfeature.ui.models.TestSeriesDetailsHeaderUIModel
import com.quadator.testfeature.ui.models.TestSeriesFullSchedule
import com.quadator.testfeature.util.TestNetworkToUiModelMapper
import com.quadator.testfeature.util.TestSyllabusType
import com.quadator.testfeature.util.TestUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@SuppressWarnings("LongParameterList")
class TestSeriesDetailViewModel @Inject constructor(
    private val testSeriesRepo: TestSeriesRepo,
    private val repository: TestFeatureRepository,
    private val mapper: TestNetworkToUiModelMapper,
    private val userRepository: UserRepository,
    private val urlConstantsInterface: URLConstantsInterface,
    private val offlineCentreSubscriptionApi: OfflineCentreSubscriptionApi
) : ViewModel() {

    /**
     * Set by getTestSeriesDetails and read by fetchIsEnrolled, which sends an empty string while
     * it is still null.
     */
    var testSeriesUID: String? = null
        private set
    var goalUid: String? = null
    var objectUid: String? = null
    var isEnrolled: Boolean = false
    var isTestSeriesIconic: Boolean = false
    var isTestSeriesSpecial: Boolean = false
    var privateUser: PrivateUser? = null
        private set
    var lpss: String? = null
    var referralCode: String? = null

    /**
     * Gates the web view redirect, the expiry label in the header, the store URL in the share text
     * and isFromStoreAndHasAccess.
     */
    var isFromStorePurchase: Boolean = false
    /**
     * Assigned only when the parallel access check in fetchStoreData returns a non-null answer;
     * otherwise it keeps its last value.
     */
    var hasTSAccess: Boolean = false
    /**
     * Stays null until setIsWebViewRedirectionFlag runs, and shouldRedirectToWebView reads it
     * through isTrue.
     */
    private var isWebViewRedirectionEnabled: Boolean? = null

    var storeSkuData: StoreSkuData? = null

    var isOfflineCentreLearner: Boolean = false
        private set

    /**
     * Filled only by fetchAndStoreSkuData calls with updateLivedata set, and cleared by
     * resetStoreSkuLiveData.
     */
    private val _storeSkuDataLive: MutableLiveData<StoreSkuData?> = MutableLiveData()
    val storeSkuDataLive: LiveData<StoreSkuData?> by lazy { _storeSkuDataLive }

    private val _enrollStateLive = MutableLiveData<ApiState<Boolean?>?>()
    val enrollStateLive: LiveData<ApiState<Boolean?>?> = _enrollStateLive

    private val _testDetailLiveData = MutableLiveData<ApiState<TestSeriesDetails?>?>()
    val testDetailLiveData: LiveData<ApiState<TestSeriesDetails?>?> = _testDetailLiveData

    private val _redirectToWebView = MutableLiveData(false)
    val redirectToWebView: LiveData<Boolean> by lazy { _redirectToWebView }

    /**
     * The user loads asynchronously, so privateUser can still be null when
     * shouldCallUAMForFreeUser runs; in that case it returns false.
     */
    init {
        viewModelScope.launch { fetchPrivateUser() }
    }

    /**
     * Reads the current LiveData value, so it is null during Loading, on Error, or before any
     * load.
     */
    val testSeriesDetailsData: TestSeriesDetails?
        get() = when (val state = testDetailLiveData.value) {
            is ApiState.Success -> state.data
            else -> null
        }

    fun setIsWebViewRedirectionFlag(
        hasTAC: Boolean,
        hasTAV: Boolean,
        isAppEligible: Boolean
    ) {
        // Redirect only when the app is eligible, hasTAC is true and hasTAV is false; for example
        // (true, true, false) enables it and (true, true, true) does not.
        isWebViewRedirectionEnabled = isAppEligible && hasTAC && !hasTAV
    }

    fun shouldRedirectToWebView() = isWebViewRedirectionEnabled.isTrue()

    suspend fun fetchPrivateUser() {
        privateUser =
            withContext(Dispatchers.IO) { userRepository.getPrivateUser() }
    }

    /**
     * Returns null when the call fails, so callers can tell a failure apart from a denied view
     * (false); a null uid is sent as an empty string.
     */
    suspend fun checkStoreAccess(entityUid: String?): Boolean? {
        val checkAccessRequest = TSUserStoreCheckType.PROGRAMME_VIEW.getRequestMap(
            entityUid.orEmpty()
        )
        val response = testSeriesRepo.checkUserAccess(checkAccessRequest)
        return if (response is NetworkResponse.Success) {
            response.body?.actionAllowed?.programmeView.isTrue()
        } else {
            null
        }
    }

    /**
     * Example: with isTestSeriesIconic true and a FREE subscription for packageUid, this returns
     * true; a null packageUid or a non-free plan returns false.
     */
    fun shouldCallUAMForFreeUser(packageUid: String?): Boolean {
        if (packageUid == null) return false
        val isPlusTs =
            TestUtils.isPlusTest(isTestSeriesIconic, isTestSeriesSpecial) ?: false
        val canCallUAM = isPlusTs || isTestSeriesIconic
        return privateUser?.getSubscriptionType(packageUid) == SubscriptionType.FREE && canCallUAM
    }

    /**
     * The access check starts with async before the SKU fetch, so both requests run at once; it is
     * awaited only after the SKU data and offline flag are set.
     */
    suspend fun fetchStoreData(testSeriesUid: String) = withContext(Dispatchers.IO) {
        val checkStoreAccessDeferred = if (shouldCallUAMForFreeUser(goalUid)) {
            async { checkStoreAccess(testSeriesUid) }
        } else null
            storeSkuData = fetchAndStoreSkuData(objectUid, goalUid)
            initOfflineLearnerFlag(storeSkuData)
            val userTsAccessState = storeSkuData?.getUserTestAccessState()
            // A free store user arriving from a store purchase with redirection enabled gets the
            // redirect signal here, and getTestSeriesDetails then withholds Success.
            if (userTsAccessState is TestUserState.FreeUserStore &&
                isFromStorePurchase && shouldRedirectToWebView()
            ) {
                _redirectToWebView.postValue(true)
            }
            if (checkStoreAccessDeferred != null) {
                val response: Boolean? = checkStoreAccessDeferred.await()
                // A failed access check posts Error and skips the SKU null check below.
                if (response == null) {
                    _testDetailLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                    return@withContext
                } else {
                    hasTSAccess = response
                }
            }
            if (storeSkuData == null) {
                _testDetailLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                return@withContext
            }
    }

    fun getTestSeriesDetails(testSeriesUid: String) {
        testSeriesUID = testSeriesUid
        // Loading is posted before the coroutine starts, so observers see it before any network
        // result.
        _testDetailLiveData.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getTestSeriesDetails(testSeriesUid)
            if (response is NetworkResponse.Success) {
                objectUid = response.body.uid
                goalUid = response.body.goalUid
                // Runs to completion before enrollment is fetched, so storeSkuData is set by the
                // time the redirect check below reads it.
                fetchStoreData(testSeriesUid)
                isEnrolled = fetchIsEnrolled()
                isTestSeriesIconic = response.body.isIconic.isTrue()
                isTestSeriesSpecial = response.body.isSpecial.isTrue()
                val userTsAccessState = storeSkuData?.getUserTestAccessState()
                // When redirecting, no Success is posted, so testDetailLiveData stays at the last
                // value posted (Loading, or Error from fetchStoreData).
                if (userTsAccessState is TestUserState.FreeUserStore && isFromStorePurchase &&
                    shouldRedirectToWebView()
                ) {
                    return@launch
                }
                _testDetailLiveData.postValue(ApiState.Success(response.body))
            } else {
                _testDetailLiveData.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    fun resetStoreSkuLiveData() {
        _storeSkuDataLive.postValue(null)
    }

    fun isFromStoreAndHasAccess(): Boolean {
        return isFromStorePurchase && hasTSAccess
    }

    fun isTestSeriesFree() = TestUtils.isFreeTest(isTestSeriesIconic, isTestSeriesSpecial)

    /**
     * The fresh result goes only to storeSkuDataLive; the storeSkuData field keeps its earlier
     * value.
     */
    fun refreshStoreSkuData() {
        viewModelScope.launch(Dispatchers.IO) {
            fetchAndStoreSkuData(objectUid, goalUid, true)
        }
    }

    suspend fun fetchIsEnrolled(): Boolean {
        // Any non-success response counts as not enrolled, and missing uids are sent as empty
        // strings.
        val response = repository.fetchTestSeriesEnrollState(testSeriesUID ?: "", goalUid ?: "")
        return if (response is NetworkResponse.Success) {
            response.body.isEnrolled.isTrue()
        } else false
    }

    suspend fun fetchAndStoreSkuData(
        userUid: String?,
        packageUid: String?,
        updateLivedata: Boolean = false
    ): StoreSkuData? {
        // A failed response returns null and leaves storeSkuDataLive unchanged, even when
        // updateLivedata is true.
        val response = testSeriesRepo.getStoreSku(501, userUid, packageUid, true)
        if (response is NetworkResponse.Success) {
            if (updateLivedata) {
                _storeSkuDataLive.postValue(response.body)
            }
            return response.body
        }
        return null
    }

    fun getTestSeriesHeaderUIModel(details: TestSeriesDetails): TestSeriesDetailsHeaderUIModel {
        val userTsAccessState = storeSkuData?.getUserTestAccessState()
        val isTestPast = TestUtils.getIsTestPast(details.endsAt)
        // The label is built only for a store purchase whose test has not ended and whose user is
        // a free store user with a non-empty expiresAt; every other case passes null to the
        // mapper.
        val expiryLabel = if (!isFromStorePurchase || isTestPast ||
            userTsAccessState !is TestUserState.FreeUserStore
        ) {
            null
        } else {
            val expiresAt = userTsAccessState.expiresAt
            if (expiresAt.isNullOrEmpty()) {
                null
            } else {
                DateHelper.getBatchEnrollmentTime(
                    DateHelper.getCalendarFromIso(expiresAt)
                )
            }
        }
        return mapper.getTestSeriesDetailsHeader(details, expiryLabel)
    }

    fun isFullSyllabusTestSeries(details: TestSeriesDetails): Boolean {
        // programmeSubType is one-based and the enum ordinal is zero-based, so a subtype one
        // greater than the FULL_SYLLABUS ordinal matches.
        return details.programmeSubType?.toInt()?.dec() == TestSyllabusType.FULL_SYLLABUS.ordinal
    }

    fun getFullScheduleOfTestSeries(
        testSeriesUID: String,
        onEmptyList: () -> Unit
    ): LiveData<PagingData<TestSeriesFullSchedule>> {
        // Paging starts at key 0, and cachedIn keeps loaded pages for the life of the ViewModel;
        // each call builds a new Pager, so callers should keep the returned LiveData instead of
        // calling again.
        return Pager(
            config = defaultPagingConfig, 0,
            pagingSourceFactory = {
                TestSeriesFullSchedulePagingSource(
                    repository,
                    testSeriesUID,
                    onEmptyList
                )
            }
        ).liveData.cachedIn(viewModelScope)
    }

    /**
     * Returns an empty string unless the details state is Success; missing permalink or name
     * become empty strings.
     */
    fun getShareString(): String {
        var shareText = ""
        val state = _testDetailLiveData.value
        if (state is ApiState.Success) {
            val details = state.data
            val pair =
                if (details != null) {
                    Pair(
                        details.permalink ?: "",
                        details.name ?: ""
                    )
                } else {
                    Pair("", "")
                }
            val shareLink = pair.first
            val title = pair.second
            // Store purchases share a store URL built from the series uid in place of the
            // permalink; note the two formats differ by a space after the newline.
            shareText = if (isFromStorePurchase) {
                val storeUrl: String =
                    "https://learning-store.example/store/test-series/-/${details?.uid ?: ""}"
                "$title \n$storeUrl"
            } else {
                "$title \n $shareLink"
            }
        }
        return shareText
    }

    /**
     * Loading is posted before the request; isEnrolled changes only on success, so a failed toggle
     * keeps the old value.
     */
    fun changeEnrollForTestSeries(testSeriesUID: String?, isEnroll: Boolean) {
        _enrollStateLive.postValue(ApiState.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val request: HashMap<String, Any> = hashMapOf("enroll" to isEnroll)

            val response = testSeriesRepo.enrollToTestSeries(testSeriesUID ?: "", request)

            if (response is NetworkResponse.Success) {
                isEnrolled = isEnroll
                _enrollStateLive.postValue(ApiState.Success(isEnroll))
            } else {
                _enrollStateLive.postValue(ApiState.Error(response.errorData))
            }
        }
    }

    /**
     * Depends on storeSkuData, so it is false before fetchStoreData has stored a SKU.
     */
    fun isStorePurchased(): Boolean {
        return storeSkuData?.getUserTestAccessState() is TestUserState.StorePurchased
    }

    fun getUserSubscriptionPlan(): String? {
        val subscriptionPlan: SubscriptionType? = storeSkuData?.getSubscriptionType()
        // A store purchase reports "Store" whatever the subscription type; otherwise the enum
        // name, or null when no SKU data exists.
        return if (isStorePurchased()) "Store" else subscriptionPlan?.name
    }

    fun isSubscriptionActive(): Boolean? {
        // Null means the goal is not known yet; once goalUid is set, the answer is a definite
        // Boolean.
        val packageUid = goalUid ?: return null
        return privateUser?.isSubscriptionActive(packageUid).isTrue()
    }

    fun getLpssForEvents(): String? {
        // Normalizes an empty lpss to null, so events never carry an empty value.
        return if (lpss.isNullOrEmpty()) null else lpss
    }

    fun getWebBaseUrl(): String = urlConstantsInterface.getBaseWebUrl()

    /**
     * Suspends while the offline centre API inspects the SKU data; fetchStoreData awaits it before
     * the redirect check.
     */
    suspend fun initOfflineLearnerFlag(storeData: StoreSkuData?) {
        isOfflineCentreLearner = offlineCentreSubscriptionApi.isOfflineCentreLearnerInStoreSku(
            storeData
        )
    }
}
