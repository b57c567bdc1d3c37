/*
 * Builds the navigation action from the connecting screen to the counsellors-occupied screen, with
 * one boolean stored in the argument bundle under "shouldCallCancel". The private constructor
 * leaves the companion factory as the entry point, and that factory requires the flag even though
 * the data class defaults it to false.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R

class LmpConnectingFragmentDirections private constructor() {
    data class ActionLmpConnectingFragmentToCounsellorsOccupiedFragment(
        val shouldCallCancel: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_lmpConnectingFragment_to_counsellorsOccupiedFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("shouldCallCancel", this.shouldCallCancel)
            return result
        }
    }

    companion object {
        fun actionLmpConnectingFragmentToCounsellorsOccupiedFragment(shouldCallCancel: Boolean):
                 NavDirections =
                ActionLmpConnectingFragmentToCounsellorsOccupiedFragment(shouldCallCancel)
    }
}
