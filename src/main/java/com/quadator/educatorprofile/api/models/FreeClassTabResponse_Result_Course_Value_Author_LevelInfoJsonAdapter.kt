/*
 * Converts a JSON object with one optional key, max_level_id, to and from LevelInfo using Moshi's
 * reader and writer. fromJson uses a bitmask to record whether the key was seen. It then calls
 * either the plain constructor or the Kotlin default-argument constructor, which it finds by
 * reflection once and caches in constructorRef.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FreeClassTabResponse_Result_Course_Value_Author_LevelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_level_id")

  /**
   * The boxed Int type lets an absent key or a JSON null stay null instead of becoming 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxLevelId")

  @Volatile
  private var constructorRef: Constructor<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo>?
      = null

  /**
   * The capacity of 79 is the exact length: 21 for the prefix, 57 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("FreeClassTabResponse.Result.Course.Value.Author.LevelInfo").append(')') }

  override fun fromJson(reader: JsonReader): FreeClassTabResponse.Result.Course.Value.Author.LevelInfo {
    var maxLevelId: Int? = null
    // Each bit still set marks a parameter that should take its default, so -1 starts with every
    // parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          maxLevelId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null is passed rather than the
          // default, and a repeated key just overwrites the value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      FreeClassTabResponse.Result.Course.Value.Author.LevelInfo(
        maxLevelId = maxLevelId
      )
    } else {
      val localConstructor: Constructor<FreeClassTabResponse.Result.Course.Value.Author.LevelInfo> =
          this.constructorRef ?:
          FreeClassTabResponse.Result.Course.Value.Author.LevelInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here bit 0 is still set, so maxLevelId takes its declared default, and the trailing null
      // fills the marker slot.
      localConstructor.newInstance(
          maxLevelId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: FreeClassTabResponse.Result.Course.Value.Author.LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_level_id")
    nullableIntAdapter.toJson(writer, value_.maxLevelId)
    writer.endObject()
  }
}
