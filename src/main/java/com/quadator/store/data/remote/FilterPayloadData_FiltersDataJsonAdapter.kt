/*
 * Reads and writes FiltersData JSON, where key is a string and value a list of strings, both
 * required. Unknown names are skipped, an explicit null for either field throws unexpectedNull
 * inside the loop, and a field never seen throws missingProperty once the object closes.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterPayloadData_FiltersDataJsonAdapter(moshi: Moshi) : JsonAdapter<FilterPayloadData.FiltersData>() {
  /**
   * Indices 0 and 1 from selectName follow this name order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "value")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FilterPayloadData.FiltersData").append(')') }

  override fun fromJson(reader: JsonReader): FilterPayloadData.FiltersData {
    var key: String? = null
    var value_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value_ = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so when both names are missing the key error is
    // reported first.
    return FilterPayloadData.FiltersData(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Always writes both fields; a null value itself throws, and the message points to nullSafe
   * wrapping for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value: FilterPayloadData.FiltersData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    listOfStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
