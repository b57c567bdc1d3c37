/*
 * Fills a caller-supplied map with properties for a failed doubt submission, reading several flags
 * from the view model of events when invoke runs. The base keys are written on every call, and the
 * AI-only keys are added only when isAIAAD is true. Because put replaces existing entries, later
 * writes here override earlier ones and any value the map already held for the same key.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

internal class SendEventDoubtSubmitFailed(
    private val doubtUid: String?,
    private val status: String?,
    private val demoFlow: Boolean?,
    private val events: AskADoubtEvents,
    private val isAIAAD: Boolean,
    private val hasImage: Boolean,
    private val aiDoubtNumberOfDay: Int?,
    private val textDoubt: String?,
    private val textDoubtLength: Int?,
    private val isFollowupQuestion: Boolean?,
    private val questionNo: Int?,
    private val submissionMedium: String?,
    private val doubtSubmittedTo: String?,
    private val failureReason: String?,
    private val failureSource: String?,
) : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>) {
        with(map) {
            put("doubt_id", doubtUid.sanitized())
            put("doubt_upload_status", status.sanitized())
            // Needs demoFlow to be exactly true and the D7 flag set; a null demoFlow counts as
            // false here, giving "NA".
            put(
                "session_type",
                if (demoFlow == true && events.aadViewModel.isFeatureActivationD7Flow) "Feature Activation - D7" else "NA"
            )
            put(
                "flow_type",
                if (demoFlow.sanitized()) "Demo" else "Non_Demo"
            )
            put(
                "doubt_subject_selection",
                events.aadViewModel.subjectSelectionType.sanitized()
            )
            // Outside the class summary flow this key is not written at all, so the map keeps
            // whatever it held before.
            if (events.aadViewModel.isClassSummaryFlow) put(
                "last_primary_source_section",
                if (events.aadViewModel.isReplay) "recorded class" else "live class"
            )
            put(
                "doubt_type",
                if (events.aadViewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD"
            )
            if (isAIAAD) {
                // Replaces the doubt_type written just above, so AI doubts report "Doubts AI"
                // whatever the class summary flag.
                put(
                    "doubt_type",
                    "Doubts AI"
                )
                put("has_image", hasImage.sanitized())
                put(
                    "ai_doubt_number_of_day",
                    aiDoubtNumberOfDay.sanitized()
                )
                put("text_doubt", textDoubt.sanitized())
                put("text_doubt_length", textDoubtLength.sanitized())
                put(
                    "is_follow_up_question",
                    isFollowupQuestion.sanitized()
                )
                put(
                    "question_number_current_thread",
                    questionNo.sanitized()
                )
                // Without typed text the doubt came through the given submission medium
                put(
                    "doubt_submit_flow",
                    if (textDoubt.isNullOrEmpty()) submissionMedium.sanitized() else "Text"
                )
                put(
                    "doubt_submitted_to",
                    doubtSubmittedTo.sanitized()
                )
                // Failure reason and source are reported only for AI doubts; for other doubts the
                // map has neither key.
                put("failure_reason", failureReason.sanitized())
                put("failure_source", failureSource.sanitized())
            }
        }
    }
}
