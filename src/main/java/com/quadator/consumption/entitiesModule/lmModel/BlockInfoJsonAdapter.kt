/*
 * Converts BlockInfo to and from JSON with Moshi, using one nullable string adapter for all six
 * fields. fromJson matches each key to its index in options and keeps the value in a local. An
 * unknown key is skipped along with its value. toJson writes the six keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.lmModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BlockInfo>() {
  /**
   * Each key's index here is its branch number in fromJson, from 0 for title to 5 for
   * lowest_pricing_text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta_text",
      "sessions_left", "lowest_pricing_sec", "lowest_pricing_text")

  /**
   * One adapter serves every field, since all six are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): BlockInfo {
    var title: String? = null
    var description: String? = null
    var ctaText: String? = null
    var sessionsLeft: String? = null
    var lowestPriceSec: String? = null
    var lowestPricingText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted and stored as null, with no error.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> ctaText = nullableStringAdapter.fromJson(reader)
        3 -> sessionsLeft = nullableStringAdapter.fromJson(reader)
        4 -> lowestPriceSec = nullableStringAdapter.fromJson(reader)
        5 -> lowestPricingText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared stays null. Unlike AttachmentJsonAdapter, there is no
    // missing-property check, so an empty object {} gives a BlockInfo with all six fields null.
    return BlockInfo(
        title = title,
        description = description,
        ctaText = ctaText,
        sessionsLeft = sessionsLeft,
        lowestPriceSec = lowestPriceSec,
        lowestPricingText = lowestPricingText
    )
  }

  /**
   * Every key is named, but with Moshi's default writer a null field's key is dropped unless
   * serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value: BlockInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value.ctaText)
    writer.name("sessions_left")
    nullableStringAdapter.toJson(writer, value.sessionsLeft)
    writer.name("lowest_pricing_sec")
    nullableStringAdapter.toJson(writer, value.lowestPriceSec)
    writer.name("lowest_pricing_text")
    nullableStringAdapter.toJson(writer, value.lowestPricingText)
    writer.endObject()
  }
}
