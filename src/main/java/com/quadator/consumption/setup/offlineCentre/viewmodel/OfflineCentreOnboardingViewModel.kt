/*
 * Runs the offline centre onboarding screen: it loads the user, the questionnaire state and an
 * experiment value together, then loads the centre listing once the questionnaire succeeds. It can
 * load the listing again with a decoded device location, and it sends that location to the server.
 * Per-goal answers and flags are kept in shared preferences. privateUser is set while the first
 * combine runs and is read by every later request and event. currentGoal must be assigned before
 * any method that reads it is called, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.quadator.consumption.setup.offlineCentre.viewmodel

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.offlineCentre.data.OfflineCentreOnboardingDataModel
import com.quadator.core.applicatonHelpers.BugSnagInterface
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import com.quadator.core.location.usecases.UnLocationDecodeUseCase
import com.quadator.core.util.isTrue
import com.quadator.presubscription.api.offlineCentre.data.Centre
import com.quadator.presubscription.api.offlineCentre.data.FetchCentresListRequest
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreGloQuestionResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreListResponse
import com.quadator.presubscription.api.offlineCentre.data.OfflineCentreUserLocationData
import com.quadator.presubscription.api.offlineCentre.data.UpdateUserLocationRequest
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi
import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreEventsInterface
import com.quadator.presubscription.api.offlineCentre.util.CentreStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OfflineCentreOnboardingViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val sharedPreference: SharedPreferenceSingleton,
    private val offlineCentreEventsInterface: OfflineCentreEventsInterface,
    private val offlineCentreApi: OfflineCentreApi,
    private val experimentRepository: ExperimentRepository,
    private val locationDecodeUseCase: UnLocationDecodeUseCase,
    private val bugSnagInterface: BugSnagInterface,
    private val crashlyticsInterface: FirebaseCrashlyticsInterface
) : ViewModel() {
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    private val _questionnairesLiveData =
        MutableLiveData<ApiState<OfflineCentreGloQuestionResponse?>?>()
    val questionnairesLiveData: LiveData<ApiState<OfflineCentreGloQuestionResponse?>?> =
        _questionnairesLiveData

    private val _experimentLiveData = MutableLiveData<String?>(null)
    val offlineExpLiveData: LiveData<String?> = _experimentLiveData

    /**
     * The first element records whether the listing was requested with a decoded location (true)
     * or without one (false). The second element holds the listing's state.
     */
    private val _cityListingLiveData =
        MutableLiveData<Pair<Boolean, ApiState<OfflineCentreListResponse>>?>(null)
    val cityListingLiveData: LiveData<Pair<Boolean, ApiState<OfflineCentreListResponse>>?> =
        _cityListingLiveData

    lateinit var currentGoal: CurrentGoal

    /**
     * Assigned inside the questionnaire combine. Requests that run before that send an empty
     * userUid.
     */
    private var privateUser: PrivateUser? = null

    /**
     * combine emits again whenever any source emits, once every source has emitted at least once.
     * So each questionnaire state (Loading, then Success or Error) is paired with the latest user
     * and experiment value. flowOn moves only the upstream work to UnDispatchers.IO. catch and
     * collectLatest run in viewModelScope, so they set .value directly, while the combine lambda
     * uses postValue.
     */
    fun fetchQuestionnaireDetails() = viewModelScope.launch {
        _loadingLiveData.value = true
        userDetailsFlow()
            .combine(offlineCentreApi.fetchOfflineGloQuestionsFlow()) { user, state ->
                privateUser = user
                OfflineCentreOnboardingDataModel(user, state)
            }.combine(offlineGloExperimentFlow()) { questionDataModel, experimentValue ->
                saveGloFilledPreference(experimentValue)
                _experimentLiveData.postValue(experimentValue)
                questionDataModel
            }.flowOn(UnDispatchers.IO)
            .catch {
                _loadingLiveData.value = false
                _questionnairesLiveData.value = ApiState.Error(NetworkResponse.ErrorData())
            }.collectLatest {
                val state = it.apiResponse
                _questionnairesLiveData.value = state
                // The spinner shows only while the state is Loading; Success and Error both hide
                // it.
                _loadingLiveData.value = state is ApiState.Loading
                if (state is ApiState.Success) {
                    // This is launched in viewModelScope, so collectLatest does not cancel the
                    // listing request when a newer item arrives.
                    fetchCityListingFlow()
                }
            }
    }

    /**
     * Turns the one suspend user lookup into a cold flow that emits once, so it can be combined.
     */
    private fun userDetailsFlow() = flow {
        emit(commonRepository.getCurrentUserDetails())
    }

    /**
     * With no decodedResult, location fields are null and isLocationSelected is false. With a
     * result, its city, lat, long and state are sent, and the flag is true in both the request and
     * the Pair. Loading is posted first, so observers see the flag before any data arrives.
     */
    private fun fetchCityListingFlow(decodedResult: UnLocationDecodeUseCase.Result.DecodeResult? = null) =
        viewModelScope.launch {
            val hasToUpdateDefaultCentre = decodedResult != null
            _cityListingLiveData.postValue(Pair(hasToUpdateDefaultCentre, ApiState.Loading))
            offlineCentreApi.fetchCentreCityListingFlow(
                FetchCentresListRequest(
                    city = decodedResult?.city,
                    lat = decodedResult?.lat,
                    long = decodedResult?.long,
                    state = decodedResult?.state,
                    userUid = privateUser?.uid ?: "",
                    goalUid = currentGoal.uid,
                    isLocationSelected = hasToUpdateDefaultCentre
                ),
                hasToUpdateDefaultCentre
            ).flowOn(UnDispatchers.IO)
                .collectLatest {
                    val state = it.second
                    if (state is ApiState.Success) {
                        (state.data?.centres as? MutableList<Centre>)?.add(createOtherCentre())
                        _cityListingLiveData.postValue(it)
                    } else {
                        _cityListingLiveData.postValue(it)
                    }
                }
        }

    /**
     * Builds a placeholder entry with the fixed uid "other_centre_option".
     * filterCitiesOnSearchTerm keeps it for every search term.
     */
    private fun createOtherCentre() = Centre(
        isOtherPlaceholder = true,
        iconUrl = "https://static.content.example/ocx/centreicons/other.png",
        nameResId = R.string.other_centre,
        subTitleResId = R.string.my_city_is_not_listed,
        status = CentreStatus.ACTIVE.type,
        uid = "other_centre_option"
    )

    // Emits null while the user is not loaded yet, then the control variant
    private fun offlineGloExperimentFlow() = flow {
        // When the user has not been stored yet this emits null first. Combined with the
        // questionnaire's states, the last of them always comes with "Control" (paired one to one,
        // a single "Control" left the questionnaire Loading, and Next ignored, for good).
        if (privateUser == null) emit(null)
        emit("Control")
    }

    /**
     * Sets are stored under currentGoal.uid, and a null uid becomes "".
     */
    fun saveLearningModePreference(responseTexts: Set<String>) {
        sharedPreference.saveOfflineGloLearningModePrefs(
            currentGoal.uid ?: "",
            responseTexts
        )
    }

    /**
     * Collects the location decode stream and clears the spinner on each result. A DecodeFailure
     * is logged to both crash reporters. A DecodeNeedsAction hands its IntentSenderRequest to the
     * caller. A DecodeResult reloads the listing with that location and sends it to the server.
     * Only when isExplicitPermissionGranted is true does it also send an "allowed" event; for
     * example, lat 12.9 and long 77.6 become "12.9,77.6".
     */
    fun requestOneTimeUserLocationPostPermission(
        locationRequestListener: (IntentSenderRequest) -> Unit,
        isExplicitPermissionGranted: Boolean = false
    ) =
        viewModelScope.launch {
            userLocationLoadingLiveData.value = true
            // catch clears the spinner and logs the failed decode stream.
            locationDecodeUseCase().catch { throwable ->
                userLocationLoadingLiveData.value = false
                bugSnagInterface.logWarningException(
                    Exception("LocationDecodeUseCase : stream failed!", throwable)
                )
                crashlyticsInterface.logException(
                    Exception("LocationDecodeUseCase : stream failed!", throwable)
                )
            }.collect {
                userLocationLoadingLiveData.value = false
                when (it) {
                    is UnLocationDecodeUseCase.Result.DecodeFailure -> {
                        bugSnagInterface.logWarningException(
                            Exception("LocationDecodeUseCase : DecodeFailure!", it.throwable)
                        )
                        crashlyticsInterface.logException(
                            Exception("LocationDecodeUseCase : DecodeFailure!", it.throwable)
                        )
                    }

                    is UnLocationDecodeUseCase.Result.DecodeNeedsAction -> {
                        locationRequestListener.invoke(it.intentSenderRequest)
                    }

                    is UnLocationDecodeUseCase.Result.DecodeResult -> {
                        // Both calls launch their own coroutines, so the listing reload and the
                        // location update run with no order between them.
                        fetchCityListingFlow(it)
                        updateUserLocation(it)
                        if (isExplicitPermissionGranted) {
                            sendLocationPermissionSelectedEvent(
                                permissionType = "allowed",
                                data = OfflineCentreUserLocationData(
                                    learnerLocationLatLong = "${it.lat},${it.long}",
                                    cityPredicted = it.city,
                                    statePredicted = it.state,
                                    countryPredicted = it.country,
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * A fire-and-forget call on UnDispatchers.IO. The server's response is not read.
     */
    private fun updateUserLocation(result: UnLocationDecodeUseCase.Result.DecodeResult) =
        viewModelScope.launch(UnDispatchers.IO) {
            offlineCentreApi.updateUserLocation(
                UpdateUserLocationRequest(
                    lat = result.lat,
                    long = result.long,
                    city = result.city,
                    state = result.state,
                    country = result.country,
                    userUid = privateUser?.uid ?: ""
                )
            )
        }

    fun sendLocationPermissionSelectedEvent(
        permissionType: String,
        data: OfflineCentreUserLocationData? = null
    ) {
        // No centre is attached; only the permission state and the optional decoded location are
        // reported.
        offlineCentreEventsInterface.locationPermissionSelected(
            currentGoal = currentGoal,
            privateUser = privateUser,
            state = permissionType,
            centre = null,
            locationData = data
        )
    }

    /**
     * Works on the last posted listing. If that listing is not a Success (null, Loading or Error),
     * the search runs over a list holding only the placeholder. Matching ignores case, so "pun"
     * keeps "Pune", and the placeholder is always kept. An empty term returns the list as it is.
     */
    suspend fun filterCitiesOnSearchTerm(searchTerm: String): List<Centre> =
        withContext(UnDispatchers.IO) {
            val centres = _cityListingLiveData.value?.second.let { apiState ->
                (apiState as? ApiState.Success<OfflineCentreListResponse>)?.data?.centres
                    ?: listOf(createOtherCentre())
            }
            if (searchTerm.isNotEmpty()) {
                centres.filter {
                    it.name?.contains(searchTerm, true).isTrue() || it.isOtherPlaceholder
                }
            } else {
                centres
            }
        }

    /**
     * The flag is keyed by currentGoal.uid as given.
     */
    fun setOfflineGloFilledByUser() {
        sharedPreference.setOfflineGloFilledByUser(currentGoal.uid)
    }

    /**
     * True until setOfflineGloFilledByUser has been called for this goal.
     */
    fun isOfflineGloPendingFromUser() =
        !sharedPreference.isOfflineGloFilledByUser(currentGoal.uid)

    /**
     * True only when a stored set exists and holds at least one entry.
     */
    fun hasLearningModePreferenceSet(): Boolean {
        return !sharedPreference.getOfflineGloLearningModePrefs(currentGoal.uid ?: "")
            .isNullOrEmpty()
    }

    fun getLearningModePreference(): Set<String>? {
        return sharedPreference.getOfflineGloLearningModePrefs(currentGoal.uid ?: "")
    }

    /**
     * Stored per goal uid, with "" used when the uid is null, in the same way as the learning mode
     * answers.
     */
    fun saveCityListPreference(responseTexts: Set<String>) {
        sharedPreference.saveOfflineGloCityListPrefs(
            currentGoal.uid ?: "",
            responseTexts
        )
    }

    fun hasCityListPreferenceSet(): Boolean {
        return !sharedPreference.getOfflineGloCityListPrefs(currentGoal.uid ?: "")
            .isNullOrEmpty()
    }

    /**
     * Marks the questionnaire as filled only when the experiment value is exactly "Test1" and a
     * learning mode answer is already stored.
     */
    private fun saveGloFilledPreference(experimentValue: String?) {
        if (experimentValue == "Test1" && hasLearningModePreferenceSet()) {
            setOfflineGloFilledByUser()
        }
    }

    /**
     * let is called on the possibly-null data, so the event is always sent. When the listing is
     * not a Success, location is null; otherwise it is the default centre's city.
     */
    fun sendSelectCentreLocationEvent() {
        _cityListingLiveData.value
            ?.let { it.second as? ApiState.Success<OfflineCentreListResponse> }
            ?.data.let {
                offlineCentreEventsInterface.selectCentreLocation(
                    currentGoal = currentGoal,
                    privateUser = privateUser,
                    centre = null,
                    isSelected = null,
                    location = it?.defaultCentre?.city
                )
            }
    }

    /**
     * Public and mutable. requestOneTimeUserLocationPostPermission sets it to true while decoding,
     * then back to false on each result or failure.
     */
    val userLocationLoadingLiveData = MutableLiveData(false)
}
