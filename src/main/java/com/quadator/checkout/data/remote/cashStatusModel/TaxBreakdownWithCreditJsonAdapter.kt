/*
 * Maps TaxBreakdownWithCredit to and from JSON objects with the keys "amount" and "label". Two
 * delegate adapters, one per property type, are resolved from the Moshi instance when this adapter
 * is built and then reused on every call. fromJson collects values into locals while looping over
 * members and constructs the object once the closing brace is consumed. toJson always emits both
 * keys in a fixed order.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownWithCreditJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxBreakdownWithCredit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String =
      buildString(44) {
        append("GeneratedJsonAdapter(").append("TaxBreakdownWithCredit").append(')')
      }

  override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
    var amount: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> amount = this.nullableDoubleAdapter.fromJson(reader)
        1 -> label = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TaxBreakdownWithCredit(
        amount = amount,
        label = label
    )
  }

  /**
   * Only a non-null object is accepted; the properties inside it may still be null and are passed
   * to the delegates as they are.
   */
  override fun toJson(writer: JsonWriter, value_: TaxBreakdownWithCredit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
