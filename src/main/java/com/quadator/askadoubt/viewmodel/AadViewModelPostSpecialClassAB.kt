/*
 * Sets up the post special class experience experiment for goals in the feedback experiment set
 * and posts the returned bucket to the view model's LiveData.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.askadoubt.helper.SC_FEEDBACK_EXP_ENABLED_GOAL_IDS

internal class AadViewModelPostSpecialClassAB(
    private val goalId: String,
    private val model: AadViewModel,
) {
    suspend fun run() {
        // Goals outside the set and a missing user both return without posting, so observers keep
        // any earlier value.
        if (goalId !in SC_FEEDBACK_EXP_ENABLED_GOAL_IDS) {
            return
        }
        val currentUser = model.currentUser ?: return
        val bucketVariation =
            model.experimentRepository.setupExperiment(
                "post_special_class_experience", currentUser,
                goalId,
                true
            )
        model._specialClassABBucketVariant.postValue(bucketVariation)
    }
}
