/*
 * Carries the single required email argument of a navigation destination. fromBundle reads it from
 * a Bundle and throws IllegalArgumentException if "email" is missing or maps to null, so any built
 * instance has a non-null email.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
  val email: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
      // Left nullable only while the bundle value is checked; the constructor gets the checked
      // value.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__email)
    }
  }
}
