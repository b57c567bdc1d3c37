/*
 * Converts Properties to and from a JSON object. fromJson streams over the keys, matches each one
 * against a fixed name table, and keeps each value in a local until the object closes; only then
 * does it build the result. toJson writes every field back under its JSON key in a fixed order.
 * The Int fields share one nested adapter and the String fields share another, and both come from
 * the Moshi instance when the adapter is built.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
  /**
   * The position of a name in this list is the index that selectName returns, so the order must
   * match the when branches in fromJson; for example, "slug" sits at index 7 and is stored in
   * slug.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration", "live_at", "name",
      "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid")

  /**
   * Used by attendance, duration and state. The boxed Java Integer type is requested because
   * primitive int cannot hold the null that these fields allow.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  override fun fromJson(reader: JsonReader): Properties {
    var attendance: Int? = null
    var duration: Int? = null
    var liveAt: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: String? = null
    var relativeLink: String? = null
    var slug: String? = null
    var state: Int? = null
    var uid: String? = null

    reader.beginObject()
    // Keys may arrive in any order. If a key appears twice, its last value wins, and a key that
    // never appears leaves its local null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attendance = nullableIntAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> liveAt = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> postThumbnail = nullableStringAdapter.fromJson(reader)
        6 -> relativeLink = nullableStringAdapter.fromJson(reader)
        7 -> slug = nullableStringAdapter.fromJson(reader)
        8 -> state = nullableIntAdapter.fromJson(reader)
        9 -> uid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both consumed so the reader lands on the next key; for
          // {"uid":"a","x":1}, only uid is set and x is dropped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Properties(
        attendance = attendance,
        duration = duration,
        liveAt = liveAt,
        name = name,
        permalink = permalink,
        postThumbnail = postThumbnail,
        relativeLink = relativeLink,
        slug = slug,
        state = state,
        uid = uid
    )
  }

  override fun toJson(writer: JsonWriter, value: Properties?) {
    // Only a non-null Properties can be written, so callers that might pass null need the
    // nullSafe() wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value.attendance)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value.liveAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("post_thumbnail")
    nullableStringAdapter.toJson(writer, value.postThumbnail)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
