/*
 * Converts SpecialClass.NextSession.Properties to and from a JSON object with the keys uid and
 * attendance, both nullable. fromJson clears bit 0 or bit 1 of a mask as each key arrives and
 * skips unknown keys. It uses the primary constructor only when both keys were seen; otherwise a
 * cached reflective constructor fills in the missing ones with defaults.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SpecialClass_NextSession_PropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.NextSession.Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "attendance")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * The boxed Int type lets a JSON null attendance read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attendance")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.NextSession.Properties>? = null

  /**
   * 57 is the exact length of the built text.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession.Properties").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession.Properties {
    var uid: String? = null
    var attendance: Int? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          attendance = nullableIntAdapter.fromJson(reader)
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

    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present, even if one of them held
    // null.
    return if (mask0 == -4) {
      SpecialClass.NextSession.Properties(
          uid = uid,
          attendance = attendance)
    } else {
      // The parameter list is uid as String, attendance as boxed Integer to match the nullable
      // Int? property, then the primitive int mask and the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SpecialClass.NextSession.Properties::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: the JSON {"uid":"a"} leaves mask0 = -2 with bit 1 still set, so attendance takes
      // its default while uid is "a".
      localConstructor.newInstance(
          uid,
          attendance,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecialClass.NextSession.Properties?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both names are always written in this order, whatever their values.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)

    writer.name("attendance")
    nullableIntAdapter.toJson(writer, value.attendance)

    writer.endObject()
  }
}
