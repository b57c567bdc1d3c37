/*
 * Converts ClashDetails to and from a JSON object with the keys type, uid, meta_info and data.
 * Reading matches each key against a fixed options list, passes the value to the adapter for that
 * field's type, and builds the object after the closing brace. Writing emits the four keys in the
 * same order. Nested MetaInfo and PipData values go through adapters taken from the Moshi instance
 * given at construction, and MetaInfo can lead back into ClashDetails.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClashDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClashDetails>() {
  /**
   * The index order here must match the branches in fromJson: 0 is type, 1 is uid, 2 is meta_info
   * and 3 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "uid", "meta_info",
      "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableMetaInfoAdapter: JsonAdapter<MetaInfo?> =
      moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

  private val nullablePipDataAdapter: JsonAdapter<PipData?> =
      moshi.adapter(PipData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ClashDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): ClashDetails {
    var type: String? = null
    var uid: String? = null
    var metaInfo: MetaInfo? = null
    var data: PipData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An absent key leaves its field null, and a repeated key overwrites the earlier value, so
      // the last one wins.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> metaInfo = nullableMetaInfoAdapter.fromJson(reader)
        3 -> data = nullablePipDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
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
        data = data
    )
  }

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
    nullablePipDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
