/*
 * Converts between JSON objects and HowItWorksCardResponse values with Moshi. The JSON keys
 * background_photo and illustration_photo map onto the background and illustration properties, and
 * the other three keys map onto properties of the same name. Reading collects each known key into
 * a local variable, skips unknown keys, and builds the response from those locals, so a missing
 * key simply leaves null. Writing emits all five keys in a fixed order through the same child
 * adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HowItWorksCardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HowItWorksCardResponse>() {
  /**
   * The position of each name here must match the branch numbers in fromJson, because selectName
   * returns that position: 0 is background_photo and 4 is meta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "background_photo",
      "cta",
      "header",
      "illustration_photo",
      "meta")

  /**
   * This one string adapter handles background, header and illustration, both when reading and
   * when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "background")

  private val nullableCtaAdapter: JsonAdapter<Cta?> = moshi.adapter(Cta::class.java, emptySet(),
      "cta")

  private val nullableHowItWorksCardMetaAdapter: JsonAdapter<HowItWorksCardMeta?> =
      moshi.adapter(HowItWorksCardMeta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HowItWorksCardResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HowItWorksCardResponse {
    var background: String? = null
    var cta: Cta? = null
    var header: String? = null
    var illustration: String? = null
    var meta: HowItWorksCardMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"header":"A","x":1} sets header to A, skips x through the -1 branch, and leaves
      // the other four properties null.
      when (reader.selectName(options)) {
        0 -> background = nullableStringAdapter.fromJson(reader)
        1 -> cta = nullableCtaAdapter.fromJson(reader)
        2 -> header = nullableStringAdapter.fromJson(reader)
        3 -> illustration = nullableStringAdapter.fromJson(reader)
        4 -> meta = nullableHowItWorksCardMetaAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HowItWorksCardResponse(
        background = background,
        cta = cta,
        header = header,
        illustration = illustration,
        meta = meta
    )
  }

  override fun toJson(writer: JsonWriter, value_: HowItWorksCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_photo")
    nullableStringAdapter.toJson(writer, value_.background)
    writer.name("cta")
    nullableCtaAdapter.toJson(writer, value_.cta)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("illustration_photo")
    nullableStringAdapter.toJson(writer, value_.illustration)
    writer.name("meta")
    nullableHowItWorksCardMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
