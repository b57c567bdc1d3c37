/*
 * Immutable holder for a goal, a user, referral counts and amounts, and a referral type string;
 * goal and user may be null.
 */
package com.quadator.referral.analytics

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

data class ReferralSharingAnalyticsData(
    val currentGoal: CurrentGoal?,
    val privateUser: PrivateUser?,
    val hasReferredALearner: Boolean,
    val totalReferral: Int,
    val voucherAmount: Int,
    val extensionAmount: Int,
    val referralType: String
)
