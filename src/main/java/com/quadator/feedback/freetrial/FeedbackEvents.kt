/*
 * Sends subscription feedback and Play Store rating nudge events through the injected
 * IAnalyticsManager. sendRatingSubmittedEvent combines goal and entity fields with one property
 * per feedback option. formattedChoicePairs supplies those properties: it picks the choice
 * matching the rating and turns each of its options into a review_ key through
 * getFormattedPairOption. The two nudge methods send only the goal fields and the rating, under
 * different event names.
 */
package com.quadator.feedback.freetrial

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import java.util.Locale
import javax.inject.Inject

class FeedbackEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendRatingSubmittedEvent(
        currentGoal: CurrentGoal?,
        feedbackModel: PlusSubscriptionFeedbackModel?,
        rating: Int,
        entityUID: String?,
        entityTitle: String?,
        entityType: String?,
        ratingType: String?
    ) {

        // The map built in this lambda is handed to AnalyticsData.with; keys go into a HashMap, so
        // insertion order is not kept.
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any>().apply {
                put("goal_uid", currentGoal?.uid.sanitized())
                put("goal_name", currentGoal?.name.sanitized())
                put("entity_uid", entityUID.sanitized())
                put("entity_title", entityTitle.sanitized())
                put(
                    "entity_content_type",
                    resolveEntityContentType(entityType)
                )
                put("last_primary_source_section", "Subscription Feedback")
                put("rating_type", ratingType.sanitized())
                // Pairs whose key is null, from a null option or a null option name, are skipped.
                // If two options reduce to the same key, the later one in rank order overwrites
                // the earlier one.
                formattedChoicePairs(feedbackModel, rating).forEach { pair ->
                    pair.first?.let {
                        put(it, pair.second.sanitized())
                    }

                }

                // Every option key begins with review_, so option keys cannot replace this or any
                // of the other fixed keys.
                put("plus_experience_rating", rating)
            }

        }

        analyticsManager.send("Subscription Feedback Card - Submitted", analyticsData)
    }

    fun sendPlayStoreRatingClicked(currentGoal: CurrentGoal?, rating: Int) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any>().apply {
                put("goal_uid", currentGoal?.uid.sanitized())
                put("goal_name", currentGoal?.name.sanitized())
                put("plus_experience_rating", rating)
            }
        }
        analyticsManager.send("Play Store Rating Nudge - Clicked", analyticsData)
    }

    fun sendPlayStoreRatingSkipped(currentGoal: CurrentGoal?, rating: Int) {
        val analyticsData = AnalyticsData().with {
            HashMap<String, Any>().apply {
                put("goal_uid", currentGoal?.uid.sanitized())
                put("goal_name", currentGoal?.name.sanitized())
                put("plus_experience_rating", rating)
            }
        }
        analyticsManager.send("Play Store Rating Nudge - Skipped", analyticsData)
    }

    fun formattedChoicePairs(
        model: PlusSubscriptionFeedbackModel?,
        rating: Int
    ): List<Pair<String?, Int?>> {
        val pairList = mutableListOf<Pair<String?, Int?>>()
        // Returns an empty list when the model, its choices or a matching choice is missing.
        model?.choices?.let { it ->

            it.find {
                // Choices are matched by comparing description with the rating as text, so rating
                // 4 matches only a description of exactly "4"; find takes the first such choice.
                it.description == "$rating"
            }?.options?.sortedBy { it.rank }?.forEach {
                // Options are visited in ascending rank order before conversion, which fixes the
                // overwrite order used by the caller.
                pairList.add(getFormattedPairOption(it))
            }
        }
        return pairList
    }

    fun getFormattedPairOption(option: Option?): Pair<String?, Int?> {
        if (option == null) return Pair(null, null)
        // Example: for "Great  content!" the "!" is removed, the double space collapses, trim
        // leaves "Great content", and the join gives "review_great_content". A name with no
        // letters, digits or spaces ends up as just "review_".
        val name = option.name
            ?.replace(Regex("[^a-zA-Z0-9 ]"), "")
            ?.replace(Regex(" +"), " ")
            ?.trim()
            ?.split(' ')?.joinToString(separator = "_", prefix = "review_") {
                // Lowercasing uses Locale.ENGLISH so the resulting key does not depend on the
                // device locale.
                it.lowercase(Locale.ENGLISH)
            }
        return Pair(name, option.value)
    }

    /**
     * Matching is exact and case-sensitive; null and every other value yield "topology".
     */
    fun resolveEntityContentType(entityType: String?): String =
        when (entityType) {
            "Platform" -> "Platform Batch Group"
            "Platinum" -> "Platinum Batch Group"
            else -> "topology"
        }
}
