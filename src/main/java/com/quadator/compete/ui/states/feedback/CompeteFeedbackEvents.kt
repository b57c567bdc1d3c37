/*
 * Closed set of inputs for a feedback screen: either a request to load feedback data or a
 * submission of the user's answers.
 */
package com.quadator.compete.ui.states.feedback

import com.quadator.compete.ui.models.CompeteFeedbackChoice
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem

sealed class CompeteFeedbackEvents {
    object FetchCompeteFeedbackData : CompeteFeedbackEvents()
    /**
     * All three fields are nullable, so receivers must handle a partial or empty submission.
     */
    data class SubmitFeedback(
        val choiceType: CompeteFeedbackChoice?,
        val extraFeedback: String?,
        val selectedNegFeedbackItemList: List<CompeteFeedbackOptionUIItem>?
    ) : CompeteFeedbackEvents()
}
