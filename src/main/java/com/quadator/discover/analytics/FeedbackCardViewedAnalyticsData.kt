/*
 * Builds a new property map for a feedback card view each time it is invoked. It holds the goal's
 * uid and name, then the card's title, uid and content type, and the fixed section "Subscription
 * Feedback". The goal and the card may both be null.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.data.remote.FeedbackCardResponse

internal class FeedbackCardViewedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val feedbackCardDetails: FeedbackCardResponse.ItemInfo?
) : Function0<HashMap<String, Any?>> {
    override fun invoke(): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put("goal_uid", currentGoal?.uid.sanitized())
        put("goal_name", currentGoal?.name.sanitized())

        put("entity_title", feedbackCardDetails?.entityTitle.sanitized())
        // Fall back to the goal uid when the card carries no feedback uid
        if (feedbackCardDetails?.feedbackUid != null)
            // The null check on the private val lets feedbackUid be read without a safe call here.
            // Both branches write the same key, so the map holds exactly one entity_uid.
            put("entity_uid", feedbackCardDetails.feedbackUid.sanitized())
        else
            put("entity_uid", currentGoal?.uid.sanitized())

        // A null card gives null before sanitized(), just as for entity_title.
        put("entity_content_type", feedbackCardDetails?.entityContentType.sanitized())
        put("last_primary_source_section", "Subscription Feedback")
    }
}
