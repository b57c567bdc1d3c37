/*
 * Builds navigation directions out of the home fragment. The settings bottom sheet action carries
 * no arguments. The pause call slot selection action carries a single isNew flag in its bundle.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.livementorship.R

class LMHomeFragmentDirections private constructor() {
  data class ActionHomeFragmentToPauseCallSlotSelectionFragment(
    private val isNew: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_home_fragment_to_pause_call_slot_selection_fragment

    /**
     * A new Bundle is built on each read, and the "isNew" key must match the argument name the
     * destination declares.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isNew", this.isNew)
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToSettingBottomsheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_setting_bottomsheet)

    /**
     * Here isNew is required, although the data class gives it a default of false.
     */
    fun actionHomeFragmentToPauseCallSlotSelectionFragment(isNew: Boolean): NavDirections =
        ActionHomeFragmentToPauseCallSlotSelectionFragment(isNew)
  }
}
