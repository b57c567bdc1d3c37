/*
 * Converts ExitIntentPostData to and from JSON through Moshi. fromJson requires "status", treats
 * "feedback_text" as optional and records in a bitmask whether that key was read. When it was, the
 * constructor is called directly; otherwise a constructor that applies the declared default is
 * found by reflection and cached in a shared field.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [com.squareup.moshi.JsonAdapter] for [ExitIntentPostData].
 */
class ExitIntentPostDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExitIntentPostData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "feedback_text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "feedbackText")

  /**
   * Volatile makes a cached constructor visible to every thread; if two threads miss at once, each
   * looks it up and stores an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<ExitIntentPostData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ExitIntentPostData").append(')')
  }

  override fun fromJson(reader: JsonReader): ExitIntentPostData {
    var status: Int? = null
    var feedbackText: String? = null
    // All bits start set; bit 1 (0x2) stands for the feedbackText parameter and is cleared once
    // its key has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = intAdapter.fromJson(reader)
          // A JSON null for status is rejected here, while an absent key is caught after the loop
          // by missingProperty.
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          feedbackText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"status":1,"feedback_text":"x"} mask0 becomes -1 and not 2, that is -3 or 0xfffffffd,
    // so this direct branch runs; for {"status":1} it stays -1 and the reflective branch applies
    // the default null.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ExitIntentPostData(
          status = status ?: throw Util.missingProperty("status", "status", reader),
          feedbackText = feedbackText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ExitIntentPostData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The mask tells the constructor which parameters take their default, here feedbackText
      // while its bit is still set; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          status ?: throw Util.missingProperty("status", "status", reader),
          feedbackText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExitIntentPostData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("feedback_text")
    nullableStringAdapter.toJson(writer, value_.feedbackText)
    writer.endObject()
  }
}
