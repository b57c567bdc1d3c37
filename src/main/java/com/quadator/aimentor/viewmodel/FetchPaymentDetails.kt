/*
 * Suspending AimViewModel extension that returns the repository's plan-details NetworkResponse as
 * is, with no mapping or error handling.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.ui.AiMentorPlanDetails
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

/**
 * Fetches payment details via the repository
 */
internal suspend fun AimViewModel.fetchPaymentDetails(): NetworkResponse<AiMentorPlanDetails, AiMentorPlanDetails> {
    return repository.getPaymentDetails()
}
