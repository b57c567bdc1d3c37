/*
 * Builds the navigation directions used to leave the batch details screen. Each nested data class
 * pairs a fixed action id with the values its target needs, and its arguments getter packs those
 * values into a Bundle under string keys. The companion functions create these classes, or
 * ActionOnlyNavDirections for actions that carry no values, and return them as NavDirections for a
 * NavController. The keys must match what the destination reads back, as
 * FullScheduleFragmentArgs.fromBundle does with "batchData". Model types are stored as Parcelable
 * when the class implements it, and otherwise as Serializable.
 */
package com.quadator.batch

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.batch.customModels.BatchData
import com.quadator.consumption.entitiesModule.batchSyllabusModel.SyllabusHomeData
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState
import java.io.Serializable

/**
 * The constructor is private, so the class is only used through its companion functions.
 */
class BatchDetailsFragmentDirections private constructor() {
  /**
   * All three strings are written even when null, since Bundle.putString accepts null, so the
   * destination finds each key present with a null value.
   */
  public data class ActionBatchDetailsFragmentToTopicGroupFragment(
    public val topologyUid: String?,
    public val topologyName: String?,
    public val batchGoalUid: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_topicGroupFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned bundle are not
     * kept, and data class equality compares the fields, not the bundle.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("topologyUid", this.topologyUid)
        result.putString("topologyName", this.topologyName)
        result.putString("batchGoalUid", this.batchGoalUid)
        return result
      }
  }

  public data class ActionBatchDetailsFragmentToFullScheduleFragment(
    public val batchData: BatchData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_fullScheduleFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both is written as Parcelable;
        // if BatchData implements neither, the key is left out, which
        // FullScheduleFragmentArgs.fromBundle reads as null.
        if (Parcelable::class.java.isAssignableFrom(BatchData::class.java)) {
          result.putParcelable("batchData", this.batchData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatchData::class.java)) {
          result.putSerializable("batchData", this.batchData as Serializable?)
        }
        return result
      }
  }

  /**
   * defaultExpandSubjectUid is the only non-nullable field here; isFromSeeAll defaults to false in
   * the class, but the companion function requires it.
   */
  public data class ActionBatchDetailsFragmentToSyllabusHomeFragment(
    public val syllabusData: SyllabusHomeData?,
    public val defaultExpandSubjectUid: String,
    public val batchUid: String?,
    public val batchUserState: BatchUserState?,
    public val isFromSeeAll: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_syllabusHomeFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Here a type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException, but only when arguments is read, not when the object is
        // built.
        if (Parcelable::class.java.isAssignableFrom(SyllabusHomeData::class.java)) {
          result.putParcelable("syllabusData", this.syllabusData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SyllabusHomeData::class.java)) {
          result.putSerializable("syllabusData", this.syllabusData as Serializable?)
        } else {
          throw UnsupportedOperationException(SyllabusHomeData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("defaultExpandSubjectUid", this.defaultExpandSubjectUid)
        result.putString("batchUid", this.batchUid)
        // A null batchUserState is still written under its key, because casting null to
        // Parcelable? succeeds.
        if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java)) {
          result.putParcelable("batchUserState", this.batchUserState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatchUserState::class.java)) {
          result.putSerializable("batchUserState", this.batchUserState as Serializable?)
        } else {
          throw UnsupportedOperationException(BatchUserState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromSeeAll", this.isFromSeeAll)
        return result
      }
  }

  /**
   * The confirmation and feedback actions both write the same "confimation_type" key with a
   * default of 0; only their actionId differs.
   */
  public data class ActionBatchDetailsFragmentToBatchConfirmationFragment(
    public val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_batchConfirmationFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  public data class ActionBatchDetailsFragmentToBatchFeedbackFragment(
    public val confimationType: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_batchFeedbackFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putInt("confimation_type", this.confimationType)
        return result
      }
  }

  public data class ActionBatchDetailsFragmentToSeeAllTestFragment(
    public val batchUid: String?,
    public val batchUserState: BatchUserState?,
    public val isFromStorePurchase: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_batchDetailsFragment_to_seeAllTestFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("batchUid", this.batchUid)
        // BatchUserState gets the same Parcelable-then-Serializable check as on the syllabus
        // action, so both destinations receive it in the same form.
        if (Parcelable::class.java.isAssignableFrom(BatchUserState::class.java)) {
          result.putParcelable("batchUserState", this.batchUserState as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatchUserState::class.java)) {
          result.putSerializable("batchUserState", this.batchUserState as Serializable?)
        } else {
          throw UnsupportedOperationException(BatchUserState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromStorePurchase", this.isFromStorePurchase)
        return result
      }
  }

  /**
   * The companion functions take every value explicitly, so the default values declared on the
   * data classes are not used through them.
   */
  public companion object {
    public fun actionBatchDetailsFragmentToTopicGroupFragment(
      topologyUid: String?,
      topologyName: String?,
      batchGoalUid: String?
    ): NavDirections = ActionBatchDetailsFragmentToTopicGroupFragment(topologyUid, topologyName,
        batchGoalUid)

    public fun actionBatchDetailsFragmentToFullScheduleFragment(batchData: BatchData?):
        NavDirections = ActionBatchDetailsFragmentToFullScheduleFragment(batchData)

    /**
     * ActionOnlyNavDirections supplies an empty arguments bundle, so the destination receives no
     * values.
     */
    public fun actionBatchDetailsFragmentToJoinBatchWarningFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batchDetailsFragment_to_joinBatchWarningFragment)

    public fun actionBatchDetailsFragmentToBatchConfirmationFragment(confimationType: Int):
        NavDirections = ActionBatchDetailsFragmentToBatchConfirmationFragment(confimationType)

    public fun actionBatchDetailsFragmentToSyllabusHomeFragment(
      syllabusData: SyllabusHomeData?,
      defaultExpandSubjectUid: String,
      batchUid: String?,
      batchUserState: BatchUserState?,
      isFromSeeAll: Boolean
    ): NavDirections = ActionBatchDetailsFragmentToSyllabusHomeFragment(syllabusData,
        defaultExpandSubjectUid, batchUid, batchUserState, isFromSeeAll)

    public fun actionBatchDetailsFragmentToBatchFeedbackFragment(confimationType: Int): NavDirections
        = ActionBatchDetailsFragmentToBatchFeedbackFragment(confimationType)

    public fun actionBatchDetailsFragmentToSeeAllTestFragment(
      batchUid: String?,
      batchUserState: BatchUserState?,
      isFromStorePurchase: Boolean
    ): NavDirections = ActionBatchDetailsFragmentToSeeAllTestFragment(batchUid, batchUserState,
        isFromStorePurchase)

    public fun actionBatchDetailsFragmentToRecordedBatchFullScheduleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batchDetailsFragment_to_recordedBatchFullScheduleFragment)

    public fun actionBatchDetailsToShareBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_batch_details_to_share_bottom_sheet)
  }
}
