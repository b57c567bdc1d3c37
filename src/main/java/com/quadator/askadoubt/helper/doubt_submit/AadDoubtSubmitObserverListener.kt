/*
 * Callbacks a doubt-submission flow uses to drive its UI: loading state, distinct error kinds
 * carrying NetworkResponse.ErrorData, file cleanup, and supplying the submit parameters.
 */
package com.quadator.askadoubt.helper.doubt_submit

import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

interface AadDoubtSubmitObserverListener {
    fun showLoading(show: Boolean)
    fun showImageUploadFailure()
    fun showOtherDoubtSubmitError(errorData: NetworkResponse.ErrorData)
    fun showDailyLimitsReachedError(errorData: NetworkResponse.ErrorData)
    fun showTooManyPendingDoubtsError(errorData: NetworkResponse.ErrorData)
    fun deleteSubmittedDoubtFile()
    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun openDoubtSolutionAfterSubmit(doubtUid: String) {}
    fun getDoubtSubmitParamsModel(): DoubtSubmitParamsModel
}
