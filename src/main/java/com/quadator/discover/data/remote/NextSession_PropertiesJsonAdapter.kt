/*
 * Converts NextSession.Properties to and from a JSON object through Moshi, using one adapter each
 * for Int?, String? and untyped values. fromJson walks the object's keys, stores each known value
 * and clears that key's bit in a mask, and skips keys it does not know. If all ten keys were seen
 * it builds Properties directly. Otherwise it passes the mask to Kotlin's default-argument
 * constructor, found by reflection and cached, so missing fields fall back to their defaults.
 * toJson writes the fields back under the same snake_case names.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.NextSession.Properties
import java.lang.reflect.Constructor

public class NextSession_PropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Properties>() {
  /**
   * Each key's position in this list is the index selectName returns and the mask bit it clears in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attendance", "duration",
      "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  /**
   * post_thumbnail has no fixed shape, so it is decoded into Moshi's untyped values such as maps,
   * lists, strings, doubles or booleans, and it is written back the same way.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "postThumbnail")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may both
   * look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<Properties>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NextSession.Properties").append(')') }

  override fun fromJson(reader: JsonReader): Properties {
    var attendance: Int? = null
    var duration: Int? = null
    var liveAt: String? = null
    var name: String? = null
    var permalink: String? = null
    var postThumbnail: Any? = null
    var relativeLink: String? = null
    var slug: String? = null
    var state: Int? = null
    var uid: String? = null
    // Starts as all ones. Bit i is cleared when the key at index i of options is read, whether its
    // value is null or not.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          attendance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          liveAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          postThumbnail = nullableAnyAdapter.fromJson(reader)
          // Skipped keys clear no bit, so they leave the result unchanged.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          state = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Ten keys clear bits 0 to 9, so 0xfffffc00 means every key was present. A missing
    // post_thumbnail, for example, leaves bit 5 set, giving 0xfffffc20.
    if (mask0 == 0xfffffc00.toInt()) {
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
    // The signature lists the ten field types, then the Int mask and a marker parameter. Any field
    // whose bit is still set gets its default, which is null for every field here.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Properties> = constructorRef ?:
        Properties::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Any::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // The argument order must match the declared parameter order, and the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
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
      mask0,
      null
    )
  }

  /**
   * A null Properties throws, unlike its fields, each of which is passed to its adapter even when
   * null.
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
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("post_thumbnail")
    // Whatever structure postThumbnail holds is written back through the untyped adapter.
    nullableAnyAdapter.toJson(writer, value.postThumbnail)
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
