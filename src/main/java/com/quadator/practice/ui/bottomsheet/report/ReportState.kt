/*
 * Models the report sheet's outcomes as a sealed set, with loading, failure and success states for
 * both the fetch and the submit phase.
 */
package com.quadator.practice.ui.bottomsheet.report

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse
import com.quadator.practice.data.models.response.PracticeQuestionReportOptions

sealed class ReportState {
    object FetchReportLoading : ReportState()
    /**
     * errorData is nullable, so a failure can arrive without error details.
     */
    data class FetchReportFailure(val errorData: NetworkResponse.ErrorData?) : ReportState()
    data class FetchReportSuccess(val options: PracticeQuestionReportOptions) : ReportState()
    object SubmitReportLoading : ReportState()
    data class SubmitReportFailure(val errorData: NetworkResponse.ErrorData?) : ReportState()
    object SubmitReportSuccess : ReportState()
}
