/*
 * Looks up the batch recommendation experiment variation for a goal and stores it on the view
 * model. For goals outside the enabled set, the stored variation is cleared to null.
 */
package com.quadator.askadoubt.viewmodel

import com.quadator.askadoubt.helper.SC_BATCH_RECOMMENDATION_ENABLED_GOAL_IDS

internal class AadViewModelBatchRecommendationExperiment(
    private val goalId: String,
    private val model: AadViewModel,
) {
    suspend fun run() {
        if (goalId !in SC_BATCH_RECOMMENDATION_ENABLED_GOAL_IDS) {
            // Clearing here means a variation set for an earlier enabled goal does not carry over.
            model.batchRecommendationTestExpVariation = null
            return
        }
        // Without a current user, the stored variation is left unchanged.
        val currentUser = model.currentUser ?: return
        model.batchRecommendationTestExpVariation =
            model.experimentRepository.setupExperiment(
                "batch_educator_trigger",
                currentUser,
                goalId,
                true
            )
    }
}
