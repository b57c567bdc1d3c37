/*
 * Converts SearchBarHintsResponse to and from a JSON object with one key, "search_hints", and
 * hands the string array to a Moshi list adapter. Reading walks the object key by key, keeps the
 * matching value and skips the rest. Writing always names that key.
 */
package com.quadator.consumption.entitiesModule.cmsSearchBarHints

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchBarHintsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchBarHintsResponse>() {
  /**
   * selectName returns index 0 in this table for "search_hints" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("search_hints")

  private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "searchHints")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchBarHintsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchBarHintsResponse {
    var searchHints: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a missing key leaves searchHints null,
        // so {} gives SearchBarHintsResponse(null).
        0 -> searchHints = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchBarHintsResponse(
        searchHints = searchHints
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchBarHintsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("search_hints")
    listAdapter.toJson(writer, value_.searchHints)
    writer.endObject()
  }
}
