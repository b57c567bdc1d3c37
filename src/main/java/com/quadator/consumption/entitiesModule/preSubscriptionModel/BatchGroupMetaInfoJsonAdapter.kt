/*
 * Reads and writes BatchGroupMetaInfo as a JSON object with two nullable string fields. fromJson
 * matches each key against a prebuilt options table and hands each value to one shared String
 * adapter. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BatchGroupMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGroupMetaInfo>() {
  /**
   * The option indexes must match the when branches in fromJson: 0 is text and 1 is icon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BatchGroupMetaInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): BatchGroupMetaInfo {
    var text: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra keys are skipped instead of
      // failing the read.
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        1 -> icon = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their property null, so {"icon":"x"} gives text = null.
    return BatchGroupMetaInfo(
        text = text,
        icon = icon
    )
  }

  override fun toJson(writer: JsonWriter, `value`: BatchGroupMetaInfo?) {
    if (value == null) {
      // A null root value is rejected; callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
