/*
 * Converts PaymentGoogleBillingMetadata to and from JSON with Moshi, handling only the
 * "experimentValue" key and passing its contents to the adapter Moshi supplies for Value. Reading
 * skips every other key, and writing emits that single key for each object.
 */
package com.quadator.payment.data.remote.paymentMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentGoogleBillingMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentGoogleBillingMetadata>() {

  /**
   * selectName returns 0 for experimentValue and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experimentValue")

  private val nullableValueAdapter: JsonAdapter<PaymentGoogleBillingMetadata.Value?> =
      moshi.adapter(PaymentGoogleBillingMetadata.Value::class.java, emptySet(), "value")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PaymentGoogleBillingMetadata").append(')')
        }

  override fun fromJson(reader: JsonReader): PaymentGoogleBillingMetadata {
    var value: PaymentGoogleBillingMetadata.Value? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last occurrence wins; if it never appears, value stays null.
        0 -> value = nullableValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaymentGoogleBillingMetadata(
        value= value
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentGoogleBillingMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experimentValue")
    // A null value is handed to the Value adapter as is, which decides how it is written.
    nullableValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
