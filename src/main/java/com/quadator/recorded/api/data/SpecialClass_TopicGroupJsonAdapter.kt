/*
 * Converts between JSON with keys uid and name and SpecialClass.TopicGroup. fromJson reads both as
 * nullable strings through one shared adapter and clears a mask bit for each key found. It calls
 * the constructor directly when both appeared, and otherwise a cached reflective one that supplies
 * defaults for the absent property. toJson writes both keys in fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_TopicGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.TopicGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  /**
   * Serves both uid and name, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.TopicGroup>? = null

  /**
   * 45 = 21 for the prefix, 23 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SpecialClass.TopicGroup").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.TopicGroup {
    var uid: String? = null
    var name: String? = null
    // Bit 0 is uid and bit 1 is name; both present gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialClass.TopicGroup(
            uid = uid,
            name = name)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialClass.TopicGroup> = this.constructorRef ?:
          SpecialClass.TopicGroup::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only name present the mask is 0xfffffffe, so uid takes its default while name uses
      // the parsed value.
      return localConstructor.newInstance(uid, name, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpecialClass.TopicGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
