/*
 * Converts between Room and the JSON object with keys state and uid. Both fields are optional:
 * fromJson accepts keys in any order, skips unknown ones and leaves an absent key null, and toJson
 * writes state and then uid through nullable adapters.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RoomJsonAdapter(moshi: Moshi) : JsonAdapter<Room>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uid")

  /**
   * The capacity of 26 is the exact length of the text: 21 for the prefix, 4 for Room and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Room").append(')') }

  override fun fromJson(reader: JsonReader): Room {
    reader.beginObject()
    var state: Int? = null
    var uid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> state = nullableIntAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Room(
        state = state,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value_: Room?) {
    // Only a null Room itself is refused; wrapping this adapter with nullSafe lets callers write
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
