/*
 * Holds the single navigation argument of the address form and rebuilds it from a Bundle, where a
 * missing back_on_top key gives false, the same as the constructor default.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddressCaptureFormFragmentArgs(
  val backOnTop: Boolean = false
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressCaptureFormFragmentArgs {
      bundle.classLoader = AddressCaptureFormFragmentArgs::class.java.classLoader
      val __backOnTop : Boolean
      if (bundle.containsKey("back_on_top")) {
        __backOnTop = bundle.getBoolean("back_on_top")
      } else {
        __backOnTop = false
      }
      return AddressCaptureFormFragmentArgs(__backOnTop)
    }
  }
}
