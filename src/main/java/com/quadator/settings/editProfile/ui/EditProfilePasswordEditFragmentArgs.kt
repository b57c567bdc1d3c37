/*
 * Converts the password screens' email argument between a Bundle and a typed value. fromBundle
 * requires the key "email" with a non-null value. toBundle writes it back under that key, so the
 * round trip gives an equal object.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the password screens: the email of the account whose password is set or changed.
 */
data class EditProfilePasswordEditFragmentArgs(
  val email: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditProfilePasswordEditFragmentArgs {
      // The class loader is set before any get.
      bundle.classLoader = EditProfilePasswordEditFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null both for a null value and for a non-string value; either case
        // then throws below.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return EditProfilePasswordEditFragmentArgs(__email)
    }
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }
}
