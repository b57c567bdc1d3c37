/*
 * Builds social-proof data for a batch from its enrolled learner count.
 */
package com.quadator.discover.helper

import android.content.Context
import com.quadator.discover.R
import com.quadator.discover.data.remote.PrimaryBatchResponse
import com.quadator.discover.epoxy.model.SocialProofingModel

fun PrimaryBatchResponse.mapToSocialProofingData(context: Context): SocialProofingModel.Data {
    return SocialProofingModel.Data(
        learnerCountText = totalEnrolledLearners
            ?.let { formatToLearnerCount(it) }
            ?.let { context.getString(R.string.discovery_learners_have_joined, it) }
    )
}
