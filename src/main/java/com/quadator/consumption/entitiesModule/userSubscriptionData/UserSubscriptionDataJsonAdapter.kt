/*
 * Maps UserSubscriptionData to and from a JSON object with five optional keys. The constructor
 * fetches three nested adapters from Moshi once. fromJson sends each recognized key through its
 * matching adapter into a local variable and skips unrecognized keys together with their values.
 * It builds the result after endObject. toJson writes all five names in a fixed order that mirrors
 * the options list. A missing key and an explicit null both end as a null field, and a repeated
 * key keeps its last value.
 */
package com.quadator.consumption.entitiesModule.userSubscriptionData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.comboDataModel.BundleAddOn
import com.quadator.consumption.entitiesModule.comboDataModel.Referral
import com.quadator.consumption.entitiesModule.referralData.SubscriptionData

public class UserSubscriptionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSubscriptionData>() {
  /**
   * selectName returns the position in this list, so entries 0 to 4 must stay aligned with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userSubscriptionData", "referral",
      "userReferralSubscriptionData", "bundleActualData", "userPrimarySubscriptionDetails")

  /**
   * One instance serves userSubscriptionData, userReferralSubscriptionData and
   * userPrimarySubscriptionDetails, because all three share the SubscriptionData type.
   */
  private val nullableSubscriptionDataAdapter: JsonAdapter<SubscriptionData?> =
      moshi.adapter(SubscriptionData::class.java, emptySet(), "userSubscriptionData")

  private val nullableReferralAdapter: JsonAdapter<Referral?> =
      moshi.adapter(Referral::class.java, emptySet(), "referral")

  private val nullableBundleAddOnAdapter: JsonAdapter<BundleAddOn?> =
      moshi.adapter(BundleAddOn::class.java, emptySet(), "bundleActualData")

  /**
   * 42 is 21 prefix characters plus 20 for UserSubscriptionData plus 1 parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserSubscriptionData").append(')') }

  public override fun fromJson(reader: JsonReader): UserSubscriptionData {
    var userSubscriptionData: SubscriptionData? = null
    var referral: Referral? = null
    var userReferralSubscriptionData: SubscriptionData? = null
    var bundleActualData: BundleAddOn? = null
    var userPrimarySubscriptionDetails: SubscriptionData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userSubscriptionData = nullableSubscriptionDataAdapter.fromJson(reader)
        1 -> referral = nullableReferralAdapter.fromJson(reader)
        2 -> userReferralSubscriptionData = nullableSubscriptionDataAdapter.fromJson(reader)
        3 -> bundleActualData = nullableBundleAddOnAdapter.fromJson(reader)
        4 -> userPrimarySubscriptionDetails = nullableSubscriptionDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserSubscriptionData(
        userSubscriptionData = userSubscriptionData,
        referral = referral,
        userReferralSubscriptionData = userReferralSubscriptionData,
        bundleActualData = bundleActualData,
        userPrimarySubscriptionDetails = userPrimarySubscriptionDetails
    )
  }

  public override fun toJson(writer: JsonWriter, value: UserSubscriptionData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userSubscriptionData")
    nullableSubscriptionDataAdapter.toJson(writer, value.userSubscriptionData)
    writer.name("referral")
    nullableReferralAdapter.toJson(writer, value.referral)
    writer.name("userReferralSubscriptionData")
    nullableSubscriptionDataAdapter.toJson(writer, value.userReferralSubscriptionData)
    writer.name("bundleActualData")
    nullableBundleAddOnAdapter.toJson(writer, value.bundleActualData)
    writer.name("userPrimarySubscriptionDetails")
    nullableSubscriptionDataAdapter.toJson(writer, value.userPrimarySubscriptionDetails)
    writer.endObject()
  }
}
