/*
 * Reads and writes HowItWorksResponse.Cta with Moshi for the keys color, text and url, sharing one
 * nullable string adapter for all three. fromJson clears bit 0, 1 or 2 of a mask as each key is
 * read. Only when all three keys were present is the constructor called directly. Otherwise a
 * reflective synthetic constructor, cached in constructorRef, receives the values and the mask so
 * that each absent key gets its default. toJson throws on null and writes all three keys in a
 * fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HowItWorksResponse_CtaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HowItWorksResponse.Cta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("color", "text", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  @Volatile
  private var constructorRef: Constructor<HowItWorksResponse.Cta>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HowItWorksResponse.Cta").append(')')
  }

  override fun fromJson(reader: JsonReader): HowItWorksResponse.Cta {
    var color: String? = null
    var text: String? = null
    var url: String? = null
    // A cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and leaves its bit cleared.
      when (reader.selectName(options)) {
        0 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: {"color":"x","url":"y"} gives
    // 0xfffffffa, with bit 1 still set, so text is filled from its default below.
    if (mask0 == 0xfffffff8.toInt()) {
      return HowItWorksResponse.Cta(
          color = color,
          text = text,
          url = url
      )
    }
    // Missing parameters take their defaults through the synthetic constructor.
    val localConstructor: Constructor<HowItWorksResponse.Cta> = this.constructorRef
        ?: HowItWorksResponse.Cta::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter that distinguishes this
    // synthetic signature from the public constructor.
    return localConstructor.newInstance(color, text, url, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: HowItWorksResponse.Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
