/*
 * Converts a Properties value to and from a JSON object with eleven snake_case keys, all nullable:
 * attendance, duration and state are ints and the rest are strings. fromJson reads keys in any
 * order, skips unknown ones and clears one mask bit per known key. Once the object ends, a full
 * set of keys calls the plain constructor, and any gap calls the default-arguments constructor
 * with the mask. toJson writes every key in declaration order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.UpcomingCoursesResponse.Properties
import java.lang.reflect.Constructor

public class UpcomingCoursesResponse_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Properties>() {
  /**
   * Order matters here: index 0 is attendance and index 10 is uid. This matches the when branches
   * below and bits 0x1 through 0x400.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "live_at", "start_time", "name", "permalink", "post_thumbnail", "relative_link", "slug",
      "state", "uid")

  /**
   * The name argument mentions one field, but this Int? adapter, like the String? adapter below,
   * is reused for every field of its type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  @Volatile
  private var constructorRef: Constructor<Properties>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UpcomingCoursesResponse.Properties").append(')') }

  override fun fromJson(reader: JsonReader): Properties {
    var attendance: Int? = null
    var duration: Int? = null
    var liveAt: String? = null
    var startTime: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: String? = null
    var relativeLink: String? = null
    var slug: String? = null
    var state: Int? = null
    var uid: String? = null
    // All 32 bits start set, and each known key clears one. A key whose value is JSON null counts
    // as present, so the field stays null instead of taking a default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // attendance
          attendance = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x1).inv()
        }
        1 -> {
          // duration
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x2).inv()
        }
        2 -> {
          // liveAt
          liveAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x4).inv()
        }
        3 -> {
          // startTime
          startTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x8).inv()
        }
        4 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x10).inv()
        }
        5 -> {
          // permalink
          permalink = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x20).inv()
        }
        6 -> {
          // postThumbnail
          postThumbnail = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x40).inv()
        }
        7 -> {
          // relativeLink
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x80).inv()
        }
        8 -> {
          // slug
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x100).inv()
        }
        9 -> {
          // state
          state = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x200).inv()
        }
        10 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x400).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF800 is -1 with the low eleven bits, 0x1 through 0x400, cleared.
    if (mask == 0xFFFFF800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Properties(
          attendance,
          duration,
          liveAt,
          startTime,
          name,
          permalink,
          postThumbnail,
          relativeLink,
          slug,
          state,
          uid
      )
    } else {
      // For a body holding only name and slug, mask = -1 & ~0x10 & ~0x100 = 0xFFFFFEEF, so the
      // nine other parameters take their defaults. The constructor is found once and stored in the
      // volatile field. Two threads racing on the first call may each look it up and store an
      // equal result.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Properties> = this.constructorRef ?:
          Properties::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.Integer::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          java.lang.Integer::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          attendance,
          duration,
          liveAt,
          startTime,
          name,
          permalink,
          postThumbnail,
          relativeLink,
          slug,
          state,
          uid,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws, as the message says: nullable values need the nullSafe wrapper. Null
   * fields are handed to their adapters, which leaves omission to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: Properties?) {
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
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value.startTime)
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
