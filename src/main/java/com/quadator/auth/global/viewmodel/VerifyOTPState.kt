/*
 * Holds the immutable state of a one-time-code verification screen: the auth mode, contact
 * details, the chosen country and the chosen region among a loaded list. Each setter returns an
 * altered copy and never changes the receiver.
 */
package com.quadator.auth.global.viewmodel

import com.quadator.auth.common.constants.US_COUNTRY_INFO
import com.quadator.consumption.entitiesModule.authModel.StateInfo
import com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo

/**
 * Country selection starts as US_COUNTRY_INFO. Only phoneCode among the private fields has a
 * setter here.
 */
data class VerifyOTPState(
    val authMode: AuthMode,
    val email: String = "",
    val phone: String = "",
    val countryCode: String = "",
    private val phoneCode: String = "",
    val state: String? = null,
    private val name: String = "",
    private val otp: Int? = null,
    val selectedCountryInfo: com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo? = US_COUNTRY_INFO,
    val stateInfoList: List<StateInfo> = emptyList(),
    val selectedState: StateInfo? = null
) {
    /**
     * A caller must keep the returned instance, because the original stays unchanged.
     */
    fun setCountryCode(countryCode: String) = copy(countryCode = countryCode)
    fun setPhoneCode(phoneCode: String) = copy(phoneCode = phoneCode)
    fun setSelectedCountryInfo(selectedCountryInfo: com.quadator.consumption.oldNetworkingModule.daggermodules.CountryInfo) =
        copy(selectedCountryInfo = selectedCountryInfo)

    /**
     * Replacing the list leaves selectedState untouched, so an earlier pick can outlive a new
     * list.
     */
    fun setStateInfoList(stateInfoList: List<StateInfo>) = copy(stateInfoList = stateInfoList)
    /**
     * Passing null clears the current selection.
     */
    fun setSelectedState(selectedState: StateInfo?) = copy(selectedState = selectedState)
}
