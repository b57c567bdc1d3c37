/*
 * Converts Course.Tab, which holds a label and a url, to and from a JSON object, reading both
 * values through one nullable String adapter and skipping unknown keys. fromJson constructs the
 * object directly when both keys are present. Otherwise it uses a cached reflective defaults
 * constructor driven by a bit mask. toJson writes both keys in order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Course_TabJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Course.Tab>() {

  /**
   * label has index 0 and bit 0x1, and url has index 1 and bit 0x2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Looked up once, on the first read that lacks a key, then reused; volatile publishes it across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<Course.Tab>? = null


  /**
   * 32 is the exact length: 21 characters of prefix, 10 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Course.Tab").append(')') }

  override fun fromJson(reader: JsonReader): Course.Tab {
    var label: String? = null
    var url: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            label = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            url = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys gives 0xFFFFFFFC. With only label, mask0 is 0xFFFFFFFE, so the url bit is
    // still set and the defaults constructor supplies url's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Course.Tab(
          label = label,
          url = url)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Course.Tab> = this.constructorRef ?:
          Course.Tab::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it  }
      // The Int mask and a null marker follow the two values, matching the four parameter types
      // looked up above.
      return localConstructor.newInstance(
          label,
          url,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Course.Tab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
