/*
 * Converts a BundleUserSubscription, the element type of PurchaseData's bundle_user_subscriptions
 * list, which holds goal details, a renewal flag and a user subscription. The two object fields go
 * to the adapters Moshi returns for GoalDetails and UserSubscription, so this adapter only matches
 * keys and passes values along. The is_renew key is stored in a constructor property spelled the
 * same snake_case way, unlike the camelCase properties beside it.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.payment.api.data.remote.purchase.PurchaseData.BundleUserSubscription
import com.quadator.payment.api.data.remote.purchase.PurchaseData.GoalDetails
import com.quadator.payment.api.data.remote.purchase.PurchaseData.UserSubscription

class PurchaseData_BundleUserSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BundleUserSubscription>() {
  /**
   * The when branches rely on this order: 0 is goal_details, 1 is is_renew and 2 is
   * user_subscription.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goal_details", "is_renew",
      "user_subscription")

  private val nullableGoalDetailsAdapter: JsonAdapter<GoalDetails?> =
      moshi.adapter(GoalDetails::class.java, emptySet(), "goalDetails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_renew")

  private val nullableUserSubscriptionAdapter: JsonAdapter<UserSubscription?> =
      moshi.adapter(UserSubscription::class.java, emptySet(), "userSubscription")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(")
      append("PurchaseData.BundleUserSubscription")
      append(')')
  }

  /**
   * For example, {"is_renew":true,"extra":1} yields isRenew true and skips extra, leaving
   * goalDetails and userSubscription null.
   */
  override fun fromJson(reader: JsonReader): BundleUserSubscription {
    reader.beginObject()
    var goalDetails: GoalDetails? = null
    var isRenew: Boolean? = null
    var userSubscription: UserSubscription? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goalDetails = nullableGoalDetailsAdapter.fromJson(reader)
        1 -> isRenew = nullableBooleanAdapter.fromJson(reader)
        2 -> userSubscription = nullableUserSubscriptionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BundleUserSubscription(
        goalDetails = goalDetails,
        is_renew = isRenew,
        userSubscription = userSubscription
    )
  }

  override fun toJson(writer: JsonWriter, value: BundleUserSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key names written here must stay identical to the options strings, or a round trip loses
    // the value on read.
    writer.beginObject()
    writer.name("goal_details")
    nullableGoalDetailsAdapter.toJson(writer, value.goalDetails)
    writer.name("is_renew")
    nullableBooleanAdapter.toJson(writer, value.is_renew)
    writer.name("user_subscription")
    nullableUserSubscriptionAdapter.toJson(writer, value.userSubscription)
    writer.endObject()
  }
}
