/*
 * Converts a JSON object with optional "unit" and "value" keys to and from
 * RatingCardResponse.DisplayFrequency through Moshi. fromJson passes each value to a nullable
 * String or Int adapter and records which keys it saw in a bit mask. That mask chooses either the
 * plain constructor or a reflective one that fills in defaults, and the reflective constructor is
 * looked up once and kept in a volatile field. toJson always writes both keys, including null
 * values.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingCardResponse_DisplayFrequencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingCardResponse.DisplayFrequency>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<RatingCardResponse.DisplayFrequency>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("RatingCardResponse.DisplayFrequency").append(')')
  }

  override fun fromJson(reader: JsonReader): RatingCardResponse.DisplayFrequency {
    var unit: String? = null
    var value: Int? = null
    // Bit 0 stands for unit and bit 1 for value; a bit that is still set at the end means that
    // parameter takes its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this holds only when both keys appeared, even
    // if their values were JSON null.
    if (mask0 == 0xfffffffc.toInt()) {
      return RatingCardResponse.DisplayFrequency(
        unit = unit,
        value = value
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RatingCardResponse.DisplayFrequency::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          unit, value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingCardResponse.DisplayFrequency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
