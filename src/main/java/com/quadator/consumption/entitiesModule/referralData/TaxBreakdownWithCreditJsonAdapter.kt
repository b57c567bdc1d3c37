/*
 * Reads and writes a TaxBreakdownWithCredit as a JSON object with the keys amount and label, using
 * a nullable Double adapter and a nullable String adapter taken from the given Moshi instance.
 * fromJson collects both values in any order and then builds the object, and toJson writes them
 * back under the same keys.
 */
package com.quadator.consumption.entitiesModule.referralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused_parameter")
class TaxBreakdownWithCreditJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxBreakdownWithCredit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TaxBreakdownWithCredit").append(')') }

  /**
   * A missing key leaves its property null, and unknown keys are skipped together with their
   * values. A repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): TaxBreakdownWithCredit {
    var amount: Double? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
            0 -> amount = doubleAdapter.fromJson(reader)
            1 -> label = stringAdapter.fromJson(reader)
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
   * Null is rejected here. A nullable value must be written through the nullSafe wrapper named in
   * the message.
   */
  override fun toJson(writer: JsonWriter, value: TaxBreakdownWithCredit?) {
        if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
