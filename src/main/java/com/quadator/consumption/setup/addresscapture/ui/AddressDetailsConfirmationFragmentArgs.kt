/*
 * Holds the back_on_top and show_summary flags read by the address confirmation screen. fromBundle
 * restores each flag separately and uses false for any key that is missing. The keys match those
 * written by the directions that lead here from the address form, the notes-preference screen and
 * the loader. Equality and hashing use both flags.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class AddressDetailsConfirmationFragmentArgs(
  val backOnTop: Boolean = false,
  val showSummary: Boolean = false
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Uses an is-check, so any instance of this type is eligible and then both flags must match.
    if (other !is AddressDetailsConfirmationFragmentArgs) return false

    if (backOnTop != other.backOnTop) return false
    return showSummary == other.showSummary
  }

  override fun hashCode(): Int {
    var result = backOnTop.hashCode()
    // For example, backOnTop=true and showSummary=true give 31*1231+1231 = 39392.
    result = 31 * result + showSummary.hashCode()
    return result
  }

  override fun toString(): String {
    return "AddressDetailsConfirmationFragmentArgs(backOnTop=$backOnTop, showSummary=$showSummary)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressDetailsConfirmationFragmentArgs {
      bundle.setClassLoader(AddressDetailsConfirmationFragmentArgs::class.java.classLoader)
      val __backOnTop : Boolean
      // Each key is checked on its own, so a bundle carrying only back_on_top still yields
      // showSummary=false.
      if (bundle.containsKey("back_on_top")) {
        __backOnTop = bundle.getBoolean("back_on_top")
      } else {
        __backOnTop = false
      }
      val __showSummary : Boolean
      // An absent show_summary yields false, matching the constructor default.
      if (bundle.containsKey("show_summary")) {
        __showSummary = bundle.getBoolean("show_summary")
      } else {
        __showSummary = false
      }
      return AddressDetailsConfirmationFragmentArgs(__backOnTop, __showSummary)
    }
  }
}
