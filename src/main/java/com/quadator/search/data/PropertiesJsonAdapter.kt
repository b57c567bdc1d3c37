/*
 * Converts a JSON object into a Properties value and back using Moshi's streaming reader and
 * writer. The names in options and the numbered branches in fromJson must stay in the same order,
 * because selectName returns a position in that list and the branch with that number stores the
 * value. All fifteen fields go through one of two shared delegates, for nullable Int or nullable
 * String. Reading leaves absent keys null and discards unknown ones, while writing emits every
 * name in a fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {

  /**
   * Positions run from 0 for "attendance" to 14 for "finished_at", and fromJson branches on these
   * numbers. Inserting a name in the middle shifts every later index, so the when branches must be
   * renumbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "instructions", "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug",
      "state", "uid", "title", "start_time", "seconds_before_live", "finished_at")

  /**
   * One instance serves all four Int fields: attendance, duration, state and seconds_before_live.
   * Asking for the boxed Integer type means a JSON null decodes to null instead of failing. The
   * trailing name only labels Moshi's error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  /**
   * One instance serves all eleven String fields, and a JSON null becomes a null field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instructions")

  /**
   * The capacity is exact: "GeneratedJsonAdapter(" is 21 characters, "Properties" is 10 and ")" is
   * 1, giving 32.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  override fun fromJson(reader: JsonReader): Properties {
    // Every local starts as null, so a key missing from the object leaves that field null. If a
    // key repeats, the later value overwrites the earlier one.
    var attendance: Int? = null
    var duration: Int? = null
    var instructions: String? = null
    var liveAt: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: String? = null
    var relativeLink: String? = null
    var slug: String? = null
    var state: Int? = null
    var uid: String? = null
    var title: String? = null
    var startTime: String? = null
    var secondsBeforeLive: Int? = null
    var finishedAt: String? = null
    // This fails if the next token is not the start of an object, such as an array or a bare
    // string.
    reader.beginObject()
    while (reader.hasNext()) {
      // On a match, selectName consumes the name and returns its index. For example, "state"
      // returns 9 and fills state. On no match it returns -1 without consuming the name.
      when (reader.selectName(options)) {
        0 -> attendance = nullableIntAdapter.fromJson(reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> instructions = nullableStringAdapter.fromJson(reader)
        3 -> liveAt = nullableStringAdapter.fromJson(reader)
        4 -> name = nullableStringAdapter.fromJson(reader)
        5 -> permalink = nullableStringAdapter.fromJson(reader)
        6 -> postThumbnail = nullableStringAdapter.fromJson(reader)
        7 -> relativeLink = nullableStringAdapter.fromJson(reader)
        8 -> slug = nullableStringAdapter.fromJson(reader)
        9 -> state = nullableIntAdapter.fromJson(reader)
        10 -> uid = nullableStringAdapter.fromJson(reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        12 -> startTime = nullableStringAdapter.fromJson(reader)
        13 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
        14 -> finishedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This requires that every member was read or skipped, which the loop ensures by running until
    // hasNext is false.
    reader.endObject()
    return Properties(
        attendance = attendance,
        duration = duration,
        instructions = instructions,
        liveAt = liveAt,
        name = name,
        permalink = permalink,
        postThumbnail = postThumbnail,
        relativeLink = relativeLink,
        slug = slug,
        state = state,
        uid = uid,
        title = title,
        startTime = startTime,
        secondsBeforeLive = secondsBeforeLive,
        finishedAt = finishedAt
    )
  }

  /**
   * A null Properties cannot become an object here, so the caller must wrap the adapter with
   * nullSafe to write nulls.
   */
  override fun toJson(writer: JsonWriter, value: Properties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Each name is followed at once by its value. Null values are passed to the delegate, and the
    // writer's serialize-nulls setting decides whether they appear in the output.
    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value.attendance)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value.instructions)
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
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
    writer.name("seconds_before_live")
    nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
    writer.name("finished_at")
    nullableStringAdapter.toJson(writer, value.finishedAt)
    writer.endObject()
  }
}
