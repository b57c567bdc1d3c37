/*
 * Maps the app's login-method strings to the labels used by the backend and by the auth-flow and
 * source labels.
 */
package com.quadator.auth.common.constants

object LoginMethod {
    const val MOBILE_OTP = "mobile_otp"
    const val EMAIL_PHONE_OTP = "email_phone_otp"
    const val EMAIL_OTP = "email_otp"

    /**
     * A null or unknown method falls back to "phone", so MOBILE_OTP also gives "phone".
     */
    fun toLoginBackend(loginMethod: String?): String {
        return when (loginMethod) {
            EMAIL_OTP -> "email_otp"
            EMAIL_PHONE_OTP -> "email_phone"
            else -> "phone"
        }
    }

    /**
     * Only this mapping passes "Google integration" through. A null or unknown method gives an
     * empty string.
     */
    fun toAuthFlowType(loginMethod: String?): String {
        return when (loginMethod) {
            MOBILE_OTP -> "PHONE"
            "Google integration" -> "Google integration"
            EMAIL_PHONE_OTP -> "EMAIL_PHONE"
            EMAIL_OTP -> "EMAIL_OTP"
            else -> ""
        }
    }

    fun toFinalSource(loginMethod: String?): String {
        return when (loginMethod) {
            MOBILE_OTP -> "Phone"
            EMAIL_PHONE_OTP -> "Email_phone"
            EMAIL_OTP -> "Email_Otp"
            else -> ""
        }
    }

    /**
     * Any method containing "email" gives "Email", so both EMAIL_OTP and EMAIL_PHONE_OTP do.
     * Otherwise only isMobileLogin == false gives "Mobile", and both true and null give "Google
     * integration".
     */
    fun toLoginMedium(loginMethod: String, isMobileLogin: Boolean?): String {
        return when {
            loginMethod.contains("email") -> "Email"
            isMobileLogin == false -> "Mobile"
            else -> "Google integration"
        }
    }
}
