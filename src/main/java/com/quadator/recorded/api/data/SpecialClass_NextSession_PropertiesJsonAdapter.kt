/*
 * Converts between JSON with keys uid and attendance and SpecialClass.NextSession.Properties, both
 * nullable. fromJson reads values in any order and clears one mask bit per key seen. It chooses
 * the direct constructor only when both keys appeared; otherwise a cached reflective constructor
 * applies defaults for the missing ones. toJson writes both keys in fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_NextSession_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.NextSession.Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * The boxed Int type lets a JSON null map to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.NextSession.Properties>? = null

  /**
   * 57 = 21 for the prefix, 35 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession.Properties").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession.Properties {
    var uid: String? = null
    var attendance: Int? = null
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
          attendance = nullableIntAdapter.fromJson(reader)
          // Bit 1 is attendance; after both keys the mask is 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // If only attendance came, the mask is 0xfffffffe: bit 0 stays set, so uid takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialClass.NextSession.Properties(
            uid = uid,
            attendance = attendance)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialClass.NextSession.Properties> = this.constructorRef ?:
          SpecialClass.NextSession.Properties::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order of the constructor looked up above: the two values,
      // then the mask, then the marker.
      return localConstructor.newInstance(uid, attendance, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpecialClass.NextSession.Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value_.attendance)
    writer.endObject()
  }
}
