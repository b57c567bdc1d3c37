/*
 * Reads and writes TaxBreakdownIo as a JSON object with "amount" and "label" keys, handing each
 * value to a Moshi adapter for its type that is obtained once per adapter instance. fromJson walks
 * the object's members in any order, keeps the last value seen for a repeated key and skips
 * unknown keys. It then builds the object from whatever was found, so a missing key leaves that
 * property null.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaxBreakdownIoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxBreakdownIo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TaxBreakdownIo").append(')')
    }

  override fun fromJson(reader: JsonReader): TaxBreakdownIo {
    var amount: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 amount, 1 label) or -1 when it matches
      // neither.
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
    return TaxBreakdownIo(
        amount = amount,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value_: TaxBreakdownIo?) {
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
