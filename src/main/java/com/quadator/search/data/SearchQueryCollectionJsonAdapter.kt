/*
 * Maps SearchQueryCollection to and from a JSON object holding just a "name" key, read and written
 * through a nullable string adapter.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchQueryCollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * 43 = 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchQueryCollection").append(')') }

  override fun fromJson(reader: JsonReader): SearchQueryCollection {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key other than "name" is skipped along with its value, so extra fields in the payload
      // are ignored.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "name" never appeared, the collection is built with a null name.
    return SearchQueryCollection(
        name = name
    )
  }

  /**
   * Always writes the "name" key, passing a null name to the string adapter; a null collection
   * throws instead.
   */
  override fun toJson(writer: JsonWriter, value_: SearchQueryCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
