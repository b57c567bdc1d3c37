/*
 * Reads and writes Languages as a JSON object with the keys code and label. Each key's value goes
 * through an Int or String adapter taken from Moshi. fromJson tracks which keys were present in
 * mask0 and, when any is missing, passes that mask to a default-argument constructor that is
 * looked up by reflection and kept in constructorRef. toJson always emits both keys in the order
 * code, label.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LanguagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Languages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<Languages>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Languages").append(')')
  }

  override fun fromJson(reader: JsonReader): Languages {
    var code: Int? = null
    var label: String? = null
    // Starting at -1 sets every bit. Reading code clears bit 0 and reading label clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffc.toInt()) {
      Languages(code, label)
    } else {
      // The parameter list mirrors the constructor: the two fields, the Int mask and the marker,
      // which is passed as null.
      val localConstructor: Constructor<Languages> = this.constructorRef ?:
          Languages::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          code,
          label,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Languages?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
