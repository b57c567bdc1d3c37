/*
 * Models the report sheet's inputs as a sealed set: a fetch and a submit event for report options,
 * the same pair for practice feedback options, and a bare retry signal.
 */
package com.quadator.practice.ui.bottomsheet.report

import com.quadator.practice.data.models.request.ReportOption

sealed class ReportEvent {
    data class FetchReportOptions(val formName: String, val objectUId: String) : ReportEvent()
    /**
     * The selection may be null, and optionalText defaults to null so callers can omit it.
     */
    data class SubmitReportOptions(
        val selectedOptions: List<ReportOption>?,
        val optionalText: String? = null
    ) :

        ReportEvent()

    object Retry : ReportEvent()
    data class FetchPracticeFeedbackOptions(val formName: String, val objectUId: String) :
        ReportEvent()

    data class SubmitPracticeFeedbackOptions(
        val selectedOptions: List<ReportOption>?,
        val optionalText: String? = null
    ) :
        ReportEvent()
}
