/*
 * Builds the navigation action from the topic group screen to the topic details screen. The
 * companion factory wraps the concept uid, concept name and batch goal uid in a NavDirections
 * value. The NavController reads its action id and argument Bundle from that value.
 */
package com.quadator.batch

import android.os.Bundle
import androidx.navigation.NavDirections

class TopicGroupFragmentDirections private constructor() {
    data class ActionTopicGroupFragmentToTopicDetailsFragment(
            val conceptUid: String?,

            val conceptName: String?,

            val batchGoalUid: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_topicGroupFragment_to_topicDetailsFragment

        /**
         * A new Bundle is built on each read, and all three keys are always written, even with
         * null values, which satisfies the key checks in TopicDetailsFragmentArgs.fromBundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("conceptUid", this.conceptUid)
            result.putString("conceptName", this.conceptName)
            result.putString("batchGoalUid", this.batchGoalUid)
            return result
        }
    }

    companion object {
        fun actionTopicGroupFragmentToTopicDetailsFragment(
                conceptUid: String?,
                conceptName: String?,
                batchGoalUid: String?
        ): NavDirections = ActionTopicGroupFragmentToTopicDetailsFragment(conceptUid, conceptName, batchGoalUid)
    }
}
