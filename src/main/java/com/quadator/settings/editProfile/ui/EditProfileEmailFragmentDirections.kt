/*
 * Builds the navigation actions leaving the email edit screen. Each data class pairs a destination
 * action id with its arguments, and the companion factories return them typed as NavDirections. A
 * new Bundle is built on every read of arguments, so callers never share one.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.settings.R

class EditProfileEmailFragmentDirections private constructor() {
  public data class GoToEditEmailPassword(
    public val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_edit_email_password

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  public data class GoToEditEmailOtpVerification(
    public val email: String,
    public val password: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_edit_email_otp_verification

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      // The password key is written even when the value is null, so the destination always finds
      // the key.
      result.putString("password", this.password)
      return result
    }
  }

  companion object {
    public fun goToEditEmailPassword(email: String): NavDirections =
        GoToEditEmailPassword(email)

    public fun goToEditEmailOtpVerification(email: String, password: String?): NavDirections =
        GoToEditEmailOtpVerification(email, password)
  }
}
