/*
 * Wraps the address-capture HTTP service and a shared-preference store, so callers load states,
 * PIN-code details, addresses, notes preferences, delivery packages and tracking timelines from
 * one place. Most methods pass their arguments to the matching service call and return its
 * NetworkResponse unchanged. The states and PIN-code lookups retry once after a network error. The
 * onboarding-steps lookup writes to and reads back from the preference store instead of returning
 * the raw response.
 */
package com.quadator.consumption.setup.addresscapture.repository

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton
import com.quadator.consumption.entitiesModule.errorModel.ErrorResponse
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.setup.api.data.remote.AddressFormRequest
import com.quadator.setup.api.data.remote.AddressNotesPreferenceItem
import com.quadator.setup.api.data.remote.AddressPreferenceRequest
import com.quadator.setup.api.data.remote.DeliveryStatusResponse
import com.quadator.setup.api.data.remote.PhysicalNotesDetails
import com.quadator.setup.api.data.remote.PinCodeResponse
import com.quadator.setup.api.data.remote.StatesListItem
import com.quadator.setup.api.data.remote.TrackingTimelineResponse
import kotlinx.coroutines.delay

/**
 * The service makes every remote call. The preference store holds the onboarding steps and the
 * save-later flag, keyed by goal uid.
 */
class AddressCollectionRepository constructor(private val addressCollectionService: AddressCollectionService,
                                              private val sharedPreferenceSingleton: SharedPreferenceSingleton) {

    /* Fetch api call to get States list for address form */
    suspend fun fetchStatesList(): NetworkResponse<List<StatesListItem>, ErrorResponse> {
        var currentDelay = 100L
        // One retry after a network error, then a final attempt
        repeat(1) {
            val response = addressCollectionService.fetchStatesList()
            // Success and server-side errors are returned at once. Only a NetworkError leads to a
            // wait and a second call.
            if (response !is NetworkResponse.NetworkError) return response
            delay(currentDelay)
            // Doubles the wait and caps it at 1000 ms, so 100 becomes 200, and 800 would become
            // 1000 rather than 1600.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        // The last attempt is returned whatever its outcome, so the service is called at most
        // twice, with 100 ms between the calls.
        return addressCollectionService.fetchStatesList()
    }

    /* Fetch api call to get PIN Code details */
    suspend fun fetchPinDetails(postcode: String): NetworkResponse<PinCodeResponse, ErrorResponse> {
        var currentDelay = 100L
        // One retry after a network error, then a final attempt
        repeat(1) {
            val response = addressCollectionService.fetchPinDetails(postcode)
            // Same pattern as the states list: a non-network result ends the method after one
            // call.
            if (response !is NetworkResponse.NetworkError) return response
            delay(currentDelay)
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(1000L)
        }
        return addressCollectionService.fetchPinDetails(postcode)
    }

    suspend fun fetchOnboardingSteps(
        goalId: String,
        isNetworkCallNeeded: Boolean
    ): Set<String> {
        // When no network call is requested, the steps come only from the preference store for
        // this goal.
        if (isNetworkCallNeeded.not()) {
            return sharedPreferenceSingleton.getOnboardingSteps(goalId)
        }
        val onboardingSteps = addressCollectionService.fetchOnboadingSteps(goalId)
        // Only a successful, non-empty list overwrites the stored steps. Failures and empty lists
        // keep what was saved before.
        if (onboardingSteps is NetworkResponse.Success && onboardingSteps.body.isNotEmpty()) {
            sharedPreferenceSingleton.saveOnboardingSteps(goalId, onboardingSteps.body)
        }

        // Reads the steps back from the store instead of using the response, so after a failed
        // call the caller gets the previously saved steps.
        return sharedPreferenceSingleton.getOnboardingSteps(goalId)
    }

    /**
     * Sends the same request as above, but reads nothing from the preference store and writes
     * nothing to it.
     */
    suspend fun fetchOnBoardingStepsWithoutCaching(goalUid: String): NetworkResponse<List<String>, ErrorResponse> {
        return addressCollectionService.fetchOnboadingSteps(goalUid)
    }

    /**
     * Adds the store bundle uid to the request. This result is not cached either.
     */
    suspend fun fetchOnBoardingStepsStore(
        goalUid: String,
        storeBundleUid: String
    ): NetworkResponse<List<String>, ErrorResponse> {
        return addressCollectionService.fetchOnboadingSteps(goalUid, storeBundleUid)
    }

    fun getAddressSaveLaterStatus(goalUid: String): Boolean? {
        return sharedPreferenceSingleton.getSetupAddressLaterStatus(goalUid)
    }

    fun saveAddressSaveLaterStatus(goalUid: String) {
        sharedPreferenceSingleton.saveSetupAddressLaterStatus(goalUid)
    }

    suspend fun fetchAddressDetails(goalUid: String): NetworkResponse<AddressFormRequest, ErrorResponse> {
        return addressCollectionService.getAddress(goalUid)
    }

    /**
     * When objectType is omitted, 600 is sent as object_type.
     */
    suspend fun fetchAddressDetails(
        goalUId: String,
        objectUid: String?,
        objectType: Int = 600
    ): NetworkResponse<AddressFormRequest, ErrorResponse> {
        return addressCollectionService.getAddress(goalUId, objectUid, objectType)
    }

    suspend fun submitAddress(
        addressRequest: AddressFormRequest
    ): NetworkResponse<AddressFormRequest, ErrorResponse> {
        return addressCollectionService.submitAddress(addressRequest)
    }

    /**
     * Null goal or object uids are passed straight to the service.
     */
    suspend fun submitAddress(
        addressRequest: AddressFormRequest,
        goalUId: String?,
        objectUid: String?,
        objectType: Int = 600
    ): NetworkResponse<AddressFormRequest, ErrorResponse> {
        return addressCollectionService.submitAddress(addressRequest, goalUId , objectUid, objectType)
    }

    suspend fun fetchPreferenceList(goalUid: String): NetworkResponse<List<AddressNotesPreferenceItem>, ErrorResponse> {
        return addressCollectionService.getNotesPreferences(goalUid)
    }

    suspend fun submitNotesPreferences(
        addressPreferenceRequest: AddressPreferenceRequest
    ): NetworkResponse<List<AddressNotesPreferenceItem>, ErrorResponse> {
        return addressCollectionService.submitNotesPreferences(addressPreferenceRequest)
    }

    suspend fun fetchDeliveryPackages(
        goalUid: String,
        storeUId: String?
    ): NetworkResponse<DeliveryStatusResponse, ErrorResponse>{
        return addressCollectionService.fetchPackages(goalUid, storeUId)
    }

    suspend fun fetchPhysicalNotesDetails(goalUid: String):
            NetworkResponse<PhysicalNotesDetails, ErrorResponse>{
        // The goal uid is sent as the service's object_uid, and content_type_id takes the service
        // default of 400.
        return addressCollectionService.fetchPhysicalNotesDetails(goalUid)
    }

    suspend fun fetchTrackingDetails(
        awbNumber: String
    ): NetworkResponse<TrackingTimelineResponse, ErrorResponse> {
        return addressCollectionService.fetchTrackingDetails(awbNumber)
    }
}
