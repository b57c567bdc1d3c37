/*
 * Fills a shared analytics map for a doubt-submission event from the constructor values and from
 * view-model flags reached through events. Base keys are written first, and the class-summary flag
 * adds a source section. The AI flag then overwrites doubt_type and doubt_submit_flow and adds
 * AI-only keys, so the order of these blocks decides the final values.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

internal class SubmitDoubtRequestedAnalytics(
    private val demoFlow: Boolean,
    private val events: AskADoubtEvents,
    private val submissionMedium: String?,
    private val isAIAAD: Boolean,
    private val hasImage: Boolean,
    private val textDoubt: String?,
    private val textDoubtLength: Int?,
    private val doubtSubmittedTo: String?,
    private val aiDoubtNumberOfDay: Int?
) : Function1<MutableMap<String, Any?>, Unit> {

    override fun invoke(commonData: MutableMap<String, Any?>) {
        // The D7 label needs both demoFlow and the view model's D7 flag, so a non-demo D7 session
        // still reports NA.
        commonData["session_type"] =
            if (demoFlow && events.aadViewModel.isFeatureActivationD7Flow) "Feature Activation - D7"
            else "NA"
        commonData["flow_type"] = if (demoFlow.sanitized()) "Demo" else "Non_Demo"
        commonData["doubt_type"] =
            if (events.aadViewModel.isClassSummaryFlow) "Live Class Doubts" else "AAD"
        commonData["submission_medium"] = submissionMedium.sanitized()
        commonData["doubt_submit_flow"] = if (demoFlow) "Try an Example" else "Click a Picture"

        if (events.aadViewModel.isClassSummaryFlow) {
            commonData["last_primary_source_section"] =
                if (events.aadViewModel.isReplay) "recorded class" else "live class"
        }

        if (isAIAAD) {
            commonData["doubt_type"] = "Doubts AI"
            commonData["has_image"] = hasImage.sanitized()
            // Non-empty text reports Text. Otherwise the sanitized submission medium replaces the
            // demo or picture label.
            commonData["doubt_submit_flow"] =
                if (textDoubt.isNullOrEmpty()) submissionMedium.sanitized() else "Text"
            commonData["text_doubt"] = textDoubt.sanitized()
            commonData["text_doubt_length"] = textDoubtLength.sanitized()
            commonData["doubt_submitted_to"] = doubtSubmittedTo.sanitized()
            commonData["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
        }
    }
}
