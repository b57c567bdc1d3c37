/*
 * Builds the navigation action that leads from the success screen to address details. It carries
 * two flags, which NavDirections exposes as an action id plus a Bundle.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

class AddressDetailsSuccessFragmentDirections private constructor() {
  data class ActionSuccessToAddressDetails(
    val backOnTop: Boolean = false,
    val showSummary: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_success_to_address_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each access; these keys must match the argument names the
        // destination reads.
        result.putBoolean("back_on_top", this.backOnTop)
        result.putBoolean("show_summary", this.showSummary)
        return result
      }
  }

  companion object {
    /**
     * Unlike the data class, whose flags default to false, this factory requires both flags.
     */
    fun actionSuccessToAddressDetails(backOnTop: Boolean, showSummary: Boolean):
        NavDirections = ActionSuccessToAddressDetails(backOnTop, showSummary)
  }
}
