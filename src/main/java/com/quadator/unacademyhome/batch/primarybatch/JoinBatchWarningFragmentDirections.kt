/*
 * Builds the navigation action from the join-batch warning screen to the batch feedback screen,
 * passing the confirmation type as one Int argument. The private constructor leaves the companion
 * factory as the only entry point.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R

class JoinBatchWarningFragmentDirections private constructor() {
    data class ActionJoinBatchWarningFragmentToBatchFeedbackFragment(val confimationType: Int = 0) : NavDirections {
        override fun getActionId() = R.id.action_joinBatchWarningFragment_to_batchFeedbackFragment

        override fun getArguments() = Bundle().apply {
            // The destination reads this key; when no value is given it defaults to 0.
            putInt("confimation_type", confimationType)
        }
    }

    companion object {
        fun actionJoinBatchWarningFragmentToBatchFeedbackFragment(confimationType: Int): NavDirections = ActionJoinBatchWarningFragmentToBatchFeedbackFragment(confimationType)
    }
}
