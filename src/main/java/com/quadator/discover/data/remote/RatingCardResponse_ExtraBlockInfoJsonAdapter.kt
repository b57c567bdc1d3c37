/*
 * Converts a JSON object with an optional "display_frequency" key to and from
 * RatingCardResponse.ExtraBlockInfo through Moshi. The nested object goes to the DisplayFrequency
 * adapter that the Moshi instance supplies, so that adapter parses its fields. fromJson uses a
 * one-bit mask to record whether the key appeared, and the mask picks either the plain constructor
 * or a cached reflective constructor that applies the default.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RatingCardResponse_ExtraBlockInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingCardResponse.ExtraBlockInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_frequency")

  private val nullableDisplayFrequencyAdapter: JsonAdapter<RatingCardResponse.DisplayFrequency?> =
      moshi.adapter(RatingCardResponse.DisplayFrequency::class.java, emptySet(), "displayFrequency")

  @Volatile
  private var constructorRef: Constructor<RatingCardResponse.ExtraBlockInfo>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RatingCardResponse.ExtraBlockInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): RatingCardResponse.ExtraBlockInfo {
    var displayFrequency: RatingCardResponse.DisplayFrequency? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayFrequency = nullableDisplayFrequencyAdapter.fromJson(reader)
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
    // Bit 0 is cleared once the key is read, even when its value is JSON null; otherwise mask
    // stays -1 and the reflective path gives displayFrequency its declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      return RatingCardResponse.ExtraBlockInfo(
        displayFrequency = displayFrequency
      )
    } else {
      // The constructor is looked up on the first call that needs it; later calls reuse the cached
      // value, and concurrent first calls store the same constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          RatingCardResponse.ExtraBlockInfo::class.java.getDeclaredConstructor(RatingCardResponse.DisplayFrequency::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          displayFrequency,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RatingCardResponse.ExtraBlockInfo?) {
    // Passing null throws; an adapter wrapped with nullSafe() writes null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_frequency")
    nullableDisplayFrequencyAdapter.toJson(writer, value_.displayFrequency)
    writer.endObject()
  }
}
