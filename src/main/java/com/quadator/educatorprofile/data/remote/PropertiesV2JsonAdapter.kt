/*
 * Reads and writes PropertiesV2 as a JSON object with eight keys, one nullable Int and seven
 * nullable Strings. fromJson uses the same bit-mask scheme as PropertiesJsonAdapter: each
 * recognized key clears its bit. A fully populated object goes straight to the constructor, while
 * a partial one goes through the reflective defaults constructor cached in constructorRef. toJson
 * writes the eight keys back in the order of options.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON object adapter for [PropertiesV2].
 */
@OptIn(ExperimentalStdlibApi::class)
public class PropertiesV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PropertiesV2>() {
  /**
   * Each name's position is its branch number in fromJson and the mask bit it clears, so "state"
   * at index 0 maps to bit 0 and "live_at" at index 7 to bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("state", "uid", "post_thumbnail",
      "name", "permalink", "slug", "relative_link", "live_at")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Looked up only when some key is missing; concurrent first reads may each resolve and store it,
   * with the last store kept.
   */
  @Volatile
  private var constructorRef: Constructor<PropertiesV2>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PropertiesV2").append(')')
    }

  override fun fromJson(reader: JsonReader): PropertiesV2 {
    var state: Int? = null
    var uid: String? = null
    var postThumbnail: String? = null
    var name: String? = null
    var permalink: String? = null
    var slug: String? = null
    var relativeLink: String? = null
    var liveAt: String? = null
    // All bits set means every property still counts as absent; an explicit JSON null clears the
    // bit just like a real value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            state = nullableIntAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt() 
          }
        1 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt() 
          }
        2 -> {
            postThumbnail = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt() 
          }
        3 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt() 
          }
        4 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt() 
          }
        5 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt() 
          }
        6 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffbf.toInt() 
          }
        7 -> {
            liveAt = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffff7f.toInt() 
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are consumed with their entire value, so extra fields from the server
            // do not break parsing.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // 0xffffff00 clears exactly the low eight bits, one per property. For example,
    // {"name":"x","slug":null} clears bits 3 and 5, giving 0xffffffd7, so the reflective path
    // runs. slug ends up null because its key was present, and the six absent properties take
    // their declared null defaults.
    if (mask == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PropertiesV2(
          state = state,
          uid = uid,
          postThumbnail = postThumbnail,
          name = name,
          permalink = permalink,
          slug = slug,
          relativeLink = relativeLink,
          liveAt = liveAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?:
          PropertiesV2::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java, String::class.java,
          String::class.java, String::class.java,
          String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      .also {
      this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor parameter list: the eight property
      // values, then the Int mask, then null for the marker parameter.
      return localConstructorRef.newInstance(
          state,
          uid,
          postThumbnail,
          name,
          permalink,
          slug,
          relativeLink,
          liveAt,
          mask,
          null// DefaultConstructorMarker
      )
    }
  }

  /**
   * A null PropertiesV2 throws NullPointerException unless the adapter is wrapped with nullSafe().
   * Null fields are handed to the writer, whose serializeNulls setting decides whether they
   * appear.
   */
  override fun toJson(writer: JsonWriter, value_: PropertiesV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("post_thumbnail")
    nullableStringAdapter.toJson(writer, value_.postThumbnail)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.endObject()
  }
}
