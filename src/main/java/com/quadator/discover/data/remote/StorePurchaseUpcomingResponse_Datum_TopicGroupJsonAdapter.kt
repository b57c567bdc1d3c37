/*
 * Converts a topic group JSON object with title and name strings to
 * StorePurchaseUpcomingResponse.Datum.TopicGroup and back. Each entry of a Programme's
 * topic_groups list has this type.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseUpcomingResponse_Datum_TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<StorePurchaseUpcomingResponse.Datum.TopicGroup>() {
  /**
   * Index 0 is title and 1 is name, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Capacity 68 is 21 for the prefix, 46 for the type name and 1 for the parenthesis, the exact
   * length of the text.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("StorePurchaseUpcomingResponse.Datum.TopicGroup")
          .append(')')
  }


  override
      fun fromJson(reader: JsonReader): StorePurchaseUpcomingResponse.Datum.TopicGroup {
    var title: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> title = nullableStringAdapter.fromJson(reader)
          1 -> name = nullableStringAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both the name and its value leaves the reader at the next key for the
          // following hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, so an empty object {} yields TopicGroup(title = null,
    // name = null).
    return StorePurchaseUpcomingResponse.Datum.TopicGroup(
        title = title,
        name = name)
  }

  override
      fun toJson(writer: JsonWriter, value_: StorePurchaseUpcomingResponse.Datum.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
