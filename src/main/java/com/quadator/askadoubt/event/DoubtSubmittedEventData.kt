/*
 * Fills a caller-supplied event-property map for a submitted doubt. Calling the object writes the
 * doubt id, upload status, session and flow types, subject selection and doubt type. It adds
 * AI-only fields when isAIAAD is set. Every view-model flag is read from events.aadViewModel
 * during invoke, so the map reflects the view model's state at that moment, not when the object
 * was built.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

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
    override fun invoke(commonData: MutableMap<String, Any>) {
        commonData["doubt_id"] = doubtUid.sanitized()
        commonData["doubt_upload_status"] = status.sanitized()
        // Only a demoFlow of exactly true counts here, so null acts like false. The D7 label needs
        // both that and the view model's D7 flag; any other combination gives "NA".
        commonData["session_type"] =
            if (demoFlow == true && events.aadViewModel.isFeatureActivationD7Flow) {
                "Feature Activation - D7"
            } else "NA"
        commonData["flow_type"] =
            if (demoFlow.sanitized()) "Demo" else "Non_Demo"
        commonData["doubt_subject_selection"] =
            events.aadViewModel.subjectSelectionType.sanitized()
        // The key is written only in the class-summary flow. In other flows it is not touched, so
        // any value already in commonData is kept.
        if (events.aadViewModel.isClassSummaryFlow)
            commonData["last_primary_source_section"] =
                if (events.aadViewModel.isReplay) "recorded class"
                else "live class"
        commonData["doubt_type"] =
            if (events.aadViewModel.isClassSummaryFlow) {
                "Live Class Doubts"
            } else {
                "AAD"
            }
        // This block must run after doubt_type is set above. For an AI doubt, "Doubts AI" then
        // replaces "Live Class Doubts" or "AAD", whichever flow was detected.
        if (isAIAAD) {
            commonData["doubt_type"] = "Doubts AI"
            commonData["has_image"] = hasImage.sanitized()
            commonData["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
            commonData["text_doubt"] = textDoubt.sanitized()
            commonData["text_doubt_length"] = textDoubtLength.sanitized()
            commonData["is_follow_up_question"] = isFollowupQuestion.sanitized()
            commonData["question_number_current_thread"] = questionNo.sanitized()
            // Without typed text the doubt came through another medium
            commonData["doubt_submit_flow"] =
                if (textDoubt.isNullOrEmpty()) submissionMedium.sanitized() else "Text"
            commonData["doubt_submitted_to"] = doubtSubmittedTo.sanitized()
        }
    }

}
