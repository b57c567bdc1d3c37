/*
 * Fills a caller-supplied map for a submitted feedback choice. The solution and doubt ids come
 * from the submit model, and the selected option and subject come from the constructor. Source
 * section and doubt type are derived from view-model flags. flow_type comes from the non-null
 * isDemo flag rather than a nullable value.
 */
package com.quadator.askadoubt.event

import com.quadator.askadoubt.model.doubtfeedback.DoubtFeedbackSubmitModel
import com.quadator.consumption.analyticsmodule.sanitized

internal class FeedbackChoiceSubmittedEventData(
    private val feedbackSubmitModel: DoubtFeedbackSubmitModel,
    private val feedbackOption: String?,
    private val doubtSubjectSelection: String?,
    private val events: AskADoubtEvents,
    private val isDemo: Boolean
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(commonData: MutableMap<String, Any>) {
        commonData["solution_uid"] = feedbackSubmitModel.solutionUid.sanitized()
        commonData["doubt_id"] = feedbackSubmitModel.doubtUid.sanitized()
        commonData["solution_feedback_choices"] = feedbackOption.sanitized()
        commonData["doubt_subject_selection"] = doubtSubjectSelection.sanitized()
        // The key is added only in the class-summary flow, where isReplay chooses between recorded
        // class and live class. Otherwise it is left as it was.
        if (events.aadViewModel.isClassSummaryFlow)
            commonData["last_primary_source_section"] =
                if (events.aadViewModel.isReplay) "recorded class"
                else "live class"
        // The same class-summary flag that controls the source section chooses the doubt type. So
        // any feedback with a source section set here is also tagged "Live Class Doubts".
        commonData["doubt_type"] =
            if (events.aadViewModel.isClassSummaryFlow) {
                "Live Class Doubts"
            } else {
                "AAD"
            }
        commonData["flow_type"] =
            if (isDemo) "Demo" else "Non_Demo"
    }
}
