/*
 * Builds the navigation action from the Google login screen to the account-not-found screen,
 * carrying the email as a string argument. The outer class cannot be instantiated, so callers use
 * the companion factory.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.auth.R

public class GoogleLoginFragmentDirections private constructor() {
  private data class GoToAccountNotFound(
    private val email: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.go_to_accountNotFound

    /**
     * A new Bundle holding the email under the key "email" is built on every read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    public fun goToAccountNotFound(email: String): NavDirections = GoToAccountNotFound(email)
  }
}
