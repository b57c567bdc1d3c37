/*
 * Offers the single email-input action, with the same action id as MobileInputFragmentDirections
 * and no arguments attached.
 */
package com.quadator.auth.login.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.auth.R

class MobileInputImageVariantFragmentDirections private constructor() {
  companion object {
    public fun actionMobileInputToEmailInput(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobile_input_to_email_input)
  }
}
