/*
 * Converts SpecialClass.NextSession to and from a JSON object holding one "properties" key. Its
 * value goes through the Properties adapter that Moshi supplies. When that key is missing,
 * fromJson builds the object through a cached reflective constructor so that properties takes its
 * default. When the key is present, even as null, the primary constructor is used, and all other
 * keys are skipped.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SpecialClass_NextSessionJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialClass.NextSession>() {
  private val options: JsonReader.Options = JsonReader.Options.of("properties")

  private val nullablePropertiesAdapter: JsonAdapter<SpecialClass.NextSession.Properties?> =
      moshi.adapter(SpecialClass.NextSession.Properties::class.java, emptySet(), "properties")

  @Volatile
  private var constructorRef: Constructor<SpecialClass.NextSession>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession").append(')')
  }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession {
    var properties: SpecialClass.NextSession.Properties? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -2 is -1 with only bit 0 cleared, which means the properties key appeared.
    return if (mask0 == -2) {
      SpecialClass.NextSession(
          properties = properties)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SpecialClass.NextSession::class.java.getDeclaredConstructor(
          SpecialClass.NextSession.Properties::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Here mask0 is still -1, so bit 0 is set and the null passed for properties is replaced by
      // its default value.
      localConstructor.newInstance(
          properties,
          mask0,
          /*DefaultConstructorMarker*/null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SpecialClass.NextSession?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("properties")
    // The key is written even for a null properties value; the writer's serializeNulls setting
    // decides whether it is emitted.
    nullablePropertiesAdapter.toJson(writer, value.properties)

    writer.endObject()
  }
}
