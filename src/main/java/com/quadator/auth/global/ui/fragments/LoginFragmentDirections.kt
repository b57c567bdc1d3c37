/*
 * Builds navigation requests for the four actions that leave the login screen, so callers pass
 * typed values instead of filling bundles by hand. The companion factories return either an
 * argument-free ActionOnlyNavDirections or one of two data classes that carry values. Each data
 * class exposes its action id and packs its fields into a Bundle keyed by field name. The private
 * constructor leaves the outer class as a namespace only.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

class LoginFragmentDirections private constructor() {
  data class GoToMobileLoginOtp(
    val phone: String,
    val countryCode: String,
    val phoneCode: String,
    val backend: String,
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_mobileLoginOtp

    /**
     * A new Bundle is built on every read, so changing a returned bundle never affects later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("countryCode", this.countryCode)
        result.putString("phoneCode", this.phoneCode)
        result.putString("backend", this.backend)
        // Because email is nullable, a null is stored under this key rather than the key being
        // left out.
        result.putString("email", this.email)
        return result
      }
  }

  data class GoToOtpVerification(
    val phone: String,
    val countryCode: String,
    val phoneCode: String,
    val email: String,
    val isRegistered: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_otp_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("countryCode", this.countryCode)
        result.putString("phoneCode", this.phoneCode)
        result.putString("email", this.email)
        // Stored as a boolean, not a string, so it must be read back with a boolean getter.
        result.putBoolean("isRegistered", this.isRegistered)
        return result
      }
  }

  companion object {
    /**
     * Attaches no arguments and navigates by action id alone.
     */
    fun goToSignup(): NavDirections = ActionOnlyNavDirections(R.id.go_to_signup)

    fun goToMobileLogin(): NavDirections = ActionOnlyNavDirections(R.id.go_to_mobileLogin)

    fun goToMobileLoginOtp(
      phone: String,
      countryCode: String,
      phoneCode: String,
      backend: String,
      email: String?
    ): NavDirections = GoToMobileLoginOtp(phone, countryCode, phoneCode, backend, email)

    fun goToOtpVerification(
      phone: String,
      countryCode: String,
      phoneCode: String,
      email: String,
      isRegistered: Boolean
    ): NavDirections = GoToOtpVerification(phone, countryCode, phoneCode, email, isRegistered)
  }
}
