/*
 * Maps SpecialClass.NextSession to and from a JSON object with a single key, properties, whose
 * value is read and written by the adapter Moshi supplies for NextSession.Properties. When
 * properties is absent, a cached reflective constructor receives the mask so that NextSession's
 * default for that property is used.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClass_NextSessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass.NextSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("properties")

  private val nullablePropertiesAdapter: JsonAdapter<SpecialClass.NextSession.Properties?> =
      moshi.adapter(SpecialClass.NextSession.Properties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.NextSession>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession {
    var mask0 = -1
    reader.beginObject()
    var properties: SpecialClass.NextSession.Properties? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             properties = nullablePropertiesAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with only bit 0 cleared, meaning properties was present, whether as an
    // object or as null.
    if (mask0 == 0xfffffffe.toInt()) {
      return SpecialClass.NextSession(
          properties = properties
      )
    }
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFLECTION")
    val localConstructor: Constructor<SpecialClass.NextSession>? = constructorRef ?:
            SpecialClass.NextSession::class.java.getDeclaredConstructor(SpecialClass.NextSession.Properties::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
    // Reached only when properties is absent. Bit 0 is then still set, so the constructor ignores
    // the null passed for properties and uses its default value.
    return localConstructor!!.newInstance(
        properties,
        mask0,
         /* DefaultConstructorMarker */ null
     )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialClass.NextSession?) {
    if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    writer.beginObject()
    writer.name("properties")
    nullablePropertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
