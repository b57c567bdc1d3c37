/*
 * Builds the navigation directions that lead out of the batch details screen. Each companion
 * factory returns a NavDirections object that pairs a fixed action id with the arguments for the
 * target screen. The arguments Bundle is rebuilt every time the property is read, so the data
 * class fields are the only state. The join-batch-warning route takes no arguments, so it uses the
 * generic ActionOnlyNavDirections instead of a dedicated class.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.batch.customModels.BatchData
import java.io.Serializable

/**
 * The constructor is private, so routes are reached only through the companion factories.
 */
class BatchDetailsFragmentDirections private constructor() {
  data class ActionBatchDetailsFragmentToTopicGroupFragment(
    public val topologyUid: String?,
    public val topologyName: String?,
    public val batchGoalUid: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_topicGroupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null string is still stored under its key, so all three keys are present even when
        // their values are absent.
        result.putString("topologyUid", this.topologyUid)
        result.putString("topologyName", this.topologyName)
        result.putString("batchGoalUid", this.batchGoalUid)
        return result
      }
  }

  data class ActionBatchDetailsFragmentToFullScheduleFragment(
    public val batchData: BatchData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_fullScheduleFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. If BatchData implements neither, the Bundle
        // goes out without a batchData key, and FullScheduleFragmentArgs then reads null.
        if (Parcelable::class.java.isAssignableFrom(BatchData::class.java)) {
          result.putParcelable("batchData", this.batchData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatchData::class.java)) {
          result.putSerializable("batchData", this.batchData as Serializable?)
        }
        return result
      }
  }

  data class ActionBatchDetailsFragmentToBatchConfirmationFragment(
    public val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_batchConfirmationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read exactly this key string, because no constant ties the two
        // sides together.
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  data class ActionBatchDetailsFragmentToBatchFeedbackFragment(
    public val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_batchFeedbackFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same key and the same default of 0 as the confirmation action.
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  public companion object {
    public fun actionBatchDetailsFragmentToTopicGroupFragment(
      topologyUid: String?,
      topologyName: String?,
      batchGoalUid: String?
    ): NavDirections =
        ActionBatchDetailsFragmentToTopicGroupFragment(topologyUid, topologyName, batchGoalUid)

    public fun actionBatchDetailsFragmentToFullScheduleFragment(batchData: BatchData?): NavDirections
        = ActionBatchDetailsFragmentToFullScheduleFragment(batchData)

    public fun actionBatchDetailsFragmentToJoinBatchWarningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batchDetailsFragment_to_joinBatchWarningFragment)

    public fun actionBatchDetailsFragmentToBatchConfirmationFragment(confimationType: Int):
        NavDirections = ActionBatchDetailsFragmentToBatchConfirmationFragment(confimationType)

    public fun actionBatchDetailsFragmentToBatchFeedbackFragment(confimationType: Int):
        NavDirections = ActionBatchDetailsFragmentToBatchFeedbackFragment(confimationType)
  }
}
