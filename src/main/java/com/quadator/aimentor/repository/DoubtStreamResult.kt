/*
 * A sealed set of outcomes a doubt stream reader can emit, so an exhaustive when can handle the
 * session, text, status, error, quota and completion cases.
 */
package com.quadator.aimentor.repository

import com.quadator.aimentor.Model.QuotaLimitResponse

sealed class DoubtStreamResult {
    data class Session(val sessionId: String) : DoubtStreamResult()
    data class Response(val text: String) : DoubtStreamResult()
    data class Error(val message: String) : DoubtStreamResult()
    object StreamComplete : DoubtStreamResult()
    data class QuotaExceeded(val quotaLimitResponse: QuotaLimitResponse) : DoubtStreamResult()
    data class StatusUpdate(
        val status: String
    ) : DoubtStreamResult()
}
