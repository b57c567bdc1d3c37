/*
 * Converts one available offer between a JSON object and an AvailableOffer value, in both
 * directions, using a string adapter and a boxed-int adapter taken from moshi at construction.
 * fromJson reads members in any order and routes each one to a local variable by the index that
 * selectName reports against options; toJson writes the same eleven names in options order. The
 * options list, the numbered branches and the writer calls must stay aligned by name and by index.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDetails_Subscription_AvailableOfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetails.Subscription.AvailableOffer>() {
  /**
   * selectName returns a name's position in this list, so "goal_name" yields 2 and fills goalName;
   * inserting or reordering a name shifts every later index, and the branches in fromJson must
   * then be renumbered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed_duration",
      "allowed_duration_days", "goal_name", "goal_title", "goal_uid", "offered_duration",
      "offered_duration_days", "subscription_type", "uid", "valid_for", "valid_till")

  /**
   * This one adapter handles all six string members, although its label names only the first of
   * them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "allowedDuration")

  /**
   * javaObjectType asks for the boxed Integer adapter, so each of the four numeric members can
   * hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "allowedDurationDays")

  /**
   * The capacity of 65 is the exact length of the label: 21 characters for the prefix, 43 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.AvailableOffer").append(')')
  }

  /**
   * Every local starts as null and stays null if its key is absent, so no member is required and
   * an empty object yields an offer with all eleven fields null; if a key appears twice, the later
   * value wins.
   */
  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.AvailableOffer {
    var allowedDuration: String? = null
    var allowedDurationDays: Int? = null
    var goalName: String? = null
    var goalTitle: String? = null
    var goalUid: String? = null
    var offeredDuration: String? = null
    var offeredDurationDays: Int? = null
    var subscriptionType: Int? = null
    var uid: String? = null
    var validFor: Int? = null
    var validTill: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowedDuration = nullableStringAdapter.fromJson(reader)
        1 -> allowedDurationDays = nullableIntAdapter.fromJson(reader)
        2 -> goalName = nullableStringAdapter.fromJson(reader)
        3 -> goalTitle = nullableStringAdapter.fromJson(reader)
        4 -> goalUid = nullableStringAdapter.fromJson(reader)
        5 -> offeredDuration = nullableStringAdapter.fromJson(reader)
        6 -> offeredDurationDays = nullableIntAdapter.fromJson(reader)
        7 -> subscriptionType = nullableIntAdapter.fromJson(reader)
        8 -> uid = nullableStringAdapter.fromJson(reader)
        9 -> validFor = nullableIntAdapter.fromJson(reader)
        10 -> validTill = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value that follows the unknown name, including any nested
          // object or array, so the loop resumes at the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.AvailableOffer(
        allowedDuration = allowedDuration,
        allowedDurationDays = allowedDurationDays,
        goalName = goalName,
        goalTitle = goalTitle,
        goalUid = goalUid,
        offeredDuration = offeredDuration,
        offeredDurationDays = offeredDurationDays,
        subscriptionType = subscriptionType,
        uid = uid,
        validFor = validFor,
        validTill = validTill
    )
  }

  /**
   * Null members are still handed to their adapters; whether the writer then emits the name with
   * null or drops it depends on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseDetails.Subscription.AvailableOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowed_duration")
    nullableStringAdapter.toJson(writer, value_.allowedDuration)
    writer.name("allowed_duration_days")
    nullableIntAdapter.toJson(writer, value_.allowedDurationDays)
    writer.name("goal_name")
    nullableStringAdapter.toJson(writer, value_.goalName)
    writer.name("goal_title")
    nullableStringAdapter.toJson(writer, value_.goalTitle)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("offered_duration")
    nullableStringAdapter.toJson(writer, value_.offeredDuration)
    writer.name("offered_duration_days")
    nullableIntAdapter.toJson(writer, value_.offeredDurationDays)
    writer.name("subscription_type")
    nullableIntAdapter.toJson(writer, value_.subscriptionType)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("valid_for")
    nullableIntAdapter.toJson(writer, value_.validFor)
    writer.name("valid_till")
    nullableStringAdapter.toJson(writer, value_.validTill)
    writer.endObject()
  }
}
