/*
 * Groups the user's subscription, referral and bundle records as nullable fields, so any key that
 * is absent from the JSON becomes null.
 */
package com.quadator.checkout.data.remote.userSubscriptionData

import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn
import com.quadator.checkout.data.remote.comboDataModel.Referral
import com.quadator.checkout.data.remote.referralData.SubscriptionData

/**
 * With this annotation Moshi uses UserSubscriptionDataJsonAdapter, which it finds by name in the
 * same package.
 */
@JsonClass(generateAdapter = true)
data class UserSubscriptionData (
    val userSubscriptionData: SubscriptionData?,
    val referral: Referral?,
    val userReferralSubscriptionData: SubscriptionData?,
    val bundleActualData: BundleAddOn?,
    val userPrimarySubscriptionDetails: SubscriptionData?,
    )
