/*
 * Maps Course.Properties to and from a JSON object with ten keys. duration and state go through a
 * nullable Int adapter, and the other eight go through a nullable String adapter. fromJson fills
 * locals from whatever keys arrive, skips unknown ones, and tracks in mask0 which of the ten
 * parameters were supplied. Only when all ten appear is the constructor called directly; otherwise
 * a reflectively found defaults constructor, cached in constructorRef, receives the mask so that
 * absent fields take their defaults. toJson writes every key in the same order as options.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.Properties>() {

  /**
   * Index order matters: branch 0 is duration and branch 9 is uid, and each branch clears the bit
   * 1 shl index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration",
            "instructions",
            "live_at",
            "permalink",
            "relative_link",
            "slug",
            "start_time",
            "state",
            "title",
            "uid")

  /**
   * Shared by duration and state; the name argument only labels the lookup.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  /**
   * Shared by all eight String fields, not only instructions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "instructions")

  /**
   * Set on the first read that lacks a key and reused afterwards; volatile so the stored reference
   * is visible to every thread.
   */
  @Volatile
  private var constructorRef: Constructor<Course.Properties>? = null


  /**
   * 39 is the exact length: a 21-character prefix, 17 characters for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("Course.Properties").append(')') }

  override fun fromJson(reader: JsonReader): Course.Properties {
    var duration: Int? = null
    var instructions: String? = null
    var liveAt: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var slug: String? = null
    var startTime: String? = null
    var state: Int? = null
    var title: String? = null
    var uid: String? = null
    // Each branch clears its bit even when the JSON value is null. As a result, an explicit null
    // overrides the default, while an absent key keeps it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            duration = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            instructions = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            liveAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            startTime = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            state = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            title = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is still pending after selectName, so it must be skipped before its
          // value can be.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all ten bits, 0x1 through 0x200, takes 0x3FF from -1 and leaves 0xFFFFFC00. A
    // payload lacking only uid leaves 0xFFFFFE00 and goes to the reflective branch.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Course.Properties(
          duration = duration,
          instructions = instructions,
          liveAt = liveAt,
          permalink = permalink,
          relativeLink = relativeLink,
          slug = slug,
          startTime = startTime,
          state = state,
          title = title,
          uid = uid)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Course.Properties> = this.constructorRef ?:
          Course.Properties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it  }
      // The argument order must match the types passed to getDeclaredConstructor: the ten values
      // first, then the Int mask, then null for the marker.
      return localConstructor.newInstance(
          duration,
          instructions,
          liveAt,
          permalink,
          relativeLink,
          slug,
          startTime,
          state,
          title,
          uid,
          mask0,
          null)
    }
  }

  /**
   * Rejects a null value instead of writing a JSON null. Null fields inside the value go to the
   * nullable adapters, and whether their keys survive depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Course.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("start_time")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
