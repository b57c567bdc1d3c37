/*
 * Builds the navigation action from the password-edit screen to email OTP verification. It carries
 * the email and an optional password as Bundle entries under the keys "email" and "password",
 * which the destination must read by the same names.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.settings.R

class EditProfilePasswordEditFragmentDirections private constructor() {
  data class GoToEditEmailOtpVerification(
    val email: String,
    val password: String?
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_edit_email_otp_verification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // A null password is still stored under its key, as a null string value.
        result.putString("password", this.password)
        return result
      }
  }

  public companion object {
    public fun goToEditEmailOtpVerification(email: String, password: String?): NavDirections =
        GoToEditEmailOtpVerification(email, password)
  }
}
