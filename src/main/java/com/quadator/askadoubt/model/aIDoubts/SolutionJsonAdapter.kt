/*
 * Reads and writes Solution as a JSON object keyed content and content_type, both via one nullable
 * string adapter. fromJson skips unknown keys and records in a bitmask which properties arrived,
 * then picks the plain constructor or a cached, reflected defaults constructor.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SolutionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Solution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "content_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<Solution>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Solution").append(')') }

  override fun fromJson(reader: JsonReader): Solution {
    var content: String? = null
    var contentType: String? = null
    // All bits start set; a bit still set after the loop marks a property missing from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // Even an explicit JSON null clears the bit; a repeated key simply overwrites content.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: every property was present, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return Solution(content, contentType)
    } else {
      val localConstructor: Constructor<Solution> = this.constructorRef ?:
          Solution::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
          this.constructorRef = it
        }
      // Example: only content present leaves mask0 at -2, so bit 1 makes the constructor default
      // contentType; the final null fills the marker parameter.
      return localConstructor.newInstance(content, contentType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Solution?) {
    if (value == null) {
      // Null input is rejected outright; nullSafe() wraps this adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }
}
