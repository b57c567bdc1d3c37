/*
 * Holds the state of a login screen flow and runs its background work in viewModelScope. On
 * creation it starts three coroutines: one assigns the login experiment variant, one caches the
 * state list for "IN", and one looks up the inviter from a stored invitation id. Truecaller login
 * posts Loading to trueCallerLoginData, then either Success or Error, and passes the same result
 * to an optional callback. The analytics methods send the experiment key with appLoginRevampV1Exp,
 * so events sent before the experiment coroutine assigns it carry the initial value.
 */
package com.quadator.auth.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obromex.android.sdk.TrueProfile
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.GetStatesForCountryUseCase
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.auth.common.utils.withClientIdSecret
import com.quadator.auth.login.analytics.LoginEvents
import com.quadator.auth.login.util.DeviceIdFactory
import com.quadator.consumption.baseRepos.ExperimentRepository
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.LoginRequest
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginFlowViewModel @Inject constructor(
    private val getStatesForCountryUseCase: GetStatesForCountryUseCase,
    private val authRepository: AuthRepository,
    private val appSharedPreference: AppSharedPreference,
    private val loginUseCase: LoginUseCase,
    private val experimentRepository: ExperimentRepository,
    private val loginEvents: LoginEvents
) : ViewModel() {

    /**
     * Cache of state lists keyed by country code; a key is added only after a successful fetch, so
     * failed fetches leave no entry and a later call retries.
     */
    private val _stateInfoList: MutableMap<String, List<StateInfo>?> = mutableMapOf()

    var inviterUsername = ""

    var deferredUrl = ""

    var checkForTrueCaller = false

    var phoneNumberTrueCaller: String = ""

    var countryCodeTrueCaller: String = ""

    private var isGooglePhoneNoFlow = false
    fun isGooglePhoneNoFlow() = isGooglePhoneNoFlow
    fun setGooglePhoneNoFlow(value: Boolean) { isGooglePhoneNoFlow = value }

    var lastEnteredEmail = ""

    private var isTrueCallerDataSetUpDone = false
    fun isTrueCallerDataSetUpDone() = isTrueCallerDataSetUpDone
    fun setTrueCallerDataSetUpDone(value: Boolean) { isTrueCallerDataSetUpDone = value }

    val trueCallerLoginData = MutableLiveData<ApiState<LoginResponse>?>()

    var appLoginRevampV1Exp: String = ""

    val checkingNotificationPermission = MutableLiveData<Boolean?>(null)

    init {
        setUpAppLoginRevampV1Exp()
        fetchStatesForCountry("IN")
        fetchReferrer()
    }

    fun fetchStatesForCountry(countryCode: String) {
        // The check only sees finished successful fetches, so a second call made while a fetch for
        // the same code is still running launches another request.
        if (_stateInfoList.containsKey(countryCode)) {
            return
        }
        viewModelScope.launch(UnDispatchers.IO) {
            val result = getStatesForCountryUseCase(
                GetStatesForCountryUseCase.Data(
                    countryCode
                )
            )
            if (result.isSuccess) {
                val data = result.getOrNull()
                // The stored value can be null if the result holds null, but the key still counts
                // as fetched.
                _stateInfoList[countryCode] = data
            }
        }
    }

    /**
     * Returns the Job so a caller can wait for inviterUsername to be set.
     */
    fun fetchReferrer(): Job = viewModelScope.launch(UnDispatchers.IO) {
        val invitationId = appSharedPreference.getString("invitation_id")
        // With no stored invitation id, no network call is made and inviterUsername keeps its
        // value.
        if (invitationId.isNullOrBlank()) {
            return@launch
        }
        val response = authRepository.fetchUserFromReferrer(invitationId)
        // Only a success response changes inviterUsername; every other response is ignored.
        when (response) {
            is NetworkResponse.Success -> {
                inviterUsername = response.body.username
            }
            else -> {

            }
        }
    }

    /**
     * The profile's signature, signatureAlgorithm and payload must be non-null, or the !!
     * operators throw inside the coroutine before any request is sent.
     */
    fun loginWithTrueCaller(profile: TrueProfile, function: ((ApiState<LoginResponse>) -> Unit)?) {
        viewModelScope.launch(UnDispatchers.IO) {
            trueCallerLoginData.postValue(ApiState.Loading)
            val request = LoginRequest(
                backend = "truecaller",
                signature = profile.signature!!,
                signatureAlgorithm = profile.signatureAlgorithm!!,
                payload = profile.payload!!,
                register = false,
                countryCode = "IN",
                referrer = appSharedPreference.getStringOrEmpty("referrer")
            )
            val loginResult = loginUseCase(request.withClientIdSecret())
            if (loginResult.isSuccess) {
                val updatedProfile = loginResult.getOrNull()
                // The callback is invoked first, then the same success state is posted to the
                // LiveData.
                function?.invoke(ApiState.Success(updatedProfile as LoginResponse))
                trueCallerLoginData.postValue(ApiState.Success(updatedProfile as LoginResponse))
            }
            // On failure both receivers get an empty ErrorData, so the cause held in loginResult
            // is not passed on.
            if (loginResult.isFailure) {
                function?.invoke(
                    ApiState.Error(
                        NetworkResponse.ErrorData()
                    )
                )
                trueCallerLoginData.postValue(
                    ApiState.Error(
                        NetworkResponse.ErrorData()
                    )
                )
            }
        }
    }

    fun setUpAppLoginRevampV1Exp() : Job {
        // Unlike the other launches, this one uses viewModelScope's default dispatcher, not
        // UnDispatchers.IO.
        return viewModelScope.launch {
            appLoginRevampV1Exp = experimentRepository.setupExperimentForAnonymousUser(
                "app_login_revamp_experiment",
                DeviceIdFactory.getDeviceId(),
                true
            )
        }
    }

    /**
     * Each send method passes the same experiment key together with the variant currently held in
     * appLoginRevampV1Exp.
     */
    fun sendLoginScreenViewedEvent() {
        loginEvents.sendLoginSignupScreenViewed(
            "app_login_revamp_experiment",
            appLoginRevampV1Exp
        )
    }

    fun sendLoginUsingAnotherMethodEvent() {
        loginEvents.sendLoginUsingAnotherMethod(
            "app_login_revamp_experiment",
            appLoginRevampV1Exp
        )
    }

    fun sendTrueCallerViewedEvent() {
        loginEvents.sendTrueCallerViewedEvent(
            "app_login_revamp_experiment",
            appLoginRevampV1Exp
        )
    }

    fun sendTrueCallerClickedEvent() {
        loginEvents.sendTrueCallerClickedEvent(
            "app_login_revamp_experiment",
            appLoginRevampV1Exp
        )
    }

    fun sendPhoneNumberEnteredEvent() {
        loginEvents.sendPhoneNumberEnteredEvent(
            "app_login_revamp_experiment",
            appLoginRevampV1Exp
        )
    }

    fun updateCheckingNotificationPermission(checking: Boolean) {
        // Uses setValue rather than postValue, so LiveData requires this to be called on the main
        // thread.
        checkingNotificationPermission.value = checking
    }
}
