/*
 * Collects the properties for a doubt language choice; all keys sit inside a currentGoal let
 * block, so a null goal gives an empty map.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class DoubtLanguageSelectedData(
    private val currentGoal: CurrentGoal?,
    private val isDemo: Boolean?,
    private val language: String?,
    private val doubtSubjectSelection: String?,
    private val isFirstTime: Boolean
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            currentGoal?.let {
                with(it) {
                    put("goal_uid", uid.sanitized())
                    put("goal_name", name.sanitized())
                    put("doubt_type", "AAD".sanitized())
                    put("last_primary_source_section", "Doubts Screen")
                    // sanitized on the nullable isDemo yields the Boolean used as the condition,
                    // picking "Demo" or "Non_Demo".
                    put("flow_type", if (isDemo.sanitized()) "Demo" else "Non_Demo")
                    put("doubt_language_preference", language.sanitized())
                    put("doubt_subject_selection", doubtSubjectSelection.sanitized())
                    // isFirstTime is already non-null but still goes through sanitized like the
                    // other values.
                    put("is_first_time", isFirstTime.sanitized())
                }
            }
        }
    }
}
