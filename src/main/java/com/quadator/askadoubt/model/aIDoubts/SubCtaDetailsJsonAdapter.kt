/*
 * Converts SubCtaDetails to and from a JSON object keyed text and cta_text, sharing one nullable
 * string adapter. Reading fills locals and a presence bitmask; after the object closes, the mask
 * selects the direct constructor or a reflected defaults constructor kept for reuse.
 */
package com.quadator.askadoubt.model.aIDoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SubCtaDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubCtaDetails>() {
  /**
   * Order matters: selectName answers 0 for text, 1 for cta_text and -1 for anything else,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "cta_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<SubCtaDetails>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SubCtaDetails").append(')') }

  override fun fromJson(reader: JsonReader): SubCtaDetails {
    var text: String? = null
    var ctaText: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          ctaText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: every property was present, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return SubCtaDetails(text, ctaText)
    } else {
      val localConstructor: Constructor<SubCtaDetails> = this.constructorRef ?:
          SubCtaDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef =
          it
        }
      // Example: JSON with only cta_text clears bit 1 and leaves mask0 at -3 (0xfffffffd), so bit
      // 0 makes text take its default.
      return localConstructor.newInstance(text, ctaText, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SubCtaDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value.ctaText)
    writer.endObject()
  }
}
