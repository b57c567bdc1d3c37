/*
 * Builds the navigation action from the batch rating screen to its bottom-sheet rating screen. It
 * packs the title, subtitle, rating and topic uid into a Bundle under the keys the destination
 * reads.
 */
package com.quadator.planner.batchrating

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.planner.R

class BatchRatingFragmentDirections private constructor() {
    data class BatchRatingFragmentToBatchRatingBsFragment(
            val title: String,
            val subTitle: String,
            val rating: Int,
            val topicUid: String
    ) : NavDirections {
        override val actionId: Int = R.id.batch_rating_fragment_to_batch_rating_bs_fragment

        /**
         * A new Bundle is built on every access.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            // The key keeps its capital T, and Bundle keys are case-sensitive, so the receiver
            // must read "sub_Title" exactly.
            result.putString("sub_Title", this.subTitle)
            result.putInt("rating", this.rating)
            result.putString("topic_uid", this.topicUid)
            return result
        }
    }

    companion object {
        fun batchRatingFragmentToBatchRatingBsFragment(
                title: String,
                subTitle: String,
                rating: Int,
                topicUid: String
        ): NavDirections = BatchRatingFragmentToBatchRatingBsFragment(title, subTitle, rating, topicUid)
    }
}
