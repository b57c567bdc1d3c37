/*
 * Closed set of outcomes sent to the feedback screen: loaded feedback data, which may be null, or
 * an API error.
 */
package com.quadator.compete.ui.states.feedback

import com.quadator.compete.ui.models.CompeteFeedbackUIModel
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

sealed class CompeteFeedbackStates {
    data class UpdateFeedbackData(val feedbackData: CompeteFeedbackUIModel?) : CompeteFeedbackStates()
    /**
     * Error data defaults to null, so an error can be reported without details.
     */
    data class HandleAPIError(val errorData: NetworkResponse.ErrorData? = null) : CompeteFeedbackStates()
}
