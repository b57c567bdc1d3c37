/*
 * Navigation directions that leave the landing screen. One action, to the recorded-batch schedule,
 * carries no arguments. The other, to the full schedule, is a data class holding optional
 * BatchData. Its arguments bundle decides at runtime whether BatchData can be stored as Parcelable
 * or as Serializable.
 */
package com.quadator.batch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.batch.customModels.BatchData
import java.io.Serializable

class ScheduleLandingFragmentDirections private constructor() {
    data class ActionScheduleLandingFragmentToFullScheduleFragment(
        val batchData: BatchData? = null
    ) : NavDirections {
            override val actionId: Int = R.id.action_scheduleLandingFragment_to_fullScheduleFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // If BatchData implements neither interface, the "batchData" key is left out
                // entirely. A null batchData is still stored under the key as null.
                if (Parcelable::class.java.isAssignableFrom(BatchData::class.java)) {
                    result.putParcelable("batchData", this.batchData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(BatchData::class.java)) {
                    result.putSerializable("batchData", this.batchData as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionScheduleLandingFragmentToRecordedBatchFullScheduleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scheduleLandingFragment_to_recordedBatchFullScheduleFragment)

        /**
         * The default null is what ScheduleLandingFragment passes explicitly.
         */
        fun actionScheduleLandingFragmentToFullScheduleFragment(batchData: BatchData? = null):
                NavDirections = ActionScheduleLandingFragmentToFullScheduleFragment(batchData)
    }
}
