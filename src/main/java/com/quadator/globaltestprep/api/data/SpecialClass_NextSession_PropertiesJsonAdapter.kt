/*
 * Converts SpecialClass.NextSession.Properties to and from a JSON object with the keys uid, a
 * nullable string, and attendance, a nullable integer. Each key that is read clears its bit in a
 * mask. When both keys are present, the plain constructor is used; otherwise a reflectively found
 * default-argument constructor, cached after the first use, applies Kotlin defaults to whichever
 * key is missing.
 */
package com.quadator.globaltestprep.api.data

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

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Uses the boxed Integer type so that a JSON null for attendance becomes a null Int instead of
   * causing an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.NextSession.Properties>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession.Properties").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession.Properties {
    var mask0 = -1
    reader.beginObject()
    var uid: String? = null
    var attendance: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             uid = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
             attendance = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so it matches only when both uid and attendance
    // were read, including when either was an explicit null.
    if (mask0 == 0xfffffffc.toInt()) {
      return SpecialClass.NextSession.Properties(
          uid = uid,
          attendance = attendance
      )
    }
    // Example: with only attendance present, mask0 is 0xfffffffe, so bit 0 stays set and the
    // constructor below supplies uid's default value.
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFLECTION")
    val localConstructor: Constructor<SpecialClass.NextSession.Properties>? = constructorRef ?:
            SpecialClass.NextSession.Properties::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor!!.newInstance(
        uid,
        attendance,
        mask0,
         /* DefaultConstructorMarker */ null
     )
  }

  /**
   * Both keys are always passed to the writer; a null value argument throws, so callers that need
   * null support should wrap the adapter with nullSafe().
   */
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
