/*
 * Holds state for the global login screens. On creation it starts two independent coroutines on
 * the IO dispatcher: one publishes the country list as LiveData, and one resolves an inviter's
 * username from a stored invitation id. Any non-success response is ignored, so the earlier values
 * stay in place.
 */
package com.quadator.auth.global.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadator.auth.common.datamodel.NewAccountData
import com.quadator.auth.common.repository.AuthRepository
import com.quadator.auth.common.utils.toLegacyCountryInfo
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo
import com.quadator.core.coroutine.dispatchers.UnDispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class GlobalLoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val appSharedPreference: AppSharedPreference
) : ViewModel() {

    /**
     * Starts as null, so observers see null until the country fetch succeeds, and it stays null if
     * the fetch fails.
     */
    val _countryCodes: MutableLiveData<List<CountryInfo>> by lazy {
        MutableLiveData<List<CountryInfo>>(null)
    }

    /**
     * A read-only view of the same LiveData object as the field above.
     */
    val countryCodes: LiveData<List<CountryInfo>> by lazy {
        _countryCodes
    }

    /**
     * This is a plain field, not LiveData. It stays empty until the referrer lookup succeeds, and
     * readers are not notified when it changes.
     */
    var inviterUsername: String = ""

    var deferredUrl: String = ""

    // The account that the new-account screens are creating: an email/password signup or a
    // Google one, set before they open and read by the info-update screen.
    var newAccountData: NewAccountData? = null
        private set

    fun setNewAccountData(data: NewAccountData) {
        newAccountData = data
    }
    
    init {
        fetchCountryCodes()
        fetchReferrer()
    }


    fun fetchCountryCodes() = viewModelScope.launch(UnDispatchers.IO) {

        when (val response = authRepository.fetchCountryCodes()) {
            is NetworkResponse.Success -> {
                // Uses postValue because this runs on the IO dispatcher, not the main thread.
                _countryCodes.postValue(response.body.map { it.toLegacyCountryInfo() })
            }
            else -> {}
        }
    }

    fun fetchReferrer() = viewModelScope.launch(UnDispatchers.IO) {

        // A missing or blank invitation id skips the network call, leaving inviterUsername empty.
        val inviterId = appSharedPreference.getString("invitation_id") ?: return@launch
        if (inviterId.isBlank()) return@launch

        when (val response = authRepository.fetchUserFromReferrer(inviterId)) {
            is NetworkResponse.Success -> {
                inviterUsername = response.body.username
            }
            else -> {}
        }
    }
}
