/*
 * Builds the navigation action to the mobile OTP screen, carrying the phone details, backend and
 * an optional email as string arguments in a Bundle.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.auth.R

class MobileLoginFragmentDirections private constructor() {
  data class GoToMobileLoginOtp(
    val phone: String,
    val countryCode: String,
    val phoneCode: String,
    val backend: String,
    val email: String?
  ) : NavDirections {
    override val actionId: Int get() = R.id.go_to_mobileLoginOtp

    /**
     * A new Bundle is built on every read. Its keys must match the argument names the destination
     * reads. A null email is stored as a null entry under "email".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("countryCode", this.countryCode)
      result.putString("phoneCode", this.phoneCode)
      result.putString("backend", this.backend)
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    /**
     * Returns the NavDirections type, so callers can pass the result straight to a navigate call.
     */
    public fun goToMobileLoginOtp(
      phone: String,
      countryCode: String,
      phoneCode: String,
      backend: String,
      email: String?
    ): NavDirections = GoToMobileLoginOtp(phone, countryCode, phoneCode, backend, email)
  }
}
