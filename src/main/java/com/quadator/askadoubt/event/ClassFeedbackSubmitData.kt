/*
 * Builds the analytics property map for a class feedback submission, returned by invoke as a fresh
 * HashMap on each call. Every key is written inside a currentGoal let block, so a null goal gives
 * an empty map rather than a partial one. Lesson and educator fields come from the optional detail
 * response through safe calls. The doubt type reads the view model flag of events at the moment
 * invoke runs, not when the object is built.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

internal class ClassFeedbackSubmitData(
    private val currentGoal: CurrentGoal?,
    private val classFeedback: String?,
    private val feedBackChoices: String?,
    private val hasClassEnded: Boolean,
    private val isSuccessfulWatch: Boolean,
    private val classFeedbackDetailResponse: ClassFeedbackDetailResponse?,
    private val primarySource: String?,
    private val events: AskADoubtEvents,
) : () -> HashMap<String, Any?> {
    override fun invoke(): HashMap<String, Any?> {
        return hashMapOf<String, Any?>().apply {
            // Unqualified uid and name below resolve to this CurrentGoal, since neither the map
            // nor this class declares them.
            currentGoal?.let {
                with(it) {
                    put("class_feedback", classFeedback.sanitized())
                    put("class_feedback_choices", feedBackChoices.sanitized())
                    // hasClassEnded true gives "Class End" and false gives "Class Drop"; the same
                    // two-way pick applies to isSuccessfulWatch below.
                    put(
                        "class_feedback_source",
                        if (hasClassEnded) "Class End" else "Class Drop"
                    )
                    put(
                        "class_feedback_type",
                        if (isSuccessfulWatch) "High Watchtime" else "Low Watchtime"
                    )
                    put(
                        "educator_uid",
                        classFeedbackDetailResponse?.author?.uid.sanitized()
                    )
                    put(
                        "educator_username",
                        classFeedbackDetailResponse?.author?.username.sanitized()
                    )

                    // A missing programme or response reaches sanitized as null rather than
                    // throwing, since every step is a safe call.
                    put(
                        "is_enrolled",
                        classFeedbackDetailResponse?.programme?.isEnrolled.sanitized()
                    )
                    put(
                        "is_special",
                        classFeedbackDetailResponse?.programme?.isSpecial.sanitized()
                    )
                    put(
                        "last_primary_source_section",
                        primarySource.sanitized()
                    )
                    put("lesson_title", classFeedbackDetailResponse?.name.sanitized())
                    put("lesson_uid", classFeedbackDetailResponse?.uid.sanitized())
                    put("goal_uid", uid.sanitized())
                    put("goal_name", name.sanitized())
                    put("flow_type", "Non_Demo")
                    put(
                        "doubt_type",
                        if (events.aadViewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD"
                    )
                }
            }
        }
    }
}
