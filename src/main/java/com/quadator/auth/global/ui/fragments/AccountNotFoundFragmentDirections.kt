/*
 * Supplies navigation directions for the account-not-found screen: goToSignup wraps the
 * go_to_signup action, which takes no arguments.
 */
package com.quadator.auth.global.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

class AccountNotFoundFragmentDirections private constructor() {
    companion object {
        fun goToSignup(): NavDirections {
            return ActionOnlyNavDirections(R.id.go_to_signup)
        }
    }
}
