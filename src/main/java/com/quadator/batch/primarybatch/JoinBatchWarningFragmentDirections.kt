/*
 * Builds navigation directions from the join-batch warning screen to the batch feedback screen,
 * carrying one integer argument under the "confimation_type" bundle key.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.batch.R

public class JoinBatchWarningFragmentDirections private constructor() {
  public data class ActionJoinBatchWarningFragmentToBatchFeedbackFragment(
    private val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_joinBatchWarningFragment_to_batchFeedbackFragment

    /**
     * A new Bundle is built on every read. The key matches the one the feedback screen's own
     * directions use for its next step.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  public companion object {
    public fun actionJoinBatchWarningFragmentToBatchFeedbackFragment(confimationType: Int):
        NavDirections = ActionJoinBatchWarningFragmentToBatchFeedbackFragment(confimationType)
  }
}
