/*
 * Builds the subscription feedback card click attributes as a map filled at construction, reading
 * entity fields from the optional card details and setting a fixed source section.
 */
package com.quadator.discover.analytics

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.discover.data.remote.FeedbackCardResponse

internal class SubscriptionFeedbackCardClickedAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val feedbackCardDetails: FeedbackCardResponse.ItemInfo?
) : HashMap<String, Any?>() {

    init {
        this["goal_uid"] = sanitized(input = currentGoal?.uid)
        this["goal_name"] = sanitized(input = currentGoal?.name)
        this["entity_title"] = sanitized(input = feedbackCardDetails?.entityTitle)
        // When the details are null or have no feedback uid, entity_uid falls back to the goal
        // uid; for example, a card with a null feedbackUid and goal uid "g1" records the sanitized
        // "g1".
        this["entity_uid"] = if (feedbackCardDetails?.feedbackUid != null) {
            sanitized(input = feedbackCardDetails.feedbackUid)
        } else {
            sanitized(input = currentGoal?.uid)
        }
        this["entity_content_type"] = sanitized(input = feedbackCardDetails?.entityContentType)
        this["last_primary_source_section"] = "Subscription Feedback"
    }
}
