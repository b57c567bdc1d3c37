/*
 * Holds the screen's one required navigation argument, the mobile number, and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException when the "mobile" key is missing or its value
 * is null, so the args it builds always carry a non-null number.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditProfilePhoneOtpVerificationFragmentArgs(
  val mobile: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfilePhoneOtpVerificationFragmentArgs {
      // The bundle's contents are read with this class's class loader.
      bundle.setClassLoader(EditProfilePhoneOtpVerificationFragmentArgs::class.java.classLoader)
      val __mobile : String?
      if (bundle.containsKey("mobile")) {
        __mobile = bundle.getString("mobile")
        if (__mobile == null) {
          throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
      }
      return EditProfilePhoneOtpVerificationFragmentArgs(__mobile)
    }
  }
}
