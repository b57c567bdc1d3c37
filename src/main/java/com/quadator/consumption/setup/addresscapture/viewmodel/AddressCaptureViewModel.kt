/*
 * Drives an address-capture and notes-setup flow: it loads onboarding steps, states, pin-code area
 * details and notes preferences, holds the data for the state and preference pickers, and submits
 * the address form and notes preferences. Network calls run on the IO dispatcher and report
 * through LiveData with postValue; failures mostly go to errorData, paired with a lambda that
 * repeats the same call. The picker flow is stateful: onStateSelectClicked or onPreferenceSelect
 * must run before itemSelected, which reads the dialog type they stored. Submission expects
 * saveAddressPreference and saveNotesPreferences before submitConfirmed, and formSubmitResponse
 * merges both submission states into one result.
 */
package com.quadator.consumption.setup.addresscapture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.baseRepos.TopologyRepository
import com.quadator.consumption.baseRepos.UserRepository
import com.quadator.consumption.baseRepos.orFalse
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.setup.addresscapture.epoxy.PreferenceType
import com.quadator.consumption.setup.addresscapture.repository.AddressCollectionRepository
import com.quadator.consumption.setup.addresscapture.ui.GenericListData
import com.quadator.consumption.setup.extensions.physicalNoteDetail
import com.quadator.notes.api.data.local.PhysicalNoteDetail
import com.quadator.setup.api.data.local.StoreEventData
import com.quadator.setup.api.data.remote.AddressFormRequest
import com.quadator.setup.api.data.remote.AddressNotesPreferenceItem
import com.quadator.setup.api.data.remote.AddressPreferenceRequest
import com.quadator.setup.api.data.remote.AddressUserTypeHeader
import com.quadator.setup.api.data.remote.DeliveryStatusResponse
import com.quadator.setup.api.data.remote.PreferenceData
import com.quadator.setup.api.data.remote.StatesListItem
import com.quadator.setup.api.data.remote.TrackingTimelineResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The unchecked-cast suppression covers the cast of the mapped state list to an ArrayList of pairs
 * in onStateSelectClicked.
 */
@Suppress("UNCHECKED_CAST")
class AddressCaptureViewModel @Inject constructor(
    val repository: AddressCollectionRepository,
    private val userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    val sharedPreferenceSingleton: SharedPreferenceSingleton,
    private val topologyRepository: TopologyRepository,
): ViewModel() {
    /**
     * Kept current by the collector started in init, and read as the fallback goal whenever a
     * caller passes a null or empty goal uid, and by the subscription checks.
     */
    var currentGoal: CurrentGoal? = null
    /**
     * Only when this is true does submitConfirmed send the address form; the preference submission
     * does not depend on it.
     */
    var shouldSubmitAddress = false
    /**
     * A non-empty value switches the ViewModel to the store-purchase path, which changes the goal
     * used for events, the address endpoints and whether physical note details can be fetched.
     */
    var storeNotesUid: String? = null
    var storeEventsData: StoreEventData? = null
    private var privateUser: PrivateUser? = null
    /**
     * When this is null, submitConfirmed skips the preference request and marks that half of the
     * submission as succeeded with an empty list.
     */
    private var notesPreferencesData: List<PreferenceData>? = null
    var lastPrimarySource: String? = null
    val stateList = MutableLiveData<List<StatesListItem>>()
    val areaDetails = MutableLiveData<Pair<String?, StatesListItem?>>()
    val addressUserTypeHeaderLiveData = MutableLiveData<AddressUserTypeHeader>()
    var isOnboarding: Boolean? = false
    var physicalNotesUid: String = ""

    /**
     * Written only by the two picker methods; its type, "state" or "pref", tells itemSelected how
     * to interpret the chosen index.
     */
    var genericPreferenceListData: GenericListData? = null
        private set

    /**
     * Each error is paired with an optional retry; the retries built here call the failing method
     * again with the same arguments, while the no-subscription error carries a lambda that does
     * nothing.
     */
    val errorData = MutableLiveData<Pair<NetworkResponse.ErrorData, (() -> Unit)?>>()
    private val addressSubmitLiveData = MutableLiveData<ApiState<AddressFormRequest>>()
    private val preferenceSubmitLiveData = MutableLiveData<ApiState<List<AddressNotesPreferenceItem>>>()
    private val _booksPackageLiveData = MutableLiveData<DeliveryStatusResponse>()
    private val _booksPackageErrorLiveData = MutableLiveData<NetworkResponse.ErrorData>()
    /**
     * Exposes the backing MutableLiveData as read-only LiveData; the same pattern is used for the
     * package data and the physical note details.
     */
    val booksPackageErrorLiveData: LiveData<NetworkResponse.ErrorData> by lazy { _booksPackageErrorLiveData }
    val booksPackageLiveData: LiveData<DeliveryStatusResponse> by lazy { _booksPackageLiveData }
    val selectedStateData = MutableLiveData<StatesListItem>()
    val userNameLiveData = MutableLiveData<String>()
    val onboardingStepsLiveData = MutableLiveData<ApiState<Set<String>>>()
    val addressDetailsLiveData = MutableLiveData<AddressFormRequest>()
    val preferenceListLiveData = MutableLiveData<List<AddressNotesPreferenceItem>>()
    val selectedPreferenceLiveData = MutableLiveData<HashMap<String, Int?>>()
    val trackingDetailsLiveData = MutableLiveData<TrackingTimelineResponse>()
    val trackingDetailsErrorLiveData = MutableLiveData<NetworkResponse.ErrorData>()
    /**
     * Starts as true, and fetchTrackingDetails sets it to true again before each request.
     */
    val loadingLiveData = MutableLiveData<Boolean>(true)
    private val _physicalNotesDetails = MutableLiveData<PhysicalNoteDetail>()
    val physicalNotesDetails: LiveData<PhysicalNoteDetail> by lazy { _physicalNotesDetails }
    /**
     * Maps a preference uid to the index of its chosen option. The same HashMap instance is posted
     * each time, so observers receive the updated map and not a copy.
     */
    private val selectedPreferenceMap = HashMap<String, Int?>()
    private var currentSelectedPref: AddressNotesPreferenceItem? = null
    var hasUserNotSubmittedNotesPreference = false

    /**
     * Both sources recompute the combined state on every change. A null result is ignored, so the
     * value stays at the last Loading or Success. Example: address Success with preference Loading
     * posts Loading; once the preference also succeeds, it posts Success(Unit).
     */
    val formSubmitResponse = MediatorLiveData<ApiState<Unit>>().apply {
        addSource(addressSubmitLiveData) {
            val data = combineLatestData(addressSubmitLiveData, preferenceSubmitLiveData)
            if (data != null) {
                value = data
            }
        }
        addSource(preferenceSubmitLiveData) {
            val data = combineLatestData(addressSubmitLiveData, preferenceSubmitLiveData)
            if (data != null) {
                value = data
            }
        }
    }

    // Loading while either submission is loading, success once both have succeeded
    fun combineLatestData(
        data: MutableLiveData<ApiState<AddressFormRequest>>,
        preferenceData: MutableLiveData<ApiState<List<AddressNotesPreferenceItem>>>
    ): ApiState<Unit>? {
        // Loading in either submission outranks everything else, so the UI shows progress until
        // both requests have finished.
        if (data.value is ApiState.Loading || preferenceData.value is ApiState.Loading) {
            return ApiState.Loading
        }
        // Success requires both halves. An error or an unset value gives null, which leaves
        // formSubmitResponse unchanged; errors surface through errorData instead.
        if (data.value is ApiState.Success && preferenceData.value is ApiState.Success) {
            return ApiState.Success(Unit)
        }
        return null
    }

    /**
     * Both coroutines run on viewModelScope. getPrivateUser reads currentGoal, so if the goal has
     * not arrived yet, all three subscription checks return false and no header is posted.
     */
    init {
        viewModelScope.launch {
            commonRepository.currentGoalFlow.collectLatest {
                currentGoal = it
            }
        }
        getPrivateUser()
    }

    /**
     * Example: with storeNotesUid null or "", the uid comes from currentGoal; with any non-empty
     * storeNotesUid, it comes from storeEventsData, which may itself be null.
     */
    val goalUidForEvent: String? get() {
        return if (storeNotesUid.isNullOrEmpty()) currentGoal?.uid else storeEventsData?.goalUid
    }

    val goalNameForEvent: String? get() {
        return if(storeNotesUid.isNullOrEmpty()) currentGoal?.name else storeEventsData?.goalName
    }

    /**
     * The same non-empty test on storeNotesUid picks the store variants of the address fetch and
     * submit calls.
     */
    fun isFromStorePurchase(): Boolean = !storeNotesUid.isNullOrEmpty()

    fun fetchOnboardingSteps(goalUid: String) {
        // Loading is posted first, so observers see it even when the cached steps are returned
        // right away.
        onboardingStepsLiveData.postValue(ApiState.Loading)
        var steps = sharedPreferenceSingleton.getOnboardingSteps(goalUid)
        // The cached steps count as missing when the first entry is null or empty. Only then are
        // they fetched and cached. If that fetch fails, the error is posted with a retry.
        if (steps.firstOrNull().orEmpty().isEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.fetchOnBoardingStepsWithoutCaching(goalUid)
                if (response is NetworkResponse.Success) {
                    // The fetched steps are saved before they are posted, so a later call for the
                    // same goal is answered from the cache.
                    sharedPreferenceSingleton.saveOnboardingSteps(goalUid, response.body)
                    steps = response.body.toSet()
                    onboardingStepsLiveData.postValue(ApiState.Success(steps))
                } else {
                    errorData.postValue(Pair(response.errorData) { fetchOnboardingSteps(goalUid) })
                }
            }
        } else {
            onboardingStepsLiveData.postValue(ApiState.Success(steps))
        }
    }

    /**
     * Store steps are neither cached nor wrapped in Loading; a failed response posts nothing.
     */
    fun fetchOnboardingStepsStore(goalId: String, storeBundleUid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val steps = repository.fetchOnBoardingStepsStore(goalId, storeBundleUid)
            if (steps is NetworkResponse.Success) {
                onboardingStepsLiveData.postValue(ApiState.Success(steps.body.toSet()))
            }
        }
    }

    /**
     * Skips the cache check and always refetches; on success it overwrites the cached steps before
     * posting them.
     */
    fun fetchOnboardingStepsFromRemote(goalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchOnBoardingStepsWithoutCaching(goalId)
            if (response is NetworkResponse.Success) {
                sharedPreferenceSingleton.saveOnboardingSteps(goalId, response.body)
                onboardingStepsLiveData.postValue(ApiState.Success(response.body.toSet()))
            }
        }
    }

    fun saveOnboardingStepsFromSharedPreferences(goalId: String, list: List<String>) {
        sharedPreferenceSingleton.saveOnboardingSteps(goalId, list)
    }

    /**
     * selectedIndex is null when the state list has not loaded, and -1 when no state name equals
     * selectedState; for example, ["A", "B"] with "B" gives 1.
     */
    fun onStateSelectClicked(selectedState: String?) {
        val selectedIndex = stateList.value?.indexOfFirst { it.name == selectedState }
        // States have no description, so the second element of each pair is null and an unloaded
        // list yields an empty ArrayList.
        val subTextList = stateList.value?.let { states ->
            states.map {
                Pair(it.name.toString(), null)
            } as ArrayList<Pair<String, String?>>
        } ?: ArrayList()
        val stateListCopy = stateList.value
        genericPreferenceListData = GenericListData(
            title = "Select state",
            selectedItem = selectedIndex,
            list = subTextList,
            originalList = stateListCopy,
            type = "state"
        )
    }

    /**
     * The tapped item is remembered so that itemSelected can store the chosen index under its uid;
     * a preference never chosen gives a null index here.
     */
    fun onPreferenceSelect(preferenceItem: AddressNotesPreferenceItem) {
        currentSelectedPref = preferenceItem
        val selectedIndex = selectedPreferenceMap[preferenceItem.uid]
        val title = getSelectPreferenceHeader(preferenceItem)
        // Missing option content becomes an empty title, and the description is passed through as
        // the subtext.
        val subTextList = preferenceItem.preferenceOptions?.map {
            Pair(it.content ?: "", it.description)
        } ?: ArrayList()
        val preferenceOptions = preferenceItem.preferenceOptions
        genericPreferenceListData = GenericListData(
            title = title,
            selectedItem = selectedIndex,
            list = subTextList,
            originalList = preferenceOptions,
            type = "pref"
        )
    }

    /**
     * Stream and notes-language preferences get fixed headers; any other type shows the item's own
     * content text.
     */
    fun getSelectPreferenceHeader(preferenceItem: AddressNotesPreferenceItem): String = when (preferenceItem.preferenceType) {
        PreferenceType.STREAM.type -> {
            "Select your stream"
        }
        PreferenceType.PHYSICAL_NOTES_LANGUAGE.type -> "Select language of notes"
        else -> preferenceItem.content.toString()
    }

    /**
     * Returns the launched Job. The state is matched by exact name against the already-loaded
     * stateList, so it is null if fetchStateList has not finished or no name matches; a failed
     * lookup posts nothing.
     */
    fun fetchAreaDetails(pinCode: String) =
        viewModelScope.launch(Dispatchers.IO) {
            val areaDetails = repository.fetchPinDetails(pinCode)
            if (areaDetails is NetworkResponse.Success) {
                val city = areaDetails.body.city
                val selectedState = stateList.value?.find { it.name == areaDetails.body.state }
                this@AddressCaptureViewModel.areaDetails.postValue(Pair(city, selectedState))
            }
        }

    fun fetchStateList() =
        viewModelScope.launch(Dispatchers.IO) {
            val stateList = repository.fetchStatesList()
            if (stateList is NetworkResponse.Success) {
                this@AddressCaptureViewModel.stateList.postValue(stateList.body)
            }
        }

    /**
     * Relies on the type set by the last picker call; with no picker data, neither branch runs.
     */
    fun itemSelected(selectedIndex: Int) {
        val dialogType = genericPreferenceListData?.type
        if (dialogType == "state") {
            // getOrNull turns an out-of-range index into a posted null, not an exception.
            val selectedState = stateList.value?.getOrNull(selectedIndex)
            this@AddressCaptureViewModel.selectedStateData.postValue(selectedState)
        } else if (dialogType == "pref") {
            // Without a current preference the selection is dropped and nothing is posted.
            val key = currentSelectedPref?.uid
            key?.let {
                selectedPreferenceMap[key] = selectedIndex
                selectedPreferenceLiveData.postValue(selectedPreferenceMap)
            }
        }
    }

    /**
     * When shouldCreateSelectedPrefMap is set, the map is rebuilt from the user's earlier answers
     * before the list itself is posted.
     */
    fun fetchPreferenceList(goalId: String, shouldCreateSelectedPrefMap: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchPreferenceList(goalId)
            if (response is NetworkResponse.Success) {
                if (shouldCreateSelectedPrefMap) {
                    createSelectedPrefMap(response.body)
                }
                preferenceListLiveData.postValue(response.body)
            } else {
                // The retry calls this with the same shouldCreateSelectedPrefMap value.
                errorData.postValue(Pair(response.errorData) {
                    fetchPreferenceList(goalId, shouldCreateSelectedPrefMap)
                })
            }
        }
    }

    /**
     * Rebuilds the selection map from the server's saved answers.
     */
    fun createSelectedPrefMap(prefList: List<AddressNotesPreferenceItem>) {
        val preferenceList = prefList

        preferenceList.forEach { preference ->
            val key = "${preference.uid}"
            // The first submitted response is matched against option uids. Example: options with
            // uids [x, y, z] and a response starting with y give 1; no match gives -1; null
            // options give null before orZero is applied.
            val selectedIndex =
                preference.preferenceOptions?.indexOfFirst { it.uid == preference.userSubmittedResponse?.getOrNull(0) }
            selectedPreferenceMap[key] = selectedIndex.orZero()
        }
        selectedPreferenceLiveData.postValue(selectedPreferenceMap)
    }

    /**
     * The header order is ICONIC, then PLUS, then LITE, and the first match wins; if none match,
     * no header is posted.
     */
    fun getPrivateUser() = viewModelScope.launch {
        privateUser = userRepository.getPrivateUser()
        if (isIconicUserForCurrentGoal()) {
            addressUserTypeHeaderLiveData.postValue(AddressUserTypeHeader.ICONIC)
        } else if (isPlusUserForCurrentGoal()) {
            addressUserTypeHeaderLiveData.postValue(AddressUserTypeHeader.PLUS)
        } else if (isLiteUserForCurrentGoal()) {
            addressUserTypeHeaderLiveData.postValue(AddressUserTypeHeader.LITE)
        }
        // Missing first or last names become empty strings, so a user with neither gets a single
        // space.
        val userName =
            "${privateUser?.firstName.orEmpty()} ${privateUser?.lastName.orEmpty()}"
        userNameLiveData.postValue(userName)
    }

    /**
     * The iconic check uses a freshly loaded user, while the lite and plus checks use the
     * privateUser cached by getPrivateUser. The error is posted only when all three are false.
     */
    fun isUserIconic() {
        viewModelScope.launch {
            val isIconicUser = userRepository.getPrivateUser()?.isIconicSubscribed(currentGoal?.uid.orEmpty()).orFalse()
            if (!isIconicUser && !isLiteUserForCurrentGoal() && !isPlusUserForCurrentGoal()) {
                errorData.postValue(Pair(
                    NetworkResponse.ErrorData(
                        NO_SUBSCRIPTION_ERROR_HEADING,
                        NO_SUBSCRIPTION_ERROR_HEADING_BODY,
                        NO_SUBSCRIPTION_ERROR_CODE
                    ),
                    { }))
            }
        }
    }

    /**
     * The three checks share a pattern: without a current goal uid they return false, and a null
     * privateUser passes a null subscription type to the SubscriptionType test.
     */
    fun isLiteUserForCurrentGoal(): Boolean {
        return if(currentGoal?.uid != null) {
            val subType = privateUser?.getSubscriptionType(currentGoal?.uid)
            SubscriptionType.isLiteUser(subType)
        } else {
            false
        }
    }

    fun isPlusUserForCurrentGoal(): Boolean {
        return if(currentGoal?.uid != null) {
            val subType = privateUser?.getSubscriptionType(currentGoal?.uid)
            SubscriptionType.isPlusUser(subType)
        } else {
            false
        }
    }

    fun isIconicUserForCurrentGoal(): Boolean {
        return if(currentGoal?.uid != null) {
            // Unlike the lite and plus checks, this passes the subscription's type field rather
            // than the subscription object.
            val subType = privateUser?.getSubscriptionType(currentGoal?.uid)?.type
            SubscriptionType.isIconicLearner(subType)
        } else {
            false
        }
    }

    fun saveAddressPreference(formData: AddressFormRequest) {
        // Uses setValue, so it must be called on the main thread; submitAddressForm later reads
        // this stored form.
        addressDetailsLiveData.value = formData
    }

    fun saveNotesPreferences(notesPreferences: List<PreferenceData>) {
        notesPreferencesData = notesPreferences
    }

    /**
     * The preference half is set synchronously when there is nothing to send, so
     * formSubmitResponse can reach Success as soon as the address half succeeds.
     */
    fun submitConfirmed(goalUid: String?) {
        if (shouldSubmitAddress) {
            submitAddressForm(goalUid)
        }
        if (notesPreferencesData != null) {
            submitNotesPreferences(goalUid)
        } else {
            preferenceSubmitLiveData.value = ApiState.Success(emptyList())
        }
    }

    fun submitAddressForm(goalUid: String?) {
        // Once the address has been submitted successfully, further calls, including retries from
        // the preference path, do nothing.
        if (addressSubmitLiveData.value is ApiState.Success) {
            return
        }
        var goalId: String? = goalUid
        val data = addressDetailsLiveData.value
        if (data != null) {
            // The country code and number are joined with no separator; for example, "+44" and
            // "7000000000" become "+447000000000".
            val phoneNumber = data.countryCode + data.phoneNumber
            if (goalUid.isNullOrEmpty()) {
                goalId = currentGoal?.uid
            }
            var addressFormRequest = data.copy(goalUid = goalId, phoneNumber = phoneNumber)
            viewModelScope.launch(Dispatchers.IO) {
                addressSubmitLiveData.postValue(ApiState.Loading)
               // The store path also stamps storeBundleUid on the request and passes the caller's
               // goalUid as given, together with storeNotesUid, to the repository.
               val response = if (!isFromStorePurchase()) {
                   repository.submitAddress(addressFormRequest)
                } else {
                   addressFormRequest = addressFormRequest.copy(
                        storeBundleUid = storeNotesUid
                    )
                   repository.submitAddress(addressFormRequest, goalUid, storeNotesUid)
               }
                if (response is NetworkResponse.Success) {
                    addressSubmitLiveData.postValue(ApiState.Success(response.body))
                } else {
                    // The retry re-reads the stored form and reapplies the same goal fallback.
                    errorData.postValue(Pair(response.errorData) { submitAddressForm(goalUid) })
                }
            }
        }
    }

    fun submitNotesPreferences(goalUid: String?) {
        // The same success guard as the address submission stops a finished preference submission
        // from being sent twice.
        if (preferenceSubmitLiveData.value is ApiState.Success) {
            return
        }
        val goal = if (goalUid.isNullOrEmpty()) currentGoal?.uid else goalUid
        // The preferences stored by saveNotesPreferences are read when this method is called, not
        // when the request runs.
        val addressPreferenceRequest = AddressPreferenceRequest(goal, notesPreferencesData)
        viewModelScope.launch(Dispatchers.IO) {
            preferenceSubmitLiveData.postValue(ApiState.Loading)
            val response = repository.submitNotesPreferences(addressPreferenceRequest)
            if (response is NetworkResponse.Success) {
                preferenceSubmitLiveData.postValue(ApiState.Success(response.body))
            } else {
                errorData.postValue(Pair(response.errorData) { submitNotesPreferences(goalUid) })
            }
        }
    }

    fun fetchDeliveryPackages(goalUid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no caller goal and no current goal, the request goes out with an empty goal
            // string.
            val goal = if (goalUid.isNullOrEmpty()) currentGoal?.uid.orEmpty() else goalUid
            val deliveryStatusResponse =
                repository.fetchDeliveryPackages(goal, storeNotesUid)
            if (deliveryStatusResponse is NetworkResponse.Success) {
                _booksPackageLiveData.postValue(deliveryStatusResponse.body)
            } else {
                _booksPackageErrorLiveData.postValue(deliveryStatusResponse.errorData)
            }
        }
    }

    fun fetchPhysicalNotesDetails() {
        // Both ids are required; if either is missing, the method returns without posting
        // anything.
        if (physicalNotesUid.isEmpty() || storeNotesUid.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.fetchPhysicalNotesDetails(physicalNotesUid)
            if (response is NetworkResponse.Success) {
                // The response body is converted with the physicalNoteDetail extension before it
                // reaches observers.
                val physicalNoteDetail = response.body.physicalNoteDetail
                _physicalNotesDetails.postValue(physicalNoteDetail)
            } else {
                errorData.postValue(Pair(response.errorData) { fetchPhysicalNotesDetails() })
            }
        }
    }

    fun fetchAddress(goalId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Store purchases fetch the address scoped to storeNotesUid; the result fills the same
            // addressDetailsLiveData used by the form.
            val response = if (!isFromStorePurchase()) {
                repository.fetchAddressDetails(goalId)
            } else {
                repository.fetchAddressDetails(goalId, storeNotesUid)
            }
            if (response is NetworkResponse.Success) {
                addressDetailsLiveData.postValue(response.body)
            } else {
                errorData.postValue(Pair(response.errorData) {
                    fetchAddress(goalId)
                })
            }
        }
    }

    fun fetchTrackingDetails(AWBNumber: String) {
        // Sets the value directly, so it must be called on the main thread; tracking errors go to
        // their own LiveData and not to errorData.
        loadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val trackingDetails = repository.fetchTrackingDetails(AWBNumber)
            if (trackingDetails is NetworkResponse.Success) {
                trackingDetailsLiveData.postValue(trackingDetails.body)
            } else {
                trackingDetailsErrorLiveData.postValue(trackingDetails.errorData)
            }
        }
    }

    /**
     * Delegates to the repository and makes no network call from this method.
     */
    fun saveSetupAddresslaterStatus(goalUid: String) {
        repository.saveAddressSaveLaterStatus(goalUid)
    }

    /**
     * The no-subscription texts and code build the error that isUserIconic posts.
     */
    companion object {
        const val GENERIC_ERROR_MSG =
            "Please check you are eligible for the notes and you are connected with the internet"
        const val NO_SUBSCRIPTION_ERROR_CODE = "No Subscription"
        const val NO_SUBSCRIPTION_ERROR_HEADING = "Access printed notes with subscription"
        const val NO_SUBSCRIPTION_ERROR_HEADING_BODY =
            "Subscribe to Iconic to access printed notes"
    }
}
