/*
 * Supplies the argument-free navigation action from the mobile input screen to the email input
 * screen, for the carousel login fragment.
 */
package com.quadator.auth.login.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.auth.R

class MobileInputCarouselVariantFragmentDirections private constructor() {
  companion object {
    fun actionMobileInputToEmailInput(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mobile_input_to_email_input)
  }
}
