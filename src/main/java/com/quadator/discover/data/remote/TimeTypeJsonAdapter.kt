/*
 * Reads and writes TimeType as a two-key JSON object. fromJson records in a bitmask which of
 * "text" and "type" appeared. With both keys present it calls the constructor directly; otherwise
 * a cached reflected constructor applies TimeType's defaults for the missing ones. toJson always
 * writes both keys.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeTypeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<TimeType>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TimeType").append(')') }

  override fun fromJson(reader: JsonReader): TimeType {
    var text: String? = null
    var type: Int? = null
    // Bit 0 tracks text and bit 1 tracks type; each bit clears only when its key is read, even if
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            text = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1.inv())
        }
        1 -> {
            type = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and (2.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with both low bits cleared; with only "type" present, mask0 is -1 - 2 = -3, so the
    // reflected path runs and text keeps its default.
    if (mask0 == -4) {
      return TimeType(
          text = text,
          type = type
      )
    } else {
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef = TimeType::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      return constructorRef.newInstance(text, type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimeType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
