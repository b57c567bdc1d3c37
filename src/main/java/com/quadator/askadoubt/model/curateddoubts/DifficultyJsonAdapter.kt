/*
 * Converts Difficulty to and from a JSON object with the keys text, color, text_color and
 * text_background, reading and writing every value through one shared nullable String adapter.
 * fromJson records in a bitmask which keys appeared. It calls the plain constructor when all four
 * appeared, and otherwise the reflective defaults constructor cached in constructorRef, so absent
 * keys take the class's default values. toJson always writes all four keys, null values included.
 */
package com.quadator.askadoubt.model.curateddoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DifficultyJsonAdapter(moshi: Moshi) : JsonAdapter<Difficulty>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color", "text_color",
      "text_background")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<Difficulty>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Difficulty").append(')')
  }

  override fun fromJson(reader: JsonReader): Difficulty {
    var text: String? = null
    var color: String? = null
    var textColor: String? = null
    var textBackgroundColor: String? = null
    // Starts with all bits set, and each key read clears its own bit: text is bit 0, color bit 1,
    // text_color bit 2 and text_background bit 3. An explicit JSON null still clears the bit, so
    // it is passed on as null rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          textColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          textBackgroundColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so that extra fields do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with only text and color present the mask ends as 0xfffffffc, bits 2 and 3 stay
    // set, and the defaults constructor fills textColor and textBackgroundColor from their
    // defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Difficulty(
          text = text,
          color = color,
          textColor = textColor,
          textBackgroundColor = textBackgroundColor
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Difficulty> = this.constructorRef ?:
          Difficulty::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          text,
          color,
          textColor,
          textBackgroundColor,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Difficulty?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("text_background")
    nullableStringAdapter.toJson(writer, value_.textBackgroundColor)
    writer.endObject()
  }
}
