/*
 * Suspending AimViewModel extension that delegates to the view model's repository and returns its
 * subscription benefits response unchanged, without handling errors.
 */
package com.quadator.aimentor.viewmodel

import com.quadator.aimentor.Model.BsSubscriptionBenefitsData
import com.quadator.consumption.networkingModule.networkAdapter.NetworkResponse

/**
 * Fetches subscription benefits data.
 */
internal suspend fun AimViewModel.fetchSubscriptionBenefits(): NetworkResponse<BsSubscriptionBenefitsData, BsSubscriptionBenefitsData> {
    return repository.getSubscriptionBenefitsData()
}
