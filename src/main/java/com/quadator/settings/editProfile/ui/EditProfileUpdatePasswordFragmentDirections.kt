/*
 * Describes the navigation from the update-password screen to the forgot-password screen, carrying
 * the email as its only argument; the fragment passes it to NavController.navigate.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.settings.R

class EditProfileUpdatePasswordFragmentDirections private constructor() {
  companion object {
    public fun goToForgotPassword(email: String): NavDirections = GoToForgotPassword(email)
  }

  class GoToForgotPassword(
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_forgot_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read, with the email stored under the key "email".
        result.putString("email", this.email)
        return result
      }

    /**
     * Equality and hashCode depend only on email, so two directions carrying the same email
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoToForgotPassword) return false

      if (email != other.email) return false

      return true
    }

    public override fun hashCode(): Int = email.hashCode()

    public override fun toString(): String = "GoToForgotPassword(email=$email)"
  }
}
