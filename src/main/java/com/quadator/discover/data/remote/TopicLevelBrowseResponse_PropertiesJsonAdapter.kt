/*
 * Converts the Properties object of a topic-level browse response to and from JSON with Moshi,
 * mapping snake_case keys such as live_at and post_thumbnail onto ten nullable properties.
 * fromJson accepts keys in any order, skips unknown ones and records in a bit mask which keys it
 * saw. When all ten were seen it calls the primary constructor; otherwise it calls Kotlin's
 * default-argument constructor through reflection, so absent properties take their declared
 * defaults. That constructor is looked up once and kept in constructorRef, and toJson writes all
 * ten keys back under the same names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_PropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.Properties>() {
  /**
   * selectName reports a key by its position here, so index 0 is attendance and 9 is uid; the same
   * index picks the mask bit cleared in fromJson, so reordering this list means renumbering both
   * the when branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  @Volatile
  private var constructorRef:
      Constructor<TopicLevelBrowseResponse.Properties>? = null

  /**
   * Capacity 57 is the exact text length: 21 for the prefix, 35 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.Properties").append(')') }

  override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.Properties {
    reader.beginObject()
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
    // Starts with all bits set; each recognised key clears its own bit, so a bit still set among
    // the low ten marks a key that never appeared. A repeated key clears the same bit again and
    // its last value wins.
    var mask = -1
    while (reader.hasNext()) {
      // A key present with a null value still clears its bit, so the constructor receives null
      // rather than that property's default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          attendance = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          duration = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          liveAt = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          postThumbnail = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          slug = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          state = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask = mask and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used.
    return if (mask == 0xfffffc00.toInt()) {
      TopicLevelBrowseResponse.Properties(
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
    } else {
      // Parameters are the ten property types in declaration order, then the Int mask and the
      // DefaultConstructorMarker Kotlin adds to default-argument constructors; if properties
      // change, this list must follow or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor = this.constructorRef ?:
          TopicLevelBrowseResponse.Properties::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
      // A set bit in mask tells the constructor to use that parameter's default, so the null
      // placeholders for absent keys are ignored; the trailing null fills the marker slot.
      localConstructor.newInstance(
          attendance,
          duration,
          liveAt,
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
   * Writes keys in options order under the same names fromJson matches; a null top-level value is
   * rejected instead of written.
   */
  override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value_.attendance)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("post_thumbnail")
    nullableStringAdapter.toJson(writer, value_.postThumbnail)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
