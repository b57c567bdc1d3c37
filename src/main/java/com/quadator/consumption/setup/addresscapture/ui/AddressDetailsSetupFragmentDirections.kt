/*
 * Creates the navigation request from address setup to the address form, which carries a
 * back_on_top flag in a freshly built arguments Bundle. Callers get it through the companion
 * factory, because the outer class has a private constructor.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

class AddressDetailsSetupFragmentDirections private constructor() {
  public data class ActionAddressSetupToAddressFormFragment(
    private val backOnTop: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_address_setup_to_address_form_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("back_on_top", this.backOnTop)
        return result
      }
  }

  public companion object {
    public fun actionAddressSetupToAddressFormFragment(backOnTop: Boolean): NavDirections =
        ActionAddressSetupToAddressFormFragment(backOnTop)
  }
}
