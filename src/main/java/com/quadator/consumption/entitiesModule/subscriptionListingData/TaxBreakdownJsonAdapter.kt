/*
 * Converts TaxBreakdown to and from a JSON object whose two keys, amount and label, are both
 * optional. fromJson reads the keys in any order into local nullables and skips unknown keys. It
 * builds the object only after endObject has consumed the closing brace. toJson writes both keys
 * in a fixed order. A missing key and an explicit JSON null both end as null.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TaxBreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxBreakdown>() {
  /**
   * selectName returns each name's position in this list, so amount is 0 and label is 1 to match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * A capacity of 34 is the exact length: 21 characters for the prefix, 12 for TaxBreakdown and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TaxBreakdown").append(')') }

  public override fun fromJson(reader: JsonReader): TaxBreakdown {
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
    return TaxBreakdown(
        amount = amount,
        label = label
    )
  }

  public override fun toJson(writer: JsonWriter, value: TaxBreakdown?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
