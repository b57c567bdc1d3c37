/*
 * Converts JSON objects to and from NextSession.Properties values for Moshi. fromJson reads keys
 * in any order by matching them against the options table. Each value goes to a shared nullable
 * Int or String adapter, and each key seen clears one bit of a mask. The mask then decides between
 * the plain constructor and a cached default-argument constructor found by reflection. toJson
 * writes the ten fields back under their snake_case names in a fixed order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class FreeClassTabResponse_Result_Course_Value_Programme_NextSession_PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties>() {
  /**
   * Index order here is the contract for the when branches in fromJson: position 0 is attendance
   * and position 9 is uid, so adding or reordering a name means renumbering the branches and their
   * mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid")

  /**
   * Shared by attendance, duration and state; the trailing string is only the property name Moshi
   * reports if the lookup fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  /**
   * Shared by all seven String properties, even though its lookup is labelled liveAt.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  /**
   * Filled lazily by the first fromJson call that misses a key, and volatile so other threads see
   * the stored reference; threads that race may each do the lookup, and the last one stored wins.
   */
  @Volatile
  private var constructorRef:
      Constructor<FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties>? = null

  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties {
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
    // Starts with all bits set, and bit i is cleared when options entry i is read. A key given an
    // explicit null still clears its bit, so the null is kept rather than replaced by a default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // attendance
          attendance = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          // duration
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          // liveAt
          liveAt = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          // permalink
          permalink = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          // postThumbnail
          postThumbnail = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          // relativeLink
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          // slug
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          // state
          state = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, meaning every key was present. Example: a
    // body holding only attendance and name clears bits 0 and 3, leaving 0xfffffff6, so the else
    // branch runs.
    if (mask == 0xfffffc00.toInt()) {
      return FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties(attendance,
          duration, liveAt, name, permalink, postThumbnail, relativeLink, slug, state, uid)
    } else {
      // Kotlin's synthetic default-argument constructor takes the ten values, then the mask, whose
      // set bits mark parameters that fall back to their declared defaults, then a marker argument
      // passed as null.
      val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties> =
          this.constructorRef ?:
              FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(attendance, duration, liveAt, name, permalink,
          postThumbnail, relativeLink, slug, state, uid, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FreeClassTabResponse.Result.Course.Value.Programme.NextSession.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order under the snake_case names from options; whether null
    // values appear in the output depends on the writer's serializeNulls setting.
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
