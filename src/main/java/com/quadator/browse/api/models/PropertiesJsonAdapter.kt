/*
 * Reads and writes the object found under the "properties" key of a NextSession, holding one
 * "live_at" string. Bit 0 of the mask records whether "live_at" was read. A value of -2 sends
 * construction straight to Properties; any other value passes the mask to the reflective
 * default-argument constructor, which is cached after the first lookup.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "liveAt")

  @Volatile
  private var constructorRef: Constructor<Properties>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Properties").append(')') }

  public override fun fromJson(reader: JsonReader): Properties {
    var liveAt: String? = null
    // Every bit starts set, meaning every parameter uses its default until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          liveAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return Properties(
          liveAt = liveAt
      )
    } else {
      // The parameter types must match the default-argument constructor exactly: the String
      // property, then the Int mask, then the marker. A mismatch makes getDeclaredConstructor
      // throw NoSuchMethodException.
      val localConstructor: Constructor<Properties> = this.constructorRef ?:
          Properties::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          liveAt,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Properties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("live_at")
    nullableStringAdapter.toJson(writer, value_.liveAt)
    writer.endObject()
  }
}
