/*
 * Provides the navigation action from the password screen to email OTP verification as
 * argument-free NavDirections.
 */
package com.quadator.auth.global.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

class NewAccountPasswordFragmentDirections private constructor() {
  companion object {
    public fun goToNewAccountEmailOtpVerification(): NavDirections =
        ActionOnlyNavDirections(R.id.go_to_newAccountEmailOtpVerification)
  }
}
