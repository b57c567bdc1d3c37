/*
 * Converts MetaInfo to and from a JSON object that holds only clash_details. fromJson skips every
 * other key and passes the clash_details value to the ClashDetails adapter from Moshi, which can
 * in turn read a nested meta_info. toJson writes the single key back.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clash_details")

  private val nullableClashDetailsAdapter: JsonAdapter<ClashDetails?> =
      moshi.adapter(ClashDetails::class.java, emptySet(), "clashDetails")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): MetaInfo {
    var clashDetails: ClashDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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

  /**
   * Throws on a null MetaInfo. Whether a null clashDetails appears as a key in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clash_details")
    nullableClashDetailsAdapter.toJson(writer, value_.clashDetails)
    writer.endObject()
  }
}
