/*
 * Keeps the required email argument of a navigation destination. fromBundle takes it from a
 * Bundle, throwing IllegalArgumentException when "email" is not present or is present with a null
 * value.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewAccountPasswordFragmentArgs(
  val email: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewAccountPasswordFragmentArgs {
      bundle.classLoader = NewAccountPasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          // Distinguishes a null value from a missing key, which fails in the else branch below.
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return NewAccountPasswordFragmentArgs(__email)
    }
  }
}
