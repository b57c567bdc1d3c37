/*
 * Converts Reaction objects to and from JSON objects using Moshi. fromJson matches each key
 * against a fixed option table and hands the value to a per-type delegate adapter. It builds the
 * Reaction only once the object ends. toJson writes the three keys in the same fixed order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReactionJsonAdapter(moshi: Moshi) : JsonAdapter<Reaction>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is reaction, 1 is count, 2 is
   * is_me_reacted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reaction",
      "count",
      "is_me_reacted")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reaction")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "count")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMeReacted")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Reaction").append(')')
  }

  override fun fromJson(reader: JsonReader): Reaction {
    var reaction: String? = null
    var count: Long? = null
    var isMeReacted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reaction = nullableStringAdapter.fromJson(reader)
        1 -> count = nullableLongAdapter.fromJson(reader)
        2 -> isMeReacted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the payload do
          // not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, so an empty object {} yields Reaction(null, null, null).
    return Reaction(
        reaction = reaction,
        count = count,
        isMeReacted = isMeReacted
    )
  }

  override fun toJson(writer: JsonWriter, value_: Reaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reaction")
    nullableStringAdapter.toJson(writer, value_.reaction)
    writer.name("count")
    nullableLongAdapter.toJson(writer, value_.count)
    writer.name("is_me_reacted")
    nullableBooleanAdapter.toJson(writer, value_.isMeReacted)
    writer.endObject()
  }
}
