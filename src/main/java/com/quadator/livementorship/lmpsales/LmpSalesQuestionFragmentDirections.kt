/*
 * Describes the navigation action from the question screen to the connecting screen. It passes a
 * timeout under the key "timeout" with a default of 120, the same key and default that
 * LmpSalesConnectingFragmentArgs.fromBundle reads back.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.livementorship.R

class LmpSalesQuestionFragmentDirections private constructor() {
    data class ActionLmpQuestionFragmentToLmpConnectingFragment(
        val timeout: Long = 120L
    ) : NavDirections {
        override val actionId: Int = R.id.action_lmpQuestionFragment_to_lmpConnectingFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("timeout", this.timeout)
                return result
            }
    }

    companion object {
        /**
         * Callers use this factory instead of the constructor; leaving out timeout passes 120.
         */
        fun actionLmpQuestionFragmentToLmpConnectingFragment(timeout: Long = 120L): NavDirections =
                ActionLmpQuestionFragmentToLmpConnectingFragment(timeout)
    }
}
