/*
 * Reads and writes MetaInfo as a JSON object with the single key clash_details. The nested value
 * is handed to a ClashDetails adapter that is taken from Moshi once, at construction.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clash_details")

  private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> =
      moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")

  /**
   * 30 is exactly the length of "GeneratedJsonAdapter(MetaInfo)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

  /**
   * No key is required, so an empty object yields a MetaInfo whose clashDetails is null.
   */
  override fun fromJson(reader: JsonReader): MetaInfo {
    var clashDetails: ClashDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If clash_details appears twice, the later value replaces the earlier one.
        0 -> clashDetails = nullableClashDetailsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaInfo(
        clashDetails = clashDetails
    )
  }

  override fun toJson(writer: JsonWriter, value: MetaInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, even when clashDetails is null.
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value.clashDetails)
    writer.endObject()
  }
}
