/*
 * Navigation payloads for signup; its single variant carries login method and registration status.
 */
package com.quadator.auth.login.viewmodel

sealed class SignupInfoNavigationData {
    data class VerifyOtp(val loginMethod: String, val isRegistered: Boolean) : SignupInfoNavigationData()
}
