/*
 * Builds the navigation action from the question screen to the connecting screen. It stores the
 * timeout under "timeout", the key that LmpConnectingFragmentArgs.fromBundle reads. The factory
 * requires a timeout, while the data class defaults it to 120.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R

class LmpQuestionFragmentDirections private constructor() {
    data class ActionLmpQuestionFragmentToLmpConnectingFragment(
        val timeout: Long = 120
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_lmpQuestionFragment_to_lmpConnectingFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("timeout", this.timeout)
            return result
        }
    }

    companion object {
        fun actionLmpQuestionFragmentToLmpConnectingFragment(timeout: Long): NavDirections =
                ActionLmpQuestionFragmentToLmpConnectingFragment(timeout)
    }
}
