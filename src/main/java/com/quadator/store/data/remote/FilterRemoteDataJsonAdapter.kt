/*
 * Converts FilterRemoteData to and from JSON by reading the "sorters" and "filters" fields and
 * handing each to one shared adapter for a nullable list of FilterData, taken from the Moshi
 * instance given at construction. Reading ignores field order and unknown names, while writing
 * emits both names in a fixed order.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.store.data.remote.FilterRemoteData.FilterData

class FilterRemoteDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterRemoteData>() {
  /**
   * selectName returns the position in this list, so 0 means "sorters", 1 means "filters" and -1
   * means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sorters", "filters")

  private val nullableListOfFilterDataAdapter: JsonAdapter<List<FilterData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterData::class.java), emptySet(),
      "sorter")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterRemoteData").append(')') }

  public override fun fromJson(reader: JsonReader): FilterRemoteData {
    var sorter: List<FilterData>? = null
    // A field that appears twice keeps its last value, and a missing one stays null.
    var filter: List<FilterData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sorter = nullableListOfFilterDataAdapter.fromJson(reader)
        1 -> filter = nullableListOfFilterDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader lined up on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterRemoteData(
      sorter = sorter,
      filter = filter
    )
  }

  public override fun toJson(writer: JsonWriter, value: FilterRemoteData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sorters")
    nullableListOfFilterDataAdapter.toJson(writer, value.sorter)
    writer.name("filters")
    nullableListOfFilterDataAdapter.toJson(writer, value.filter)
    writer.endObject()
  }
}
