/*
 * Maps ClashDetails to and from JSON. String fields go through one shared String adapter, and the
 * nested meta_info and data values go to adapters that Moshi supplies for MetaInfo and Data.
 */
package com.quadator.checkout.data.remote.cashStatusModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClashDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClashDetails>() {
  /**
   * The order of these names fixes the branch numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "meta_info",
      "data")

  /**
   * This adapter is shared by type and uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(MetaInfo::class.java,
      emptySet(), "metaInfo")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  /**
   * The capacity of 34 is 21 characters of prefix, plus 12 for the class name, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ClashDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): ClashDetails {
    reader.beginObject()
    var type: String? = null
    var uid: String? = null
    var metaInfo: MetaInfo? = null
    var `data`: Data? = null
    while (reader.hasNext()) {
      // Each listed key is decoded by its delegate, and any key not in options falls through to
      // the skip branch.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
        3 -> `data` = nullableDataAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and the value keeps unknown fields from breaking the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClashDetails(
        type = type,
        uid = uid,
        metaInfo = metaInfo,
        `data` = `data`
    )
  }

  /**
   * A null argument throws, and otherwise all four keys are written in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: ClashDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("meta_info")
    nullableMetaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
