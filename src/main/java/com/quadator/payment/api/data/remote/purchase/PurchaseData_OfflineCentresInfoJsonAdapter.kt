/*
 * Reads and writes PurchaseData.OfflineCentresInfo as a one-key JSON object whose city_name string
 * becomes cityName. Any other key is skipped, and an object without city_name gives a null
 * cityName.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.payment.api.data.remote.purchase.PurchaseData.OfflineCentresInfo

class PurchaseData_OfflineCentresInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineCentresInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("city_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cityName")

  /**
   * Capacity 53 is a 21-character prefix, 31 for PurchaseData.OfflineCentresInfo and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("PurchaseData.OfflineCentresInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): OfflineCentresInfo {
    reader.beginObject()
    var cityName: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cityName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the unmatched key's value, even a nested object, so the loop resumes at the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfflineCentresInfo(
        cityName = cityName
    )
  }

  override fun toJson(writer: JsonWriter, value: OfflineCentresInfo?) {
    // Throws on null input instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city_name")
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.endObject()
  }
}
