/*
 * Reads and writes Reaction as a JSON object with three optional keys, through Moshi's nullable
 * String, Long and Boolean adapters. fromJson matches keys by index in options and skips unknown
 * names with their values. It never fails on a missing key, since every field accepts null. toJson
 * writes reaction, count and is_me_reacted in that order.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reaction>() {
  /**
   * Index 2 maps the snake-case is_me_reacted to isMeReacted; reordering these names changes the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reaction", "count",
      "is_me_reacted")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reaction")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "count")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMeReacted")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Reaction").append(')') }

  /**
   * Example: {"count":3,"extra":[1]} gives Reaction(null, 3, null); a repeated key keeps its last
   * value.
   */
  public override fun fromJson(reader: JsonReader): Reaction {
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
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Reaction(
        reaction = reaction,
        count = count,
        isMeReacted = isMeReacted
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reaction?) {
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
