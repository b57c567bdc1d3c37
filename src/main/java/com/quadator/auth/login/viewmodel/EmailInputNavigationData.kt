/*
 * Closed set of email-input navigation payloads; its one case carries OTP verification details.
 */
package com.quadator.auth.login.viewmodel

sealed class EmailInputNavigationData {
    data class VerifyOtp(
        val loginMethod: String,
        val maskedPhone: String,
        val isRegistered: Boolean
    ) : EmailInputNavigationData()
}
