/*
 * Converts a JSON object to BatchGroupFilter and back, matching filter_name, filter_display_name
 * and values by index. Both name fields share one nullable String adapter. values uses a separate
 * List<String> adapter. Unknown keys are skipped, and keys that are absent leave their fields
 * null.
 */
package com.quadator.consumption.entitiesModule.batchGroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BatchGroupFilterJsonAdapter(moshi: Moshi) : JsonAdapter<BatchGroupFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filter_name",
      "filter_display_name", "values")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filterName")

  /**
   * newParameterizedType builds the full List<String> type, so Moshi resolves a collection adapter
   * that reads each element as a String rather than working with an erased List.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "values")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BatchGroupFilter").append(')') }

  override fun fromJson(reader: JsonReader): BatchGroupFilter {
    var filterName: String? = null
    var filterDisplayName: String? = null
    var values: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filterName = nullableStringAdapter.fromJson(reader)
        1 -> filterDisplayName = nullableStringAdapter.fromJson(reader)
        // A JSON null here yields null, while [] yields an empty list, so callers can tell the two
        // apart.
        2 -> values = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatchGroupFilter(
        filterName = filterName,
        filterDisplayName = filterDisplayName,
        values = values
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatchGroupFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filter_name")
    nullableStringAdapter.toJson(writer, value_.filterName)
    writer.name("filter_display_name")
    nullableStringAdapter.toJson(writer, value_.filterDisplayName)
    writer.name("values")
    // The list adapter writes the values back as a JSON array of strings, so a parsed list can be
    // written out again unchanged.
    nullableListOfStringAdapter.toJson(writer, value_.values)
    writer.endObject()
  }
}
