/*
 * Converts TaxBreakdown to and from a JSON object holding "amount" and "label". The same key table
 * serves both directions, and Moshi's adapters for nullable Double and String are fetched once at
 * construction. Reading accepts keys in any order, lets a later duplicate overwrite an earlier one
 * and discards unknown members, while absent keys stay null in the result.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TaxBreakdown").append(')')
    }

  override fun fromJson(reader: JsonReader): TaxBreakdown {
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
    return TaxBreakdown(
        amount = amount,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaxBreakdown?) {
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
