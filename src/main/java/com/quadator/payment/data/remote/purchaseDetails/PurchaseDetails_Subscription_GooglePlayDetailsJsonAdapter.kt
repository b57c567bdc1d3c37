/*
 * Converts the Google Play details object between JSON and GooglePlayDetails, carrying price and
 * type as nullable strings through one string adapter. Unknown members are skipped on read, and
 * both names are passed to the writer on write, price first.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseDetails_Subscription_GooglePlayDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseDetails.Subscription.GooglePlayDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "price")

  /**
   * The capacity of 68 is 21 + 46 + 1 characters, the exact length of the label.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.GooglePlayDetails").append(')')
  }

  override
      fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.GooglePlayDetails {
    var price: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> price = nullableStringAdapter.fromJson(reader)
        // type is held as text here, while ChildSubscription reads its type as an Int, so the two
        // values cannot be used in place of each other.
        1 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.GooglePlayDetails(
        price = price,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: PurchaseDetails.Subscription.GooglePlayDetails?) {
    // Null input throws, so a caller writing a value that may be null needs the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
