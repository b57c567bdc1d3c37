/*
 * Builds analytics events for the subscription rating flow and sends them through the injected
 * IAnalyticsManager. The rating event merges goal fields with one entry per option of the choice
 * that matches the rating, plus the rating itself. Option names are turned into event keys by
 * getFormattedPairOption.
 */
package com.quadator.unacademyhome.feedback

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.PlusSubscriptionFeedbackModel
import java.util.Locale
import javax.inject.Inject

class FeedbackEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendRatingSubmittedEvent(currentGoal: CurrentGoal?, feedbackModel: PlusSubscriptionFeedbackModel?, rating: Int) {
        analyticsManager.send(
            eventName = "Plus Subscription Rating",
            data = AnalyticsData().with {
                // A null goal still yields both keys, holding the sanitized null values.
                val params = hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized()
                )
                // options without a usable name are left out of the event
                formattedChoicePairs(feedbackModel, rating).forEach { (key, value) ->
                    if (key != null) {
                        params[key] = value.sanitized()
                    }
                }
                // Stored as the raw Int, not sanitized like the other values.
                params["plus_experience_rating"] = rating
                params
            }
        )
    }

    fun sendPlayStoreRatingClicked(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            eventName = "Play Store Rating Nudge",
            data = AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized()
                )
            }
        )
    }

    fun formattedChoicePairs(feedbackModel: PlusSubscriptionFeedbackModel?, rating: Int): List<Pair<String?, Int?>> {
        // Choices are matched by comparing their description text with the rating, so rating 4
        // matches description "4". No match, or a null model, gives an empty list.
        val selectedChoice = feedbackModel?.choices?.find { it.description == rating.toString() }
        // Sorting by rank fixes the order in which option keys are written.
        val selectedOptions = selectedChoice?.options?.sortedBy { it.rank } ?: listOf()
        return selectedOptions.map { getFormattedPairOption(it) }
    }

    fun getFormattedPairOption(option: Option?): Pair<String?, Int?> {
        // Example: "Great  Content!" loses its punctuation, collapses the spaces, splits into two
        // words and joins as "reviewgreat_content", because the prefix has no separator of its
        // own. A null option or name gives a null key, which the caller drops.
        val optionName = option?.name?.replace(Regex("[^a-zA-Z0-9 ]"), "")
            ?.replace(Regex(" +"), " ")?.trim()?.split(' ')
            ?.joinToString(
                separator = "_", prefix = "review", postfix = ""
            ) { it.lowercase(Locale.ENGLISH) }
        return Pair(optionName, option?.value)
    }
}
