/*
 * Rebuilds the fragment's navigation arguments from a Bundle. Both the "email" string and the
 * "useEmailExistsCopies" boolean are required, and IllegalArgumentException is thrown when either
 * key is absent.
 */
package com.quadator.auth.global.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordLoginFragmentArgs(
  val email: String,
  val useEmailExistsCopies: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordLoginFragmentArgs {
      // Set before any read so that values in the Bundle are resolved with this class's loader.
      bundle.classLoader = PasswordLoginFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // An "email" key that is present but null is also rejected, because the field is non-null.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __useEmailExistsCopies : Boolean
      if (bundle.containsKey("useEmailExistsCopies")) {
        // No null check is needed here because getBoolean returns a primitive.
        __useEmailExistsCopies = bundle.getBoolean("useEmailExistsCopies")
      } else {
        throw IllegalArgumentException("Required argument \"useEmailExistsCopies\" is missing and does not have an android:defaultValue")
      }
      return PasswordLoginFragmentArgs(__email, __useEmailExistsCopies)
    }
  }
}
