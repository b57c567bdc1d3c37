/*
 * Holds state for a login screen: a nullable login-result flow starting at null, plus plain fields
 * the screen sets directly. Construction launches fetchReferrer in viewModelScope on
 * UnDispatchers.IO. It reads a stored invitation id and, on a successful repository response,
 * writes inviterUsername, which otherwise stays empty.
 */
package com.quadator.auth.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.usecase.LoginUseCase
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.LoginResponse
import com.quadator.consumption.networkingModule.ApiState
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.core.coroutine.dispatchers.UnDispatchers

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class TrueCallerLoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val appSharedPreference: AppSharedPreference,
    private val authRepository: AuthRepository,
) : ViewModel() {
    /**
     * Null means no login state has been posted yet, so collectors must handle null before any
     * ApiState arrives.
     */
    private val _trueCallerLoginData: MutableStateFlow<ApiState<LoginResponse>?> =
        MutableStateFlow(null)
    /**
     * Read-only view, so only this class can emit login states.
     */
    val trueCallerLoginData: StateFlow<ApiState<LoginResponse>?> = _trueCallerLoginData.asStateFlow()
    var fromSignupExperimentScreen: Boolean = false
    var inviterUsername: String = ""
    var deferredUrl: String = ""
    /**
     * The lookup starts on construction and writes from a background coroutine, so inviterUsername
     * may still be empty when first read.
     */
    init {
        fetchReferrer()
    }

    // Resolves the inviter's username from a stored invitation id, if any
    fun fetchReferrer(): Job = viewModelScope.launch(UnDispatchers.IO) {
        val referrerId = appSharedPreference.getString("invitation_id")
        // A null or blank id ends the coroutine before any network call, leaving inviterUsername
        // as "".
        if (referrerId.isNullOrBlank()) {
            return@launch
        }
        val referrerUserResponse  = authRepository.fetchUserFromReferrer(referrerId)
        // Any non-Success response is dropped silently, with no error state emitted.
        if (referrerUserResponse is NetworkResponse.Success) {
            inviterUsername = referrerUserResponse.body.username
        }
    }
}
