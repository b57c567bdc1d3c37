/*
 * Builds the argument-free navigation action from the email OTP screen to the new-account info
 * update destination, reachable only through the companion factory.
 */
package com.quadator.auth.global.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

class NewAccountEmailOtpVerificationFragmentDirections private constructor() {
    companion object {
        fun goToNewAccountInfoUpdate(): NavDirections {
            return ActionOnlyNavDirections(R.id.go_to_newAccountInfoUpdate)
        }
    }
}
