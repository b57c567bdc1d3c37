/*
 * Reads the single required Boolean "verify" argument for the phone edit screen from a navigation
 * Bundle.
 */
package com.quadator.settings.editProfile.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class EditProfilePhoneFragmentArgs(
  val verify: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditProfilePhoneFragmentArgs {
      bundle.classLoader = EditProfilePhoneFragmentArgs::class.java.classLoader
      val __verify : Boolean
      // Checked first because getBoolean gives false for a missing key, which would look the same
      // as an explicit false.
      if (bundle.containsKey("verify")) {
        __verify = bundle.getBoolean("verify")
      } else {
        throw IllegalArgumentException("Required argument \"verify\" is missing and does not have an android:defaultValue")
      }
      return EditProfilePhoneFragmentArgs(__verify)
    }
  }
}
