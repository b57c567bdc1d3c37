/*
 * Converts UserReferralData to and from a JSON object by passing each key to the adapter for its
 * property type. The user and subscription_details keys go to the User and SubscriptionDetails
 * adapters, referral_rewards goes to a list adapter over ReferralBenefit, and user_type goes to a
 * string adapter. The nested adapters are fetched from the Moshi instance once, at construction,
 * and reused on every call. Each field is optional, so a missing key yields null.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserReferralDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserReferralData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("user", "subscription_details", "referral_rewards", "user_type")

  private val nullableUserAdapter: JsonAdapter<User?> =
      moshi.adapter(User::class.java, emptySet(), "user")

  private val nullableSubscriptionDetailsAdapter: JsonAdapter<SubscriptionDetails?> =
      moshi.adapter(SubscriptionDetails::class.java, emptySet(), "subscriptionDetails")

  /**
   * A class literal drops type arguments, so the parameterized type List<ReferralBenefit> is built
   * explicitly. Moshi then reads a JSON array and converts each element with the ReferralBenefit
   * adapter.
   */
  private val nullableListOfReferralBenefitAdapter:
      JsonAdapter<List<ReferralBenefit>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ReferralBenefit::class.java), emptySet(), "referralBenefits")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "referralType")

  /**
   * The capacity 38 is 21 for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserReferralData").append(')') }

  override fun fromJson(reader: JsonReader): UserReferralData {
      var user: User? = null
      var subscriptionDetails: SubscriptionDetails? = null
      var referralBenefits: List<ReferralBenefit>? = null
      var referralType: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  user = nullableUserAdapter.fromJson(reader)
              }
              1 -> {
                  subscriptionDetails = nullableSubscriptionDetailsAdapter.fromJson(reader)
              }
              2 -> {
                  // A JSON null here gives a null list, while an empty array gives an empty list,
                  // so callers can tell the two cases apart.
                  referralBenefits = nullableListOfReferralBenefitAdapter.fromJson(reader)
              }
              3 -> {
                  referralType = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return UserReferralData(
          user = user,
          subscriptionDetails = subscriptionDetails,
          referralBenefits = referralBenefits,
          referralType = referralType
      )
  }

  override fun toJson(writer: JsonWriter, value: UserReferralData?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      
      writer.beginObject()
      writer.name("user")
      nullableUserAdapter.toJson(writer, value.user)
      writer.name("subscription_details")
      nullableSubscriptionDetailsAdapter.toJson(writer, value.subscriptionDetails)
      writer.name("referral_rewards")
      nullableListOfReferralBenefitAdapter.toJson(writer, value.referralBenefits)
      writer.name("user_type")
      nullableStringAdapter.toJson(writer, value.referralType)
      writer.endObject()
  }
}
