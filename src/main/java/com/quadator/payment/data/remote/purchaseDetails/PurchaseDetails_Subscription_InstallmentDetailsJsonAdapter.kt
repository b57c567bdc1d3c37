/*
 * Converts a purchase installment entry between JSON and
 * PurchaseDetails.Subscription.InstallmentDetails with Moshi, mapping the keys amount and label
 * onto the amount and label properties. fromJson collects each key into a local and builds the
 * object once the closing brace is consumed, and toJson writes both keys in a fixed order.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchaseDetails_Subscription_InstallmentDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.InstallmentDetails>() {
  /**
   * selectName returns the position of the key in this list, so the order here must match the 0
   * and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * The capacity 69 equals the final length: 21 characters for the prefix, 47 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.InstallmentDetails")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.InstallmentDetails {
    var amount: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appears leaves its property null, and if a key repeats, the last value read
    // wins.
    return PurchaseDetails.Subscription.InstallmentDetails(
        amount = amount,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter,
      value: PurchaseDetails.Subscription.InstallmentDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
