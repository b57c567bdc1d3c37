/*
 * Builds the navigation action from the phone edit screen to phone OTP verification. The action
 * carries the mobile number as a string under the key "mobile".
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.settings.R

class EditProfilePhoneFragmentDirections private constructor() {
  data class GoToEditPhoneOtpVerification(
    val mobile: String
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_edit_phone_otp_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read this value under the same key.
        result.putString("mobile", this.mobile)
        return result
      }
  }

  public companion object {
    public fun goToEditPhoneOtpVerification(mobile: String): NavDirections =
        GoToEditPhoneOtpVerification(mobile)
  }
}
