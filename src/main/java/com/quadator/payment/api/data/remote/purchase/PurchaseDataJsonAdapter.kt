/*
 * Converts between a JSON purchase object with snake_case keys and a PurchaseData value, in both
 * directions. Each key's value goes to a Moshi adapter picked by field type, and the nested
 * objects and the bundle list go to the adapters Moshi returns for those types. Reading matches
 * keys through the options table by position, so that table, the when branches in fromJson and the
 * names written in toJson must all list the same eighteen keys. No state is kept between calls
 * except the adapters fetched once at construction.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PurchaseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseData>() {
  /**
   * A name's position in this list is the index selectName returns, so "state" at index 3 lands in
   * the state variable. Inserting or reordering a name here without shifting the when branches
   * sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id", "uid", "type",
      "state", "are_credits_applied", "referral", "is_pending", "is_partial",
      "is_partial_last_part_payment", "bundle_user_subscriptions", "bundle_details",
      "goal_details", "is_renew", "user_subscription", "offline_centres_info", "subscription",
      "trigger_address_flow", "app_invoice_url")

  /**
   * One String adapter serves order_id, uid and app_invoice_url, and the Int and Boolean adapters
   * below are likewise each shared by every field of their type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "areCreditsApplied")

  private val nullableReferralAdapter: JsonAdapter<PurchaseData.Referral?> =
      moshi.adapter(PurchaseData.Referral::class.java, emptySet(), "referral")

  /**
   * The element type goes through Types.newParameterizedType because a plain List class carries no
   * element type, and Moshi needs it to choose the adapter for each BundleUserSubscription entry.
   */
  private val nullableListOfBundleUserSubscriptionAdapter:
      JsonAdapter<List<PurchaseData.BundleUserSubscription>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PurchaseData.BundleUserSubscription::class.java), emptySet(), "bundleUserSubscriptions")

  private val nullableBundleDetailsAdapter: JsonAdapter<PurchaseData.BundleDetails?> =
      moshi.adapter(PurchaseData.BundleDetails::class.java, emptySet(), "bundleDetails")

  private val nullableGoalDetailsAdapter: JsonAdapter<PurchaseData.GoalDetails?> =
      moshi.adapter(PurchaseData.GoalDetails::class.java, emptySet(), "goalDetails")

  private val nullableUserSubscriptionAdapter: JsonAdapter<PurchaseData.UserSubscription?> =
      moshi.adapter(PurchaseData.UserSubscription::class.java, emptySet(), "userSubscription")

  private val nullableOfflineCentresInfoAdapter: JsonAdapter<PurchaseData.OfflineCentresInfo?> =
      moshi.adapter(PurchaseData.OfflineCentresInfo::class.java, emptySet(), "offlineCentresInfo")

  private val nullableSubscriptionAdapter: JsonAdapter<PurchaseData.UserSubscription.Subscription?>
      = moshi.adapter(PurchaseData.UserSubscription.Subscription::class.java, emptySet(),
      "subscription")

  /**
   * The capacity 34 is the exact length of the text built below: a 21-character prefix, 12 for
   * PurchaseData and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(")
      append("PurchaseData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseData {
    // Throws if the next token is not an object, so a bare JSON null at this level fails instead
    // of returning null.
    reader.beginObject()
    // Every field starts as null, so any key absent from the input stays null in the result, and
    // nothing here rejects a missing key.
    var orderId: String? = null
    var uid: String? = null
    var type: Int? = null
    var state: Int? = null
    var areCreditsApplied: Boolean? = null
    var referral: PurchaseData.Referral? = null
    var isPending: Boolean? = null
    var isPartial: Boolean? = null
    var isPartialLastPartPayment: Boolean? = null
    var bundleUserSubscriptions: List<PurchaseData.BundleUserSubscription>? = null
    var bundleDetails: PurchaseData.BundleDetails? = null
    var goalDetails: PurchaseData.GoalDetails? = null
    var isRenew: Boolean? = null
    var userSubscription: PurchaseData.UserSubscription? = null
    var offlineCentresInfo: PurchaseData.OfflineCentresInfo? = null
    var subscription: PurchaseData.UserSubscription.Subscription? = null
    var triggerAddressFlow: Boolean? = null
    var appInvoiceUrl: String? = null
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> orderId = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableIntAdapter.fromJson(reader)
        3 -> state = nullableIntAdapter.fromJson(reader)
        4 -> areCreditsApplied = nullableBooleanAdapter.fromJson(reader)
        5 -> referral = nullableReferralAdapter.fromJson(reader)
        6 -> isPending = nullableBooleanAdapter.fromJson(reader)
        7 -> isPartial = nullableBooleanAdapter.fromJson(reader)
        8 -> isPartialLastPartPayment = nullableBooleanAdapter.fromJson(reader)
        9 -> bundleUserSubscriptions = nullableListOfBundleUserSubscriptionAdapter.fromJson(reader)
        10 -> bundleDetails = nullableBundleDetailsAdapter.fromJson(reader)
        11 -> goalDetails = nullableGoalDetailsAdapter.fromJson(reader)
        12 -> isRenew = nullableBooleanAdapter.fromJson(reader)
        13 -> userSubscription = nullableUserSubscriptionAdapter.fromJson(reader)
        14 -> offlineCentresInfo = nullableOfflineCentresInfoAdapter.fromJson(reader)
        15 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
        16 -> triggerAddressFlow = nullableBooleanAdapter.fromJson(reader)
        17 -> appInvoiceUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so both the name and its whole value must
          // be consumed, nested objects included, before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace. Without this step the reader would stay inside this object and
    // misalign whatever reads next.
    reader.endObject()
    // Values pass straight through by name with no defaults or checks, so the result mirrors the
    // input, nulls included.
    return PurchaseData(
        orderId = orderId,
        uid = uid,
        type = type,
        state = state,
        areCreditsApplied = areCreditsApplied,
        referral = referral,
        isPending = isPending,
        isPartial = isPartial,
        isPartialLastPartPayment = isPartialLastPartPayment,
        bundleUserSubscriptions = bundleUserSubscriptions,
        bundleDetails = bundleDetails,
        goalDetails = goalDetails,
        isRenew = isRenew,
        userSubscription = userSubscription,
        offlineCentresInfo = offlineCentresInfo,
        subscription = subscription,
        triggerAddressFlow = triggerAddressFlow,
        appInvoiceUrl = appInvoiceUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseData?) {
    // Null input throws instead of writing JSON null, so a caller that wants null output must use
    // the nullSafe() wrapper the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all eighteen keys in options order even when a value is null. Each null is emitted as
    // JSON null, or dropped together with its name when the writer does not serialize nulls.
    writer.beginObject()
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value.type)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("are_credits_applied")
    nullableBooleanAdapter.toJson(writer, value.areCreditsApplied)
    writer.name("referral")
    nullableReferralAdapter.toJson(writer, value.referral)
    writer.name("is_pending")
    nullableBooleanAdapter.toJson(writer, value.isPending)
    writer.name("is_partial")
    nullableBooleanAdapter.toJson(writer, value.isPartial)
    writer.name("is_partial_last_part_payment")
    nullableBooleanAdapter.toJson(writer, value.isPartialLastPartPayment)
    writer.name("bundle_user_subscriptions")
    nullableListOfBundleUserSubscriptionAdapter.toJson(writer, value.bundleUserSubscriptions)
    writer.name("bundle_details")
    nullableBundleDetailsAdapter.toJson(writer, value.bundleDetails)
    writer.name("goal_details")
    nullableGoalDetailsAdapter.toJson(writer, value.goalDetails)
    writer.name("is_renew")
    nullableBooleanAdapter.toJson(writer, value.isRenew)
    writer.name("user_subscription")
    nullableUserSubscriptionAdapter.toJson(writer, value.userSubscription)
    writer.name("offline_centres_info")
    nullableOfflineCentresInfoAdapter.toJson(writer, value.offlineCentresInfo)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value.subscription)
    writer.name("trigger_address_flow")
    nullableBooleanAdapter.toJson(writer, value.triggerAddressFlow)
    writer.name("app_invoice_url")
    nullableStringAdapter.toJson(writer, value.appInvoiceUrl)
    writer.endObject()
  }
}
