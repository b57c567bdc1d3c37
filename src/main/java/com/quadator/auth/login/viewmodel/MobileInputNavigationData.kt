/*
 * Defines the navigation event that carries the login method and registration flag to OTP
 * verification.
 */
package com.quadator.auth.login.viewmodel

sealed class MobileInputNavigationData() {

    data class VerifyOtp(val loginMethod: String, val isRegistered: Boolean) :
        MobileInputNavigationData()
}
