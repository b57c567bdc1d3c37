/*
 * Converts Subscription.UpgradeRefund to and from a JSON object with the keys remaining_days and
 * refund_amount, using Moshi's boxed Long and Double adapters so each value may be null. fromJson
 * accepts keys in any order and builds the object at the end, while toJson writes both keys in a
 * fixed order.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_UpgradeRefundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription.UpgradeRefund>() {
  /**
   * Indices match the when branches in fromJson: 0 is remaining_days and 1 is refund_amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remaining_days", "refund_amount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "remainingDays")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "refundAmount")

  /**
   * The capacity of 48 is the exact length: 21 characters of prefix, 26 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Subscription.UpgradeRefund").append(')') }

  override fun fromJson(reader: JsonReader): Subscription.UpgradeRefund {
    var remainingDays: Long? = null
    var refundAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an absent key leaves the value null.
        0 -> remainingDays = nullableLongAdapter.fromJson(reader)
        1 -> refundAmount = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Subscription.UpgradeRefund(
        remainingDays = remainingDays,
        refundAmount = refundAmount
    )
  }

  override fun toJson(writer: JsonWriter, value_: Subscription.UpgradeRefund?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remaining_days")
    nullableLongAdapter.toJson(writer, value_.remainingDays)
    writer.name("refund_amount")
    nullableDoubleAdapter.toJson(writer, value_.refundAmount)
    writer.endObject()
  }
}
