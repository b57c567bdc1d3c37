/*
 * Builds the navigation requests that leave the address form. Each request pairs a navigation
 * action id with a Bundle of boolean flags that the destination reads back. The companion
 * factories are the entry points: they return the nested direction classes, or an
 * ActionOnlyNavDirections when the destination takes no arguments. The "back_on_top" and
 * "show_summary" keys written here must match the keys read by the destination's fromBundle. If
 * they don't match, the destination falls back to false for that flag. Equality and hashing on the
 * flags make two requests with the same flags compare equal.
 */
package com.quadator.consumption.setup.addresscapture.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.consumption.setup.R

/**
 * The private constructor keeps this type as a namespace only; callers use the nested classes and
 * companion factories, never an instance of the outer class.
 */
class AddressCaptureFormFragmentDirections private constructor() {

    class ActionAddressFormToAddressConfirmationFragment(
        private val backOnTop: Boolean = false,
        private val showSummary: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_address_form_to_address_confirmation_fragment

        /**
         * Builds a fresh Bundle on every read, so changing a returned bundle never alters this
         * request. Both flags are always written, even when they are false.
         */
        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("back_on_top", this.backOnTop)
            result.putBoolean("show_summary", this.showSummary)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The javaClass comparison limits equality to instances of exactly this class, and
            // then the two flags decide.
            if (other == null || javaClass != other.javaClass) return false

            other as ActionAddressFormToAddressConfirmationFragment

            if (backOnTop != other.backOnTop) return false
            return showSummary == other.showSummary
        }

        override fun hashCode(): Int {
            var result = backOnTop.hashCode()
            // Combines the flags with the usual 31 multiplier, using Boolean hashes of 1231 for
            // true and 1237 for false. For example, backOnTop=true and showSummary=false give
            // 31*1231+1237 = 39398.
            result = 31 * result + showSummary.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAddressFormToAddressConfirmationFragment(backOnTop=$backOnTop, showSummary=$showSummary)"
        }
    }

    class ActionAddressFormToNotesPreferencesFragment(
        private val backOnTop: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_address_form_to_notes_preferences_fragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("back_on_top", this.backOnTop)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ActionAddressFormToNotesPreferencesFragment

            // Only the single flag decides equality, because the action id is fixed per class.
            return backOnTop == other.backOnTop
        }

        override fun hashCode(): Int {
            return backOnTop.hashCode()
        }

        override fun toString(): String {
            return "ActionAddressFormToNotesPreferencesFragment(backOnTop=$backOnTop)"
        }
    }

    companion object {
        /**
         * Unlike the confirmation factory, this one gives backOnTop no default, so callers must
         * pass it.
         */
        fun actionAddressFormToNotesPreferencesFragment(backOnTop: Boolean): NavDirections =
            ActionAddressFormToNotesPreferencesFragment(backOnTop)

        fun actionAddressFormToAddressConfirmationFragment(
            backOnTop: Boolean = false,
            showSummary: Boolean = false
        ): NavDirections =
            ActionAddressFormToAddressConfirmationFragment(
                backOnTop,
                showSummary
            )

        /**
         * Navigates by action id alone; the destination receives no arguments from this request.
         */
        fun actionFormToGenericSelection(): NavDirections =
            ActionOnlyNavDirections(R.id.action_form_to_generic_selection)
    }
}
