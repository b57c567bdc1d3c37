/*
 * Drives the offline centre page: it decides which centre to show (a deep-linked goal, the user's
 * saved choice or the backend default), loads that centre's details and posts each request state
 * to LiveData that the UI observes. Control usually starts at fetchDefaultCentre, or at
 * fetchCentreDetailsData once centreUid is set; a successful detail load runs
 * handleCentreDetailSuccess, which can call fetchCentres. fetchCentres may pick another centre and
 * reload it through navigateToDifferentCentre with fetchCentres off, so the cycle stops. Mutable
 * fields such as centreUid, currentCentre, updateLocationRequest, privateUser and deepLinkGoalUid
 * are shared by nearly every method. privateUser loads asynchronously in init, so requests made
 * before it arrives send an empty user uid.
 */
package com.quadator.presubscription.offlineCentre.viewModel

import android.content.Context
import android.net.Uri
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.checkout.api.data.remote.pricing.SubscriptionLowestPrices
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.offlineGlo.OfflineGloRedirectionData
import com.quadator.consumption.entitiesModule.ttuQuestionsModule.TtuQuestion
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.core.location.UnLocationInterface
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreUserLocationData
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.offlineCentre.epoxy.mappers.OfflineCentreDetailMapper
import com.quadator.presubscription.offlineCentre.model.CentreDetailResponse
import com.quadator.presubscription.offlineCentre.model.Data
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel
import com.quadator.presubscription.offlineCentre.model.EducatorsDetail
import com.quadator.presubscription.offlineCentre.model.FilterData
import com.quadator.presubscription.offlineCentre.model.UpdateSelectedCentreRequest
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreLocalTTURepo
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository
import com.quadator.presubscription.offlineCentre.util.OfflineCentreConstant
import com.quadator.presubscription.offlineCentre.util.ScrollDirection
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

/**
 * SharedResource holds state that lives outside this view model: the book-visit goals state and
 * the active centres list exposed below, and the bottom-sheet centres data that fetchCentres and
 * setActiveCentresListData push into it.
 */
class OfflineCentreShareViewModel(
    val repository: OfflineCentreRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val events: OfflineCentreEventsInterface,
    private val locationInterface: UnLocationInterface,
    private val locationDecodeUseCase: UnLocationDecodeUseCase,
    val bugSnagInterface: BugSnagInterface,
    val offlineCentreLocalTTURepo: OfflineCentreLocalTTURepo,
    private val navigation: NavigationInterface,
    private val sharedResource: SharedResource,
    val crashlyticsInterface: FirebaseCrashlyticsInterface,
    private val appSharedPreference: AppSharedPreference,
) : ViewModel() {

    val currentGoal = MutableLiveData<CurrentGoal>()
    /**
     * The centre whose details are requested. While it is null or empty, fetchCentreDetailsData
     * does nothing. It is set by fetchDefaultCentre, by callers, and by fetchCentres after a user
     * action or a redirection.
     */
    var centreUid: String? = null
    var centreUidShown: String? = null
    /**
     * The last decoded user location. fetchCentres sends its city, state, lat and long, and all of
     * them are null until requestOneTimeUserLocationPostPermission has decoded a location.
     */
    var updateLocationRequest: UpdateUserLocationRequest? = null
    /**
     * Loaded in init. Until then every request and event built from it gets an empty or null user
     * uid.
     */
    var privateUser: PrivateUser? = null
    var lastClickSource: String? = null
    /**
     * The first landed event uses this source, and sendPageLandedEvent then clears it, so later
     * landed events fall back to the deep link's own source.
     */
    var originalDeepLinkSource: String? = null
    var scrollToBatchView = false
    /**
     * When non-empty, this overrides the goal from commonRepository in getCurrentGoal and
     * therefore in every request and event.
     */
    var deepLinkGoalUid: String? = null
    var isFromGloRedirection = false
    /**
     * When true, isRedirectionEnabled returns true whatever the deep link contains.
     */
    var isOriginalRedirectionEnabled = false
    /**
     * Becomes false only in fetchDefaultCentre, when the backend has no selected centre and the
     * preference shows the user never selected one.
     */
    var hasSelectedCentre = true
    var isLandedEventSent = false
    var openCentreBs = false
    /**
     * The centre last chosen by fetchCentres, which events read through resolveCurrentCentre. It
     * stays null until fetchCentres runs.
     */
    private var currentCentre: Centre? = null
    /**
     * The last term passed to filterCentresOnSearchTerm, recorded even when the term is empty.
     */
    var activeSearchTerm: String = ""
    val fetchUserLocationLoadingLiveData = MutableLiveData(false)
    val updateUserLocationLiveData = MutableLiveData<UpdateUserLocationRequest>()
    val selectedCentreUpdateLiveData = MutableLiveData<Pair<Boolean, String>>()
    val centreDetailsLiveData = MutableLiveData<ApiState<CentreDetailResponse>>()
    private val defaultCentreUidData = MutableLiveData<Boolean>()
    /**
     * Public and mutable because TtuLmpCollector, which receives this view model, writes the
     * fetched TTU status and questions into it.
     */
    val _ttuStatusLmpData = MutableLiveData<Pair<TtuStatus?, List<TtuQuestion>?>>()
    val ttuStatusLmpData: LiveData<Pair<TtuStatus?, List<TtuQuestion>?>> = _ttuStatusLmpData

    /**
     * A plain var, not a flow. Assigning it does not re-run the combine below. The list is
     * refiltered only when one of the two filter flows takes a value different from its current
     * one.
     */
    var allEducatorsList: List<EducatorInfoMapModel> = listOf()
    /**
     * Keyed "subjects" and "languages", the same keys that fetchEducatorFiltersData returns and
     * that the getAll*Filters methods read.
     */
    val educatorFiltersMap: MutableMap<String, List<FilterData>> = mutableMapOf()
    val currentSubjectFilter = MutableStateFlow<FilterData?>(null)
    val currentLanguageFilter = MutableStateFlow<FilterData?>(null)

    /**
     * The subject filter is applied first, then the language filter. A null filter, or one named
     * "All" in any letter case, passes the list through. For example, subject "Physics" with
     * language "All" keeps the educators that have a subject named "Physics", whatever their
     * languages. An active filter drops educators whose subjects or languages are null. The
     * initial value is allEducatorsList as it is at construction, an empty list, and the combine
     * runs only while it has collectors.
     */
    val currentEducatorsList = combine(currentSubjectFilter, currentLanguageFilter) { subFilter, langFilter ->
        val subjectsList = if (subFilter?.filterName == null || subFilter.filterName.lowercase() == ALL_FILTER_NAME.lowercase()) {
            allEducatorsList
        } else {
            allEducatorsList.filter { it.subjects?.any { s -> s?.name == subFilter.filterName } ?: false }
        }
        val educatorData = if (langFilter?.filterName == null || langFilter.filterName.lowercase() == ALL_FILTER_NAME.lowercase()) {
            subjectsList
        } else {
            subjectsList.filter { it.languages?.any {l -> l == langFilter.filterName } ?:  false }
        }
        educatorData
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = allEducatorsList
    )

    /**
     * Google Play Services is checked once, eagerly, when the view model is built. Collectors see
     * Initializing until that check emits, and the result is never re-checked.
     */
    val uiState = flow {
        val isGooglePlayServicesAvailable = locationInterface.isGooglePlayServicesAvailable()
        emit(
            if (isGooglePlayServicesAvailable) UiState.PlayServicesAvailable
            else UiState.PlayServicesUnavailable
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState.Initializing
    )

    /**
     * Starts at NONE. fetchCentres emits UP when it switches to another centre after a user action
     * or a redirection.
     */
    private val _scrollDirection = MutableStateFlow(ScrollDirection.SCROLL_DIRECTION_NONE)
    val scrollDirection = _scrollDirection.asStateFlow()
    /**
     * This is the same state object as the one SharedResource holds, so its updates (including the
     * reset to null in init) are visible wherever SharedResource is shared.
     */
    val bookVisitGoalsApiState = sharedResource.bookVisitGoalsApiState

    /**
     * Each value pairs the centres-list state with the centre detail response that led to the
     * fetch. The detail response is null when Loading is posted from fetchCentreDetailsData.
     */
    val fetchCityListLiveData: MutableLiveData<Pair<ApiState<OfflineCentreListResponse>, CentreDetailResponse?>> =
        MutableLiveData<Pair<ApiState<OfflineCentreListResponse>, CentreDetailResponse?>>()
    val activeCentresLiveDropdown = sharedResource.activeCentresLiveData

    /**
     * Stays null until fetchAndShowGloCgpExperimentUiBlocks posts the mapped blocks.
     */
    private val _onlineLearningBlocksData = MutableLiveData<List<Data>?>(null)
    val onlineLearningBlocksData: LiveData<List<Data>?> = _onlineLearningBlocksData

    init {
        // This coroutine runs for the life of viewModelScope. It resets the book-visit goals,
        // loads the user, and then collects currentGoalFlow, which suspends from then on. Null
        // goals are skipped, so currentGoal keeps the last non-null goal.
        viewModelScope.launch {
            sharedResource.updateBookVisitGoals(null)
            privateUser = userRepository.getPrivateUser()
            commonRepository.currentGoalFlow.collect { currentGoal ->
                if (currentGoal != null) {
                    this@OfflineCentreShareViewModel.currentGoal.postValue(currentGoal)
                }
            }
        }
    }

    /**
     * Success is handled inside transform, before the state is emitted, so the collect below
     * ignores Success. Error and Loading are mirrored into both the detail LiveData and the
     * city-list or bottom-sheet state.
     */
    fun fetchCentreDetailsData(
        pageSource: String? = null,
        fetchCentres: Boolean = true,
    ) = viewModelScope.launch {
        if (centreUid.isNullOrEmpty()) return@launch
        // Goal resolution goes through getCurrentGoal, so a deep-linked goal wins. With no goal
        // the request uses an empty goal uid.
        val goalUid = getCurrentGoal()?.uid.orEmpty()
        repository.getCentreDetails(goalUid, centreUid!!)
            .transform { apiState ->
                if (apiState is ApiState.Success) {
                    // Because of flowOn, this runs on the IO dispatcher. It returns after
                    // launching its own job, so the Success state is emitted before the educator
                    // and centre work finishes.
                    handleCentreDetailSuccess(apiState, pageSource, fetchCentres)
                }
                emit(apiState)
            }
            .flowOn(UnDispatchers.IO)
            .catch { error ->
                centreDetailsLiveData.postValue(ApiState.Error(NetworkResponse.ErrorData()))
                // catch handles exceptions from the repository flow and from the Success handling
                // upstream, and the flow then completes. Both the details and the bottom-sheet
                // list get a generic Error, so neither is left on Loading.
                setActiveCentresListData(ApiState.Error(NetworkResponse.ErrorData()))
                crashlyticsInterface.logException(Exception("$TAG: Failed to fetch centre details: ${error.message}", error))
                bugSnagInterface.logWarningException(Exception("$TAG: Failed to fetch centre details for offline centres", error))
            }
            .collect { apiState ->
                when (apiState) {
                    is ApiState.Error -> {
                        // An Error state returned by the repository, as opposed to a thrown
                        // exception, carries the server's error data. That data is logged and
                        // passed on unchanged.
                        crashlyticsInterface.logException(Exception("$TAG: Failed to fetch centre details: ${apiState.error.errorMessage}"))
                        bugSnagInterface.logWarningException(Exception("$TAG: Failed to fetch centre details for offline centres: ${apiState.error.errorMessage}"))
                        centreDetailsLiveData.postValue(ApiState.Error(apiState.error))
                        setActiveCentresListData(ApiState.Error(apiState.error))
                    }
                    is ApiState.Loading -> {
                        // Loading clears the city list too, and sets its detail response to null,
                        // while the new centre is being fetched.
                        centreDetailsLiveData.postValue(ApiState.Loading)
                        fetchCityListLiveData.postValue(Pair(ApiState.Loading, null))
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * The list is requested with only user and goal, with no location. A null response leaves
     * centreUid unchanged and loads nothing.
     */
    fun fetchDefaultCentre() = viewModelScope.launch {
        val response = repository.getCentresList(
            FetchCentresListRequest(
                userUid = privateUser?.uid.orEmpty(),
                goalUid = getCurrentGoal()?.uid,
            )
        )
        response?.let {
            // With no selected centre the backend default is used. hasSelectedCentre turns false
            // only if the preference was never set. For example, a user who selected a centre
            // earlier, on a goal where the backend now returns no selection, keeps
            // hasSelectedCentre true.
            if (it.selectedCentre?.uid.isNullOrEmpty()) {
                if (!appSharedPreference.getBoolean("has_selected_offline_centre", false)) {
                    hasSelectedCentre = false
                }
                centreUid = it.defaultCentre?.uid
            } else {
                // Recorded so that later visits without a backend selection still count as the
                // user having chosen a centre.
                appSharedPreference.setBoolean("has_selected_offline_centre", true)
                hasSelectedCentre = true
                centreUid = it.selectedCentre?.uid
            }
            // This uses the "Centre Tab" page source and leaves fetchCentres at its default, true,
            // so the centres list is loaded after the details.
            fetchCentreDetailsData(pageSource = CENTRE_TAB)
        }
    }

    /**
     * This returns the launched Job at once, so fetchCentreDetailsData emits the Success state
     * before the educator and centre work has finished.
     */
    suspend fun handleCentreDetailSuccess(apiState: ApiState.Success<CentreDetailResponse>, pageSource: String?, shouldFetchCentres: Boolean) = viewModelScope.launch {
        centreDetailsLiveData.postValue(apiState)
        // The educators of the educatorsInfo block get their details and the filters are stored
        // (see HandleCentreDetailSuccess.kt), which also fetches the centres when asked and sends
        // the landed event.
        handleCentreDetailSuccess(this, apiState, shouldFetchCentres, pageSource.orEmpty())
    }

    /**
     * Both requests run in parallel and the coroutine waits for both. A failure in either one
     * fails the parent job, and no blocks are posted.
     */
    fun fetchAndShowGloCgpExperimentUiBlocks() = viewModelScope.launch {
        val listOfDeferredResults = listOf(
            async {
                repository.fetchCgpRedirectionBlocks()
            },
            async {
                repository.fetchOnlineLearningFeatureAttributes(getCurrentGoal()?.uid ?: "")
            }
        )

        // The destructured order follows the list above. The results are typed Any? and cast back,
        // so a null or unexpected redirection result posts null, and an unexpected price result
        // maps blocks with null prices.
        val (gloRedirectionData, cgpExperiment) = listOfDeferredResults.awaitAll<Any?>()
        _onlineLearningBlocksData.postValue(
            (gloRedirectionData as? OfflineGloRedirectionData)?.experimentValue?.centreOnlineTouchPoints?.mapNotNull { touchpoint ->
                touchpoint?.let {
                    // Null touchpoints are skipped, and so is any touchpoint the mapper turns into
                    // null, because of mapNotNull.
                    OfflineCentreDetailMapper.mapToCentrePageBlock(
                        touchpoint,
                        cgpExperiment as? SubscriptionLowestPrices
                    )
                }
            }
        )
    }

    suspend fun fetchAndTransformEducatorDetailsMap(educatorUidList: List<String>): Map<String, EducatorsDetail?>? {
        // Educators with a null or empty username are dropped, and the rest are keyed by username.
        // If two entries share a username, associateBy keeps the later one. A null repository
        // response returns null rather than an empty map.
        return repository.fetchEducatorsDetail(educatorUidList)?.educatorsDetail?.filter { it?.username.isNullOrEmpty().not() }?.associateBy { it?.username.orEmpty() }
    }

    /**
     * The goal comes from currentGoal.value directly, not getCurrentGoal, so a deep-linked goal
     * uid does not affect which filters are fetched.
     */
    suspend fun fetchEducatorFiltersData(): Map<String, List<FilterData>> {
        val goalUid = currentGoal.value?.uid.orEmpty()
        val data = repository.fetchEducatorFilters(goalUid, BLOCK_TYPE)
        // Subjects come from topic groups, as name and uid. If the response is null, both lists
        // are empty and both filters are hidden. If the response exists but has no topic groups,
        // the list holds only "All", and showSubjectFilter returns true.
        val subjectFilters = data?.topicGroups?.map {  FilterData(it.name, it.uid) }?.toMutableList()
        // The "All" entry heads each filter list
        subjectFilters?.add(0, FilterData(ALL_FILTER_NAME, 65921.toString()))
        val languageFiters = data?.languages?.map { FilterData(it.language, it.languageId.toString())}?.toMutableList()
        languageFiters?.add(0, FilterData(ALL_FILTER_NAME, 65921.toString()))
        // These keys are the ones educatorFiltersMap and getAllSubjectFilters or
        // getAllLanguagesFilters expect.
        return mapOf("subjects" to (subjectFilters ?: emptyList()), "languages" to (languageFiters ?: emptyList()))
    }

    fun getCurrentGoal(): CurrentGoal? {
        // A deep-linked goal wins. It is returned as a CurrentGoal with only the uid filled and
        // empty strings in its first two fields.
        return if (deepLinkGoalUid.isNullOrEmpty().not()) {
            CurrentGoal("", "", uid = deepLinkGoalUid)
        } else {
            currentGoal.value
        }
    }

    /**
     * The centres list is fetched for the current location and goal, and the result is posted to
     * the UI and the bottom sheet. A centre is then chosen through getSelectedCentre; if it
     * differs from centreUid it is saved, and after a user action or a redirection the page
     * switches to it.
     */
    suspend fun fetchCentres(
        response: CentreDetailResponse? = null,
        isUserAction: Boolean = false,
        refreshCentres: Boolean = false,
    ) {
        // isLocationSelected carries refreshCentres, so callers refreshing after a location choice
        // tell the backend that the location was chosen.
        val request = FetchCentresListRequest(
            city = updateLocationRequest?.city,
            lat = updateLocationRequest?.lat,
            long = updateLocationRequest?.long,
            userUid = privateUser?.uid.orEmpty(),
            goalUid = getCurrentGoal()?.uid,
            isLocationSelected = refreshCentres,
            state = updateLocationRequest?.state,
        )
        val repoResponse = repository.getCentresList(request)
        // A null repository response (a failed request) is posted as an Error.
        val newState = if (repoResponse != null) ApiState.Success(repoResponse) else ApiState.Error(NetworkResponse.ErrorData())
        fetchCityListLiveData.postValue(Pair(newState, response))
        sharedResource.updateCentresBottomSheetDataAsync(newState)
        // Captured before any change, so that the saving and the navigation below can tell whether
        // the chosen centre differs from the one shown.
        val oldCentreUid = centreUid
        val redirectionEnabled = isRedirectionEnabled(response)
        // With no list after a user action or a redirection, the method stops after posting the
        // Error and keeps the centre shown. Otherwise getSelectedCentre still runs on the null
        // list. It yields Centre(uid = centreUid) when centreUid is set, or null.
        if (repoResponse == null && (isUserAction || redirectionEnabled)) return
        currentCentre = getSelectedCentre(repoResponse, isUserAction, redirectionEnabled)
        // Example: centreUid "A" and chosen "B" saves "B". Chosen null with "A" shown saves an
        // empty uid.
        if (currentCentre?.uid != oldCentreUid) {
            updateSelectedCentre(currentCentre?.uid.orEmpty())
        }
        // Only a user action or a redirection adopts the chosen centre as centreUid and scrolls
        // the page up.
        if (isUserAction || redirectionEnabled) {
            emitScrollState(ScrollDirection.SCROLL_DIRECTION_UP)
            centreUid = currentCentre?.uid

            // A standalone page adopts the centre without reloading its details.
            if (response?.isStandalonePage == true) return

            // A redirection reloads only to a non-empty centre different from the one shown. A
            // user action always reloads, even for the same centre.
            if (redirectionEnabled) {
                if (!currentCentre?.uid.isNullOrEmpty() && currentCentre?.uid != oldCentreUid) {
                    navigateToDifferentCentre()
                }
            } else {
                navigateToDifferentCentre()
            }
        }
    }

    fun navigateToDifferentCentre() {
        // fetchCentres is false, so the reload does not call fetchCentres again and the
        // details-then-list cycle ends here.
        fetchCentreDetailsData(fetchCentres = false)
    }
    fun isRedirectionEnabled(response: CentreDetailResponse?): Boolean {
        return if (isOriginalRedirectionEnabled) {
            true
        } else {
            // An absent redirection_enabled parameter gives false. Android's
            // getBooleanQueryParameter treats "false" and "0" as false and any other present value
            // as true.
            Uri.parse(response?.deepLinkUrl.orEmpty()).getBooleanQueryParameter("redirection_enabled", false)
        }
    }
    fun getSelectedCentre(
        response: OfflineCentreListResponse?,
        isUserAction: Boolean,
        redirectionEnabled: Boolean,
    ): Centre? {
        // The shown centre is kept when one is set and neither a user action nor a redirection
        // applies. The full centre is looked up in the list, or a Centre holding only the uid is
        // used if it is missing. Otherwise a redirected centre with a non-empty uid wins over the
        // default.
        return if (centreUid.isNullOrEmpty().not() && !isUserAction && !redirectionEnabled) {
            response?.centres?.find { it.uid == centreUid } ?: Centre(uid = centreUid)
        } else {
            if (!response?.redirectedCentre?.uid.isNullOrEmpty()) {
                response?.redirectedCentre
            } else {
                response?.defaultCentre
            }
        }
    }

    /**
     * The selected centre is saved for the current user and goal. The collector reacts only to the
     * latest emission.
     */
    fun updateSelectedCentre(centreUid: String) = viewModelScope.launch {
        repository.updateSelectedCentre(
            UpdateSelectedCentreRequest(
                userUid = privateUser?.uid.orEmpty(),
                centreUid = centreUid,
                goalUid = getCurrentGoal()?.uid
            )
        ).flowOn(UnDispatchers.IO)
            .catch { updateSelectedCentreError(it) }
            .collectLatest {
                // Failures are reported and the result posted. The catch above swallows thrown
                // exceptions, so those never reach the UI.
                when (it.first) {
                    // A false flag in the first slot is logged as a warning, and the pair is
                    // posted for both outcomes.
                    false -> {
                        bugSnagInterface.logWarningException(Exception("$TAG: Failed to update selected state"))
                    }
                    else -> {
                    }
                }
                postSelectedCentre(it)
            }
    }

    /**
     * Events read the centre through this method. It is null until fetchCentres has run.
     */
    fun resolveCurrentCentre() = currentCentre

    fun setActiveCentresListData(data: ApiState<OfflineCentreListResponse>? = null) =
        viewModelScope.launch {
            // A null argument falls back to the last city list result that was posted; with none,
            // nothing is posted.
            (data ?: fetchCityListLiveData.value?.first)?.let { sharedResource.updateCentresBottomSheetDataAsync(it) }
        }

    fun sendGetDirectionsClickedEvent() {
        // Each send*Event method forwards the current goal, the user and the shown centre to the
        // events interface, plus its own arguments in the order that method expects.
        events.getDirectionClicked(getCurrentGoal(), privateUser, resolveCurrentCentre())
    }

    fun sendCheckoutCitySelectedEvent(class_mode_cta: String?) {
        events.checkoutCitySelected(
            getCurrentGoal(), privateUser, class_mode_cta,
            "Centre Goal Page", resolveCurrentCentre()
        )
    }

    fun sendCheckoutDurationSelectedEvent(clickedTab: String?) {
        events.checkoutDurationSelected(
            getCurrentGoal(), privateUser, resolveCurrentCentre(),
            "Centre Goal Page", clickedTab, "Offline"
        )
    }

    fun sendUpcomingBatchSelectedEvent(goalUid: String?, startTime: String?, endTime: String?) {
        events.upcomingBatchSelected(
            getCurrentGoal(), privateUser, resolveCurrentCentre(),
            goalUid, null, startTime, endTime
        )
    }

    fun sendPageLandedEvent(response: CentreDetailResponse?, source: String?, pageSource: String?) {
        // The click source is chosen in this order: the given source, then originalDeepLinkSource,
        // then the "source" query parameter of the response's deep link. It is null when none of
        // them exist.
        var clickSource = source
        if (source.isNullOrEmpty()) {
            clickSource = if (originalDeepLinkSource.isNullOrEmpty()) {
                val url = response?.deepLinkUrl
                if (url.isNullOrEmpty()) {
                    null
                } else {
                    Uri.parse(url).getQueryParameter("source")
                }
            } else {
                originalDeepLinkSource
            }
        }
        // Cleared on every call, so a deep-link source counts for one landed event only.
        originalDeepLinkSource = null
        events.centrePageLanded(
            getCurrentGoal(),
            resolveCurrentCentre(),
            privateUser,
            clickSource,
            pageSource
        )
    }

    fun sendSelectCentreLocationEvent() {
        // isDefaultCentre compares the list's default uid with centreUid. When no Success is
        // posted the left side is null, so the flag is true only if centreUid is also null.
        val response = fetchCityListLiveData.value?.first as? ApiState.Success<OfflineCentreListResponse>
        events.selectCentreLocation(
            getCurrentGoal(), privateUser, resolveCurrentCentre(),
            response?.data?.defaultCentre?.uid == centreUid, response?.data?.defaultCentre?.city
        )
    }

    fun sendLocationPermissionSelectedEvent(permissionType: String, data: OfflineCentreUserLocationData? = null) {
        events.locationPermissionSelected(
            getCurrentGoal(),
            privateUser,
            resolveCurrentCentre(),
            permissionType,
            data
        )
    }

    fun sendDemoVideoPlayedEvent() {
        events.demoVideoPlayed(getCurrentGoal(), resolveCurrentCentre(), privateUser)
    }

    fun sendDownloadBrochureClickedEvent() {
        events.downloadBrochureClicked(getCurrentGoal(), resolveCurrentCentre(), privateUser)
    }

    fun sendBatchFilterClickedEvent(batchName: String?) {
        events.batchFilterClicked(getCurrentGoal(), batchName, resolveCurrentCentre(), privateUser)
    }

    fun sendCentreImageViewedEvent() {
        events.centreImageViewed(getCurrentGoal(), privateUser, resolveCurrentCentre())
    }

    fun sendVideoTourPlayedEvent() {
        events.videoTourPlayed(getCurrentGoal(), privateUser, resolveCurrentCentre())
    }

    fun sendViewScholarShipDetailsEvent() {
        events.viewScholarShipDetails(getCurrentGoal(), privateUser, resolveCurrentCentre())
    }

    fun requestOneTimeUserLocationPostPermission(locationRequestListener: (IntentSenderRequest) -> Unit, isExplicitPermissionGranted: Boolean = false, isExplicitLocationSelected: Boolean = false) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so the flag is set at once with value,
        // before decoding starts. The later updates use postValue.
        fetchUserLocationLoadingLiveData.value = true
        locationDecodeUseCase()
            .catch { throwable ->
                fetchUserLocationLoadingLiveData.postValue(false)
                crashlyticsInterface.logException(Exception("$TAG: Failed to fetch user location", throwable))
                bugSnagInterface.logWarningException(
                    Exception("$TAG: Failed to fetch user location", throwable)
                )
            }
            .collectLatest {
                when (it) {
                    is UnLocationDecodeUseCase.Result.DecodeResult -> {
                        val locationData = it
                        // The user uid is empty if the user has not loaded yet. The request is
                        // kept so that later fetchCentres calls send this location.
                        updateLocationRequest = UpdateUserLocationRequest(
                            userUid = privateUser?.uid ?: "",
                            city = locationData.city,
                            state = locationData.state,
                            lat = locationData.lat,
                            long = locationData.long,
                            pincode = locationData.postalCode
                        )
                        // The event is sent only for an explicit location choice, with the location
                        // as "lat,long".
                        if (isExplicitLocationSelected) updateLocationRequest?.let { locationMap ->
                            sendLocationPermissionSelectedEvent(
                                permissionType = "allow",
                                data = OfflineCentreUserLocationData(
                                    learnerLocationLatLong = "${locationMap.lat},${locationMap.long}",
                                    cityPredicted = locationData.city,
                                    statePredicted = locationData.state,
                                    countryPredicted = locationData.country
                                )
                            )
                        }
                        // updateUserLocation launches its own IO job, so the loading flag below is
                        // cleared before the server update finishes. updateUserLocationLiveData is
                        // posted only after that update returns.
                        updateUserLocation()
                        fetchUserLocationLoadingLiveData.postValue(false)
                    }
                    is UnLocationDecodeUseCase.Result.DecodeFailure -> {
                        crashlyticsInterface.logException(Exception("$TAG: Failed to fetch user location", it.throwable))
                        bugSnagInterface.logWarningException(
                            Exception("$TAG: Failed to fetch user location", it.throwable)
                        )
                        fetchUserLocationLoadingLiveData.postValue(false)
                    }
                    is UnLocationDecodeUseCase.Result.DecodeNeedsAction -> {
                        // Send Intent to handle google location resolution logic
                        locationRequestListener.invoke(it.intentSenderRequest)
                    }

                    else -> {
                        // Any other result also clears the loading flag.
                        fetchUserLocationLoadingLiveData.postValue(false)
                    }
                }
            }
    }

    /**
     * A null request does nothing. Otherwise the same request object is posted after the
     * repository call returns.
     */
    suspend fun updateUserLocation() = viewModelScope.launch(UnDispatchers.IO) {
        updateLocationRequest?.let { request ->
            repository.updateUserLocation(request)
            updateUserLocationLiveData.postValue(request)
        }
    }

    fun sendOfflineBannerClickEvent(bannerTitle: String?, bannerSource: String?, bannerPosition: Int?) {
        // The banner title is sent as the event type and the source as its action.
        events.sendOfflineBannerClickedEvent(
            currentGoal = getCurrentGoal(),
            privateUser = privateUser,
            centre = resolveCurrentCentre(),
            type = bannerTitle,
            action = bannerSource,
            position = bannerPosition
        )
    }

    fun sendOfflineBannerViewedEvent(bannerTitle: String?, bannerSource: String?) {
        // The banner viewed event carries no centre, and the banner title is sent as its id.
        events.sendOfflineBannerViewedEvent(
            currentGoal = getCurrentGoal(),
            privateUser = privateUser,
            bannerId = bannerTitle,
            source = bannerSource
        )
    }

    fun sendOfflineApplyScholarshipEvent() {
        events.sendOfflineApplyScholarshipEvent(
            currentGoal = getCurrentGoal(),
            privateUser = privateUser,
            centre = resolveCurrentCentre()
        )
    }

    fun sendOnlineLearningTouchPointEvent(position: String) {
        events.sendOnlineLearningClickedEvent(
            currentGoal = getCurrentGoal(),
            privateUser = privateUser,
            centre = resolveCurrentCentre(),
            source = position,
        )
    }

    /**
     * [LMP TTU functionality]
     */
    fun fetchTtuLmpData(goalUid: String?) = viewModelScope.launch {
        // This resets to "nothing available" first so that a previous goal's data is not shown. It
        // is replaced only when the TTU feature's data arrives (see TtuLmpCollector).
        _ttuStatusLmpData.postValue(
            Pair(
                first = TtuStatus(),
                second = emptyList()
            )
        )
        // A null or empty goal leaves the reset pair from above in place.
        goalUid?.let {
            if (goalUid.isNotEmpty()) {
                offlineCentreLocalTTURepo.fetchTtuLmpSalesData(goalUid)
                    .flowOn(UnDispatchers.IO)
                    .collect(TtuLmpCollector(this@OfflineCentreShareViewModel))
            }
        }
    }

    /**
     * Filters show whenever their list is non-empty. Because fetchEducatorFiltersData always
     * prepends "All", any non-null filters response makes both filters show.
     */
    fun showSubjectFilter(): Boolean = getAllSubjectFilters().isNotEmpty()

    fun showLanguageFilter(): Boolean = getAllLanguagesFilters().isNotEmpty()

    /**
     * A copy is returned, so callers cannot change the stored list.
     */
    fun getAllSubjectFilters(): List<FilterData> = educatorFiltersMap["subjects"]?.toList() ?: emptyList()

    fun getAllLanguagesFilters(): List<FilterData> = educatorFiltersMap["languages"]?.toList() ?: emptyList()

    /**
     * MutableStateFlow drops a value equal to the current one, so selecting the same filter again
     * does not refilter the educators.
     */
    fun updateSubjectFilter(newFilter: FilterData) = viewModelScope.launch {
        currentSubjectFilter.emit(newFilter)
    }

    fun updateLanguageFilter(newFilter: FilterData) = viewModelScope.launch {
        currentLanguageFilter.emit(newFilter)
    }

    /**
     * Null works like "All": the combine passes every educator through for that dimension.
     */
    fun clearSubjectFilters() = viewModelScope.launch {
        currentSubjectFilter.emit(null)
    }

    fun clearLanguageFilters() = viewModelScope.launch {
        currentLanguageFilter.emit(null)
    }

    fun openEducatorDetailPage(context: Context, educator: EducatorInfoMapModel) {
        openWebUrlLink(context = context, urlLink = educator.educatorDeepLink)
    }

    fun openWebUrlLink(context: Context, urlLink: String?) {
        // navigateToUrl is resolved with OfflineCentreConstant as an implicit receiver, and the
        // URL may be null.
        with(OfflineCentreConstant) { navigation.navigateToUrl(context, urlLink) }
    }

    fun emitScrollState(scrollDirection: ScrollDirection) = viewModelScope.launch {
        _scrollDirection.emit(scrollDirection)
    }

    /**
     * Filtering runs on the IO dispatcher. The match is case-insensitive on either centre name or
     * state, so "del" matches a centre named "Delhi Centre" or one in the state "Delhi". An empty
     * term returns the full list. If the shared list is not a Success, the result is empty.
     */
    suspend fun filterCentresOnSearchTerm(searchTerm: String): List<Centre> = withContext(UnDispatchers.IO) {
        activeSearchTerm = searchTerm
        val originalList = (activeCentresLiveDropdown.value as? ApiState.Success)?.data?.centres.orEmpty()
        if (searchTerm.isEmpty()) return@withContext originalList
        originalList.filter { it.name?.contains(searchTerm, true) == true || it.state?.contains(searchTerm, true) == true }
    }

    companion object {
        private const val TAG = "OFFLINE_CENTRE_PAGE"
        private const val CENTRE_TAB = "Centre Tab"
        private const val CLICK_SOURCE_OFFLINE_TAB = "Offline Tab"
        private const val BLOCK_TYPE = "topic_group"
        /**
         * Public so that other code can compare a filter name with it; here it is always compared
         * ignoring case.
         */
        const val ALL_FILTER_NAME = "All"
    }
}
