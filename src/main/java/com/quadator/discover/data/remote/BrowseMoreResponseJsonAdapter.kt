/*
 * Converts BrowseMoreResponse to and from a JSON object holding a single "data" key, and hands the
 * list to an item-list adapter that it gets from Moshi once at construction. Reading walks the
 * object's keys, keeps the last "data" value it sees and skips all other keys. Writing always
 * names "data" before handing over its value.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrowseMoreResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseMoreResponse>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfItemAdapter: JsonAdapter<List<BrowseMoreResponse.Item>?> =
      moshi.adapter<List<BrowseMoreResponse.Item>?>(Types.newParameterizedType(List::class.java,
      BrowseMoreResponse.Item::class.java), emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BrowseMoreResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BrowseMoreResponse {
    var data: List<BrowseMoreResponse.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier list, and a JSON null leaves data null.
        0 -> data = nullableListOfItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unknown key and skipValue its value, so
          // the reader stays aligned for the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key yields a response with null data rather than an error.
    return BrowseMoreResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: BrowseMoreResponse?) {
    // Null is refused here, so callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
