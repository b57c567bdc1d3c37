/*
 * Converts TopicRecentSearch to and from a JSON object with the keys "type", "uid" and "title"
 * through Moshi. fromJson reads the object in one pass and matches each key by its position in
 * options, so the branch numbers and the key order must stay in step. "type" and "uid" are
 * required: a null value for either throws at once, and an absent key throws after the object is
 * closed. "title" may be null or absent. toJson writes the three keys in a fixed order.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicRecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<TopicRecentSearch>() {
  /**
   * Index 0 is "type", 1 is "uid" and 2 is "title", matching the when branches in fromJson;
   * reordering this list without reordering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
        "uid",
        "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

  /**
   * This is the same String adapter type as stringAdapter; the difference is only that title's
   * result is stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TopicRecentSearch").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicRecentSearch {
    var type: String? = null
    var uid: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here, as in {"type":null}, fails with unexpectedNull; an absent
        // key is caught later by missingProperty.
        0 -> type =
            stringAdapter.fromJson(
            reader)

            ?:
            throw Util.unexpectedNull("type",
                  "type",
                  reader)

        1 -> uid =
            stringAdapter.fromJson(
            reader)

            ?:
            throw Util.unexpectedNull("uid",
                  "uid",
                  reader)

        2 -> title =
            nullableStringAdapter.fromJson(
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key that never appeared leaves its local null, so {"type":"t"} gets through the
    // loop and then throws missingProperty for "uid".
    return TopicRecentSearch(
        type = type ?: throw Util.missingProperty("type", "type",
          reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        title = title
        )
  }

  override fun toJson(writer: JsonWriter, value: TopicRecentSearch?) {
    // This adapter never writes a null object itself; callers that need that must use the nullSafe
    // wrapper.
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
