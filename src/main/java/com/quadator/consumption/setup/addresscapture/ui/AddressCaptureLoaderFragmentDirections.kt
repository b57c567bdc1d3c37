/*
 * Builds the navigation requests that leave the address capture loader for three destinations.
 * Onboarding takes no arguments, address collection takes only back_on_top, and address details
 * takes back_on_top and show_summary. The companion factories are how callers obtain these
 * requests, and each one fixes its own action id. Each arguments getter writes every flag it holds
 * under the same keys that the destinations' fromBundle methods read. Equality compares the
 * runtime KClass and then each flag in turn.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

class AddressCaptureLoaderFragmentDirections private constructor() {

  class AddressCaptureLoaderToAddressCollection(
    private val backOnTop: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.address_capture_loader_to_address_collection

    /**
     * Creates a new Bundle on each access and always writes the flag, so the destination sees an
     * explicit value rather than a missing key.
     */
    override val arguments: Bundle
            get() {
      val result = Bundle()
      result.putBoolean("back_on_top", this.backOnTop)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing this::class with other::class accepts only the same concrete class before the
      // flag is compared.
      if (other == null || this::class != other::class) return false

      other as AddressCaptureLoaderToAddressCollection

      if (backOnTop != other.backOnTop) return false

      return true
    }

    /**
     * With one flag, the hash is just Boolean.hashCode: 1231 for true and 1237 for false.
     */
    override public fun hashCode(): Int {
      var result = backOnTop.hashCode()
      return result
    }

    override public fun toString(): String {
      return "AddressCaptureLoaderToAddressCollection(backOnTop=$backOnTop)"
    }
  }

  class AddressCaptureLoaderToAddressDetails(
    private val backOnTop: Boolean = false,
    private val showSummary: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.address_capture_loader_to_address_details

    override val arguments: Bundle
            get() {
      val result = Bundle()
      result.putBoolean("back_on_top", this.backOnTop)
      result.putBoolean("show_summary", this.showSummary)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Equality requires the same concrete class, then matching backOnTop and matching
      // showSummary, checked in that order.
      if (other == null || this::class != other::class) return false

      other as AddressCaptureLoaderToAddressDetails

      if (backOnTop != other.backOnTop) return false
      if (showSummary != other.showSummary) return false

      return true
    }

    override public fun hashCode(): Int {
      var result = backOnTop.hashCode()
      // For example, backOnTop=false and showSummary=true give 31*1237+1231 = 39578, so swapping
      // the two flags changes the hash.
      result = 31 * result + showSummary.hashCode()
      return result
    }

    override public fun toString(): String {
      return "AddressCaptureLoaderToAddressDetails(backOnTop=$backOnTop, showSummary=$showSummary)"
    }
  }

  companion object {
    fun addressCaptureLoaderToOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.address_capture_loader_to_onboarding)

    /**
     * Here the flag has no default, although the class constructor defaults it to false, so every
     * caller states it explicitly.
     */
    fun addressCaptureLoaderToAddressCollection(backOnTop: Boolean): NavDirections =
        AddressCaptureLoaderToAddressCollection(backOnTop)

    fun addressCaptureLoaderToAddressDetails(
      backOnTop: Boolean,
      showSummary: Boolean
    ): NavDirections =
        AddressCaptureLoaderToAddressDetails(
            backOnTop,
            showSummary
        )
  }
}
