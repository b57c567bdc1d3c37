/*
 * Converts the checkout date pair between a two-member JSON object and CheckoutDatesWithBenefits,
 * reading starts_at and ends_at as nullable strings through one shared adapter and writing them
 * back in that order. Both values stay as raw text, and nothing here parses them as dates.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDetails_Subscription_CheckoutDatesWithBenefitsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetails.Subscription.CheckoutDatesWithBenefits>() {
  private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  /**
   * The capacity of 76 is 21 prefix characters, plus 54 for the type name, plus 1 for the
   * parenthesis, which is the exact length of the label.
   */
  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.CheckoutDatesWithBenefits").append(')')
  }

  override
      fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.CheckoutDatesWithBenefits {
    // Either field stays null if its key is missing, so an object with neither key still yields a
    // value with both fields null.
    var startsAt: String? = null
    var endsAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startsAt = nullableStringAdapter.fromJson(reader)
        1 -> endsAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.CheckoutDatesWithBenefits(
        startsAt = startsAt,
        endsAt = endsAt
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PurchaseDetails.Subscription.CheckoutDatesWithBenefits?) {
    // A null value throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.endObject()
  }
}
