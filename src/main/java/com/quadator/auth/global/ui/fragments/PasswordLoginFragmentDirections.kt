/*
 * Builds the navigation action from the password screen to forgot password, carrying the email as
 * its only argument.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.auth.R

class PasswordLoginFragmentDirections private constructor() {
  data class GoToForgotPassword(
    val email: String,
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_forgotPassword

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read and holds only the email.
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun goToForgotPassword(email: String): NavDirections = GoToForgotPassword(email)
  }
}
