/*
 * Groups three SubscriptionData entries with a Referral and a BundleAddOn. Every field is
 * nullable, so any of them may be absent when the JSON is read.
 */
package com.quadator.consumption.entitiesModule.userSubscriptionData

import com.squareup.moshi.JsonClass
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

@JsonClass(generateAdapter = true)
data class UserSubscriptionData(

    var userSubscriptionData: SubscriptionData?,

    var referral: Referral?,

    var userReferralSubscriptionData: SubscriptionData?,

    var bundleActualData: BundleAddOn?,

    var userPrimarySubscriptionDetails: SubscriptionData?
)
