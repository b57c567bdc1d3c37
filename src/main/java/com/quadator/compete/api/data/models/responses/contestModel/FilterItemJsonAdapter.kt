/*
 * Reads and writes FilterItem as a JSON object. fromJson collects each known key through a
 * nullable adapter and skips any unknown key. No property has a default, so it calls the
 * constructor directly without a mask. toJson writes the three keys in a fixed order.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterItem>() {
  /**
   * This order fixes the indexes 0 to 2 that the branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default_filter", "title",
      "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "defaultFilter")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  /**
   * 32 is the exact length of the text: 21 for the prefix, 10 for the name and 1 for the bracket.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FilterItem").append(')')
      }

  /**
   * A missing key leaves its property null in the result, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): FilterItem {
    var result_defaultFilter: Boolean? = null
    var result_title: String? = null
    var result_value: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result_defaultFilter = nullableBooleanAdapter.fromJson(reader)
        1 -> result_title = nullableStringAdapter.fromJson(reader)
        2 -> result_value = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterItem(
        defaultFilter = result_defaultFilter,
        title = result_title,
        value = result_value
    )
  }

  /**
   * A null item throws here, while its null fields are passed on to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: FilterItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default_filter")
    nullableBooleanAdapter.toJson(writer, value.defaultFilter)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
