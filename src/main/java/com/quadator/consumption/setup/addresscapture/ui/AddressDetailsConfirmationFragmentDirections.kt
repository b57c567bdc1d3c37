/*
 * Builds the navigation requests that leave the address confirmation screen. The companion's
 * factory functions wrap an action id and, where the destination takes arguments, a data class
 * whose arguments getter packs those values into a Bundle under fixed keys. Callers pass the
 * returned NavDirections to a NavController, and the outer class cannot be instantiated.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

class AddressDetailsConfirmationFragmentDirections private constructor() {
  public data class ActionAddressConfirmationToTrackingTimeline(
    private val serviceProvider: String = "null",
    private val trackingId: String = "null",
    private val packageName: String = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_address_confirmation_to_tracking_timeline

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, and its keys have to match the
        // argument names the destination declares.
        val result = Bundle()
        result.putString("service_provider", this.serviceProvider)
        result.putString("tracking_id", this.trackingId)
        result.putString("package_name", this.packageName)
        return result
      }
  }

  public data class ActionAddressDetailsToNotesPreferencesFragment(
    private val backOnTop: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_address_details_to_notes_preferences_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("back_on_top", this.backOnTop)
        return result
      }
  }

  public companion object {
    public fun actionAddressDetailsToNotesPreferencesFragment(backOnTop: Boolean): NavDirections = ActionAddressDetailsToNotesPreferencesFragment(backOnTop)

    public fun actionAddressConfirmationToAddressSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_address_confirmation_to_address_success_fragment)

    public fun actionAddressConfirmationToTrackingTimeline(
      serviceProvider: String,
      trackingId: String,
      packageName: String
    ): NavDirections = ActionAddressConfirmationToTrackingTimeline(serviceProvider, trackingId,
        packageName)
  }
}
