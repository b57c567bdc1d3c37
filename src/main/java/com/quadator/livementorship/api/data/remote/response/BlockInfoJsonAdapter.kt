/*
 * Maps BlockInfo to and from a JSON object with six optional string keys. fromJson accepts keys in
 * any order and matches each to its index in the option list. Any key that is absent or JSON null
 * stays null, so unlike the Attachment and AvailableEducators adapters it never throws for a
 * missing field. toJson passes every field, null or not, to the string adapter under its key in a
 * fixed order. One nullable string adapter is shared by all six fields.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "REDUNDANT_PROJECTION",
  "unused"
)
class BlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BlockInfo>() {
  /**
   * The position in this list is the branch number in fromJson. For example, "cta_text" is 2 and
   * sets ctaText, so both places must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "cta_text", "sessions_left", "lowest_pricing_sec", "lowest_pricing_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockInfo").append(')') }

  override fun fromJson(reader: JsonReader): BlockInfo {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var ctaText: String? = null
    var sessionsLeft: String? = null
    var lowestPriceSec: String? = null
    var lowestPricingText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch assigns directly, so a later JSON null or a repeated key replaces the
        // earlier value. For example, title "A" followed by title null ends with title null.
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
   * A null BlockInfo throws here, while null fields inside it are passed on to the nullable
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: BlockInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
