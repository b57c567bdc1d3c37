/*
 * Describes the one navigation action from the connecting screen to the counsellors-occupied
 * screen. The action carries a shouldCallCancel flag that defaults to false.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.livementorship.R

class LmpSalesConnectingFragmentDirections private constructor() {
    data class ActionLmpConnectingFragmentToCounsellorsOccupiedFragment(
        val shouldCallCancel: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_lmpConnectingFragment_to_counsellorsOccupiedFragment

        /**
         * A new Bundle is built on every read, with the flag stored under the key
         * "shouldCallCancel", so the receiving screen must read it by exactly that name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldCallCancel", this.shouldCallCancel)
                return result
            }
    }

    companion object {
        /**
         * Callers use this factory instead of the constructor; leaving out the argument passes
         * false.
         */
        fun actionLmpConnectingFragmentToCounsellorsOccupiedFragment(shouldCallCancel: Boolean =
                false): NavDirections =
                ActionLmpConnectingFragmentToCounsellorsOccupiedFragment(shouldCallCancel)
    }
}
