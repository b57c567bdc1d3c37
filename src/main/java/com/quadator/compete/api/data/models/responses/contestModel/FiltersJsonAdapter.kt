/*
 * Reads and writes Filters as a JSON object. The items array is parsed through a list adapter that
 * Moshi builds for List<FilterItem>, which reads each element as a FilterItem. Unknown keys are
 * skipped, and missing keys become null.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FiltersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Filters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filter_title", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filterTitle")

  private val nullableListOfFilterItemAdapter: JsonAdapter<List<FilterItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java),
      emptySet(), "items")

  /**
   * 29 is the exact length of the text: 21 for the prefix, 7 for the name and 1 for the bracket.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Filters").append(')')
      }

  /**
   * Neither property has a default, so the constructor is called directly. An empty object yields
   * a Filters with both fields null.
   */
  override fun fromJson(reader: JsonReader): Filters {
    var result_filterTitle: String? = null
    var result_items: List<FilterItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result_filterTitle = nullableStringAdapter.fromJson(reader)
        1 -> result_items = nullableListOfFilterItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Filters(
        filterTitle = result_filterTitle,
        items = result_items
    )
  }

  /**
   * Keys are written in the same order as in options, and a null Filters throws.
   */
  override fun toJson(writer: JsonWriter, value: Filters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_title")
    nullableStringAdapter.toJson(writer, value.filterTitle)
    writer.name("items")
    nullableListOfFilterItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
