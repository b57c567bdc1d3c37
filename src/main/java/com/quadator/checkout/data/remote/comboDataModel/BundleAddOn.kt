/*
 * Groups an optional referral, goal and subscription, each defaulting to null so JSON may omit it;
 * Parcelize lets instances travel inside a Parcel.
 */
package com.quadator.checkout.data.remote.comboDataModel

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.checkout.data.remote.referralData.SubscriptionData
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BundleAddOn(
  @Json(name = "referral")
  val referral: Referral? = null,
  @Json(name = "goal")
  val goal: Goal? = null,
  @Json(name = "subscription")
  val subscription: SubscriptionData? = null
) : Parcelable
