/*
 * Converts a JSON object to BatchGroupData and back, matching the uid, name and slug keys by
 * index. All three values pass through one nullable String adapter. fromJson gathers the values
 * into locals and builds the object only after endObject. toJson writes the keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGroupData>() {
  /**
   * The indices returned by selectName follow the order given here, so reordering these names
   * without the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "slug")

  /**
   * One String adapter serves uid, name and slug alike; uid is only the label passed with the
   * lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BatchGroupData").append(')') }

  override fun fromJson(reader: JsonReader): BatchGroupData {
    var uid: String? = null
    var name: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchGroupData(
        uid = uid,
        name = name,
        slug = slug
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatchGroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each field is written even when it is null, and the writer decides whether a null pair
    // reaches the output.
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }
}
