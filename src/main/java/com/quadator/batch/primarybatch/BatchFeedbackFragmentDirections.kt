/*
 * Builds navigation directions from the batch feedback screen to the batch confirmation screen,
 * carrying one integer argument under the "confimation_type" bundle key.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.batch.R

public class BatchFeedbackFragmentDirections private constructor() {
  public data class ActionBatchFeedbackFragmentToBatchConfirmationFragment(
    private val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_batchFeedbackFragment_to_batchConfirmationFragment

    /**
     * A new Bundle is built on every read, so a caller never shares one instance with another;
     * without an argument the value is 0.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  public companion object {
    public fun actionBatchFeedbackFragmentToBatchConfirmationFragment(confimationType: Int):
        NavDirections = ActionBatchFeedbackFragmentToBatchConfirmationFragment(confimationType)
  }
}
