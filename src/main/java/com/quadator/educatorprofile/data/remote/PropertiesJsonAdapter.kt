/*
 * Converts between JSON objects and Properties with Moshi, reading twelve snake_case keys into
 * nullable String, Int and Boolean values and writing them back in a fixed order. fromJson keeps a
 * bit mask of which keys appeared. When every key was seen, it calls the ordinary constructor.
 * Otherwise it calls the Kotlin-generated defaults constructor, which it finds by reflection and
 * caches in constructorRef. Three delegate adapters, obtained once from the Moshi instance, handle
 * each value and its nulls for both reading and writing.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON object adapter for [Properties].
 */
@OptIn(ExperimentalStdlibApi::class)
public class PropertiesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Properties>() {
  /**
   * The index of each name is both the branch number matched in fromJson and the mask bit that
   * branch clears, so reordering or inserting a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permalink",
      "attendance", "uid", "post_thumbnail", "relative_link", "live_at", "state", "duration",
      "slug", "name", "is_offline", "is_live_streaming_enabled")

  /**
   * One instance serves all seven String properties, and the Int and Boolean adapters below are
   * shared the same way; the trailing name argument only labels the adapter request.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "permalink")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isOffline")

  /**
   * Filled lazily on the first read that lacks some key; concurrent first reads may each look the
   * constructor up and store it, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<Properties>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')')
    }

  /**
   * beginObject and endObject throw if the input is not a JSON object, and a delegate adapter
   * throws when a value has an unusable type, so no partial Properties is returned.
   */
  override fun fromJson(reader: JsonReader): Properties {
    var permalink: String? = null
    var attendance: Int? = null
    var uid: String? = null
    var postThumbnail: String? = null
    var relativeLink: String? = null
    var liveAt: String? = null
    var state: Int? = null
    var duration: Int? = null
    var slug: String? = null
    var name: String? = null
    var isOffline: Boolean? = null
    var isStreamingEnabled: Boolean? = null
    // Starts with all 32 bits set; each recognized key clears the bit at its option index, so a
    // bit still set means that key never appeared. A key present with JSON null still clears its
    // bit and yields null rather than the default, and a repeated key simply overwrites the
    // earlier value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            // 0xfffffffe clears bit 0; the later branches clear bits 1 through 11 in turn, ending
            // with 0xfffff7ff for index 11.
            mask = mask and 0xfffffffe.toInt() 
          }
        1 -> {
            attendance = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt() 
          }
        2 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt() 
          }
        3 -> {
            postThumbnail = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt() 
          }
        4 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt() 
          }
        5 -> {
            liveAt = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt() 
          }
        6 -> {
            state = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt() 
          }
        7 -> {
            duration = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt() 
          }
        8 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffeff.toInt() 
          }
        9 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffdff.toInt() 
          }
        10 -> {
            isOffline = nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0xfffffbff.toInt() 
          }
        11 -> {
            isStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
            mask = mask and 0xfffff7ff.toInt() 
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both calls are needed: skipName drops the key and skipValue drops its whole value,
            // including any nested object or array.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xfffff000 is the mask with exactly the low twelve bits cleared, meaning all twelve keys
    // were read. For example, if only "uid" appears, the mask is 0xfffffffb, this test fails, and
    // the reflective path runs.
    if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Properties(
          permalink = permalink,
          attendance = attendance,
          uid = uid,
          postThumbnail = postThumbnail,
          relativeLink = relativeLink,
          liveAt = liveAt,
          state = state,
          duration = duration,
          slug = slug,
          name = name,
          isOffline = isOffline,
          isStreamingEnabled = isStreamingEnabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          Properties::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it }
      // The mask tells the generated constructor which arguments to replace with their declared
      // defaults. In the uid-only case, bit 2 is clear, so uid is passed through while the other
      // eleven take defaults. The trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          permalink,
          attendance,
          uid,
          postThumbnail,
          relativeLink,
          liveAt,
          state,
          duration,
          slug,
          name,
          isOffline,
          isStreamingEnabled,
          mask,
          null// DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes every key in fixed order even when its value is null; whether a null is emitted or
   * dropped along with its name depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value_.attendance)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("post_thumbnail")
    nullableStringAdapter.toJson(writer, value_.postThumbnail)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("is_offline")
    nullableBooleanAdapter.toJson(writer, value_.isOffline)
    writer.name("is_live_streaming_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isStreamingEnabled)
    writer.endObject()
  }
}
