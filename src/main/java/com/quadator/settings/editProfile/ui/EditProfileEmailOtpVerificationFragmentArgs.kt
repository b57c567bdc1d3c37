/*
 * Converts the email OTP screen's navigation arguments between a Bundle and a typed value.
 * fromBundle reads the keys "email" and "password" and rejects a bundle lacking either key.
 * toBundle writes both values back under the same keys, so a value passed through toBundle and
 * then fromBundle comes back equal.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the email OTP screen: the new email and, when the email screen asked for it, the password.
 */
data class EditProfileEmailOtpVerificationFragmentArgs(
  val email: String,
  val password: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditProfileEmailOtpVerificationFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels with this app's loader.
      bundle.classLoader = EditProfileEmailOtpVerificationFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // For email, a key that is present but holds null fails just like a missing key, because
        // the field is non-null.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      return EditProfileEmailOtpVerificationFragmentArgs(__email, __password)
    }
  }

  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("password", this.password)
    return result
  }
}
