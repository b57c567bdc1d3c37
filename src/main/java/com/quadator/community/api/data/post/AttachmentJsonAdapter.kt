/*
 * Reads and writes Attachment as a JSON object with six keys, using Moshi. Because uri is the only
 * constructor parameter with a default, fromJson tracks in mask0 whether the uri key appeared: if
 * it did, the normal constructor is called; if not, a constructor found by reflection is called
 * with the mask so Kotlin applies uri's default. That reflected constructor is kept in
 * constructorRef once looked up.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AttachmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Attachment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "file_name", "content_type",
      "size", "rank", "uri")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "contentType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "size")

  /**
   * Volatile so a constructor stored by one thread is visible to others; while it is still null,
   * each reflective call does its own lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Attachment>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  public override fun fromJson(reader: JsonReader): Attachment {
    var url: String? = null
    var fileName: String? = null
    var contentType: Int? = null
    var size: Long? = null
    var rank: Int? = null
    var uri: String? = null
    reader.beginObject()
    // All 32 bits start set; each bit still set marks a parameter whose default should be used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> fileName = nullableStringAdapter.fromJson(reader)
        2 -> contentType = nullableIntAdapter.fromJson(reader)
        3 -> size = nullableLongAdapter.fromJson(reader)
        4 -> rank = nullableIntAdapter.fromJson(reader)
        5 -> {
          uri = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf is -1 with bit 5 (0x20) cleared, matching uri's position 5 in the parameter
          // list. The bit is cleared even when the JSON value is null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with a uri key, mask0 becomes -1 and 0xffffffdf, which equals 0xffffffdf, so the
    // direct call runs; without it mask0 stays -1 and the reflective path passes bit 5 set.
    return if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Attachment(
          url = url,
          fileName = fileName,
          contentType = contentType,
          size = size,
          rank = rank,
          uri = uri
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Attachment> = this.constructorRef ?:
          Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) .also {
              // Stores the constructor that takes the six properties plus an Int mask and Moshi's
              // marker parameter.
              this.constructorRef = it }
      // The trailing null fills the marker parameter; only the mask decides which defaults apply.
      localConstructor.newInstance(
          url,
          fileName,
          contentType,
          size,
          rank,
          uri,
          mask0,
          null
      )
    }
  }

  /**
   * rank and contentType share nullableIntAdapter; all six keys are named in the same order as
   * options.
   */
  public override fun toJson(writer: JsonWriter, value_: Attachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("file_name")
    nullableStringAdapter.toJson(writer, value_.fileName)
    writer.name("content_type")
    nullableIntAdapter.toJson(writer, value_.contentType)
    writer.name("size")
    nullableLongAdapter.toJson(writer, value_.size)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
