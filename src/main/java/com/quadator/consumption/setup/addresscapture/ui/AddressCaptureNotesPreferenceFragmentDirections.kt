/*
 * Builds the navigation requests that leave the notes-preference screen. One request goes to
 * address confirmation and carries back_on_top and show_summary. The other goes to generic
 * selection and carries only an action id. The confirmation request writes both flags under the
 * keys that AddressDetailsConfirmationFragmentArgs.fromBundle reads. Callers obtain both requests
 * through the companion factories.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

class AddressCaptureNotesPreferenceFragmentDirections private constructor() {

  class ActionNotesPreferenceToAddressConfirmationFragment(
    private val backOnTop: Boolean = false,
    private val showSummary: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_notes_preference_to_address_confirmation_fragment

    /**
     * Produces a new Bundle per read with both flags always present, so the confirmation screen
     * never has to rely on its false defaults.
     */
    override val arguments: Bundle
            get() {
      val result = Bundle()
      result.putBoolean("back_on_top", this.backOnTop)
      result.putBoolean("show_summary", this.showSummary)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Only an instance of exactly this class can be equal; the two flags are then compared one
      // by one.
      if (other == null || this::class != other::class) return false

      other as ActionNotesPreferenceToAddressConfirmationFragment

      if (backOnTop != other.backOnTop) return false
      if (showSummary != other.showSummary) return false

      return true
    }

    override public fun hashCode(): Int {
      var result = backOnTop.hashCode()
      // For example, both flags true give 31*1231+1231 = 39392.
      result = 31 * result + showSummary.hashCode()
      return result
    }

    override public fun toString(): String {
      return "ActionNotesPreferenceToAddressConfirmationFragment(backOnTop=$backOnTop, showSummary=$showSummary)"
    }
  }

  companion object {
    /**
     * Both flags are required here, even though the constructor would default them to false.
     */
    fun actionNotesPreferenceToAddressConfirmationFragment(
      backOnTop: Boolean,
      showSummary: Boolean
    ): NavDirections =
        ActionNotesPreferenceToAddressConfirmationFragment(
            backOnTop,
            showSummary
        )

    /**
     * This request carries no arguments, only the action id.
     */
    fun actionNotesPreferenceToGenericSelection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notes_preference_to_generic_selection)
  }
}
