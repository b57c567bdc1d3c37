package com.quadator.referral.datamodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Analytics values of the exit-intent sheet, built by ReferralsUtils.getEventData in this order.
 */
@Parcelize
data class EventData(
    val goalUid: String,
    val goalName: String,
    val isSubscriptionActive: Boolean,
    val subscriptionDuration: String,
    val subscriptionEndDate: String,
    val totalReferral: Int,
    val voucherAmount: Int,
    val extensionAmount: Int,
    val referralType: String
) : Parcelable
