/*
 * Builds the property map for a batch card click from one batch record and an optional current
 * goal. Since the class is a no-argument function, each invoke() builds a new HashMap.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum

import java.util.HashMap

class BatchCardClickedFacebookAnalyticsData(
    private val batch: Datum,
    private val currentGoal: CurrentGoal?
) : () -> HashMap<String, Any?> {

    override fun invoke(): HashMap<String, Any?> {
        // content_category takes the goal's name rather than a batch field, and with no goal, null
        // reaches sanitized(). content_type is always product.
        return hashMapOf(
            "content_type" to "product",
            "content_name" to batch.title.sanitized(),
            "content_id" to batch.uid.sanitized(),
            "content_category" to currentGoal?.name.sanitized(),
            "language" to batch.languageDisplay.sanitized(),
            "class_educator" to batch.author?.firstName.sanitized(),
            "class_start_time" to batch.startsAt.sanitized()
        )
    }
}
