/*
 * Turns the current goal and the chosen language and gender into an analytics property map. The
 * object is a zero-argument function, and each call builds a new map with the same four keys.
 */
package com.quadator.livementorship.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.livementorship.api.data.remote.response.Gender
import com.quadator.livementorship.api.data.remote.response.Language

internal class LiveMentoringDetailEnteredAnalyticsData(
    private val currentGoal: CurrentGoal?,
    private val language: Language?,
    private val gender: Gender?
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        // A null goal, language or gender still yields its key: the null-safe chain hands null to
        // sanitized(). Language and Gender contribute only their name.
        return hashMapOf(
            "goal_uid" to currentGoal?.uid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "language" to language?.name.sanitized(),
            "gender" to gender?.name.sanitized(),
        )
    }
}
