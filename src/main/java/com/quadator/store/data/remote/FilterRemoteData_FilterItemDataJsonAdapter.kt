/*
 * Reads and writes one FilterItemData object, a label and code pair, using one nullable String
 * adapter obtained from Moshi for both fields.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.store.data.remote.FilterRemoteData.FilterItemData

class FilterRemoteData_FilterItemDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterItemData>() {
  /**
   * selectName returns 0 for "label" and 1 for "code", which the when branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FilterRemoteData.FilterItemData").append(')') }

  public override fun fromJson(reader: JsonReader): FilterItemData {
    var label: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted names and their values are dropped, so extra fields in the JSON never reach
          // FilterItemData.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterItemData(
      label = label,
      code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value: FilterItemData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null input has already thrown above, so this point always has an item to write, and output
    // keeps the label-then-code order.
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
