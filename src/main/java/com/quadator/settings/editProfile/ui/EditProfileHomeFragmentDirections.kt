/*
 * Builds the navigation actions that leave the edit profile home screen. Actions with no arguments
 * map straight to ActionOnlyNavDirections with their action id. The phone action and both password
 * actions are small classes that carry one value and put it into a Bundle under a fixed key when
 * the navigation library reads the arguments. Those classes compare and hash by that value, so two
 * instances of the same class with equal values are equal.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.settings.R

/**
 * Never instantiated, because every action comes from the companion's factory methods.
 */
class EditProfileHomeFragmentDirections private constructor() {
  public companion object {
    public fun goToEditBio(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_bio)

    public fun goToEditPhone(verify: Boolean): NavDirections = GoToEditPhone(verify)

    public fun goToCreatePassword(email: String): NavDirections = GoToCreatePassword(email)

    public fun goToUpdatePassword(email: String): NavDirections = GoToUpdatePassword(email)

    public fun goToEditUsername(): NavDirections =
        ActionOnlyNavDirections(R.id.go_to_edit_username)

    public fun goToEditName(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_name)

    public fun goToEditEmail(): NavDirections = ActionOnlyNavDirections(R.id.go_to_edit_email)
  }

  public class GoToEditPhone(
    private val verify: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_edit_phone

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the destination expects, and a new Bundle is built
        // on each read.
        result.putBoolean("verify", this.verify)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact class check also makes actionId equal, since each class has one fixed id,
      // leaving only the argument to compare.
      if (other == null || this::class != other::class) return false

      other as GoToEditPhone

      if (verify != other.verify) return false

      return true
    }

    public override fun hashCode(): Int = verify.hashCode()

    public override fun toString(): String = "GoToEditPhone(verify=$verify)"
  }

  public class GoToCreatePassword(
    private val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_create_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as GoToCreatePassword

      if (email != other.email) return false

      return true
    }

    public override fun hashCode(): Int = email.hashCode()

    public override fun toString(): String = "GoToCreatePassword(email=$email)"
  }

  public class GoToUpdatePassword(
    private val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_update_password

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same key as the create-password action, so both destinations read the email
        // under "email".
        result.putString("email", this.email)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as GoToUpdatePassword

      if (email != other.email) return false

      return true
    }

    public override fun hashCode(): Int = email.hashCode()

    public override fun toString(): String = "GoToUpdatePassword(email=$email)"
  }
}
