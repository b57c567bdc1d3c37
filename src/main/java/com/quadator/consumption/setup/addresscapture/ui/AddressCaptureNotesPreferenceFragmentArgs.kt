/*
 * Holds the single back_on_top flag handed to the notes-preference screen. fromBundle restores it
 * from the navigation arguments Bundle and falls back to false when the key is absent. Equality
 * compares only that flag.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class AddressCaptureNotesPreferenceFragmentArgs(
  val backOnTop: Boolean = false
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // An is-check rather than an exact class match decides whether the other object can be equal.
    if (other !is AddressCaptureNotesPreferenceFragmentArgs) return false

    return backOnTop == other.backOnTop
  }

  override fun hashCode(): Int {
    return backOnTop.hashCode()
  }

  override fun toString(): String {
    return "AddressCaptureNotesPreferenceFragmentArgs(backOnTop=$backOnTop)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressCaptureNotesPreferenceFragmentArgs {
      // Sets the bundle's class loader before any value is read from it.
      bundle.setClassLoader(AddressCaptureNotesPreferenceFragmentArgs::class.java.classLoader)
      val __backOnTop : Boolean
      // A missing key yields false, the same as the constructor default, so a request sent with no
      // arguments behaves like backOnTop=false.
      if (bundle.containsKey("back_on_top")) {
        __backOnTop = bundle.getBoolean("back_on_top")
      } else {
        __backOnTop = false
      }
      return AddressCaptureNotesPreferenceFragmentArgs(__backOnTop)
    }
  }
}
