package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

/**
 * Fills a doubt-submitted analytics event map. AI doubts get extra keys on top of the common ones.
 */
internal class DoubtSubmittedEventData(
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
    private val doubtSubmittedTo: String?
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(it: MutableMap<String, Any>) {
        it["doubt_id"] = doubtUid.sanitized()
        it["doubt_upload_status"] = status.sanitized()
        // Only a demo flag that is exactly true, combined with the D7 flow, marks the session. A
        // null flag counts as not demo.
        it["session_type"] =
            if (demoFlow == true && events.aadViewModel.isFeatureActivationD7Flow) {
                "Feature Activation - D7"
            } else "NA"
        it["flow_type"] =
            if (demoFlow.sanitized()) "Demo" else "Non_Demo"
        it["doubt_subject_selection"] =
            events.aadViewModel.subjectSelectionType.sanitized()
        // This key is written only in the class summary flow. Otherwise the map keeps whatever it
        // already had.
        if (events.aadViewModel.isClassSummaryFlow)
            it["last_primary_source_section"] =
                if (events.aadViewModel.isReplay) "recorded class"
                else "live class"
        it["doubt_type"] =
            if (events.aadViewModel.isClassSummaryFlow) {
                "Live Class Doubts"
            } else {
                "AAD"
            }
        // This runs after the generic doubt_type, so "Doubts AI" overrides both "Live Class
        // Doubts" and "AAD".
        if (isAIAAD) {
            it["doubt_type"] = "Doubts AI"
            it["has_image"] = hasImage.sanitized()
            it["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
            it["text_doubt"] = textDoubt.sanitized()
            it["text_doubt_length"] = textDoubtLength.sanitized()
            it["is_follow_up_question"] = isFollowupQuestion.sanitized()
            it["question_number_current_thread"] = questionNo.sanitized()
            // Without typed text the doubt came through another medium
            it["doubt_submit_flow"] =
                if (textDoubt.isNullOrEmpty()) submissionMedium.sanitized() else "Text"
            it["doubt_submitted_to"] = doubtSubmittedTo.sanitized()
        }
    }

}
