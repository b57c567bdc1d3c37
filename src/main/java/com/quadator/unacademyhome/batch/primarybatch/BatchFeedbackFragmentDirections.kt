/*
 * Builds the navigation action from the batch feedback screen to the batch confirmation screen,
 * passing the confirmation type as one Int argument. The private constructor leaves the companion
 * factory as the only entry point.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R

class BatchFeedbackFragmentDirections private constructor() {
    data class ActionBatchFeedbackFragmentToBatchConfirmationFragment(val confimationType: Int = 0) : NavDirections {
        override fun getActionId() = R.id.action_batchFeedbackFragment_to_batchConfirmationFragment

        override fun getArguments() = Bundle().apply {
            // The destination reads this key; when no value is given it defaults to 0.
            putInt("confimation_type", confimationType)
        }
    }

    companion object {
        fun actionBatchFeedbackFragmentToBatchConfirmationFragment(confimationType: Int): NavDirections = ActionBatchFeedbackFragmentToBatchConfirmationFragment(confimationType)
    }
}
