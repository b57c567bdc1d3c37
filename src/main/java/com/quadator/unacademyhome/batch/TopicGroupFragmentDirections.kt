/*
 * Builds the navigation action from the topic group screen to the topic details screen. The
 * concept uid, concept name and batch goal uid are packed into a Bundle under fixed keys for the
 * destination.
 */
package com.quadator.unacademyhome.batch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.unacademyhome.R

class TopicGroupFragmentDirections private constructor() {
    data class ActionTopicGroupFragmentToTopicDetailsFragment(
        private val conceptUid: String?,
        private val conceptName: String?,
        private val batchGoalUid: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_topicGroupFragment_to_topicDetailsFragment
        override val arguments: Bundle
            get() {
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
        ): NavDirections =
            ActionTopicGroupFragmentToTopicDetailsFragment(conceptUid, conceptName, batchGoalUid)
    }
}
