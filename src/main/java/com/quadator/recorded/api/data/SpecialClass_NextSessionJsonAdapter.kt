/*
 * Reads and writes a SpecialClass.NextSession whose only JSON key is properties, handing the
 * nested object to the Properties adapter obtained from Moshi. A one-bit mask records whether the
 * key appeared. If it did, the constructor is called directly; otherwise a cached reflective
 * constructor lets the property take its default.
 */
package com.quadator.recorded.api.data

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

  /**
   * 46 = 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SpecialClass.NextSession").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass.NextSession {
    var properties: SpecialClass.NextSession.Properties? = null
    // Bit 0 stands for properties; it stays set, meaning use the default, unless the key is read.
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
          properties = nullablePropertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A key present with a JSON null still clears the bit, so null is passed rather than the
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SpecialClass.NextSession(
            properties = properties)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SpecialClass.NextSession> = this.constructorRef ?:
          SpecialClass.NextSession::class.java.getDeclaredConstructor(SpecialClass.NextSession.Properties::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Here mask0 is -1, so the synthetic constructor ignores the null argument for properties
      // and applies the default.
      return localConstructor.newInstance(properties, mask0, null)
    }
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
