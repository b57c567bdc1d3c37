/*
 * Immutable state pairing optional renewal details with plus status; the referral code is private
 * and nullable.
 */
package com.quadator.selfstudy.ui

import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails

data class SelfStudyRenewalAndReferralData(
    val renewalData: PlannerItemDetails?,
    val isPlusUser: Boolean,
    private val referralCode: String?
)
