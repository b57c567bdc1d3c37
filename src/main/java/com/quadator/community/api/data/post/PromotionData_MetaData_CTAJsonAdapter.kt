/*
 * Reads and writes CTA as a JSON object with text, is_click_event_required and action_url keys.
 * One nullable String adapter serves both text and action_url, and a boxed Boolean adapter handles
 * the click flag. Unknown keys are skipped on read, and toJson writes all three keys in a fixed
 * order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PromotionData_MetaData_CTAJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionData.MetaData.CTA>() {
  /**
   * Positions 0 to 2 map to text, is_click_event_required and action_url in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text",
      "is_click_event_required", "action_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * Boxed Boolean keeps the flag null, distinct from false, when the key is missing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isClickEventRequired")

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "PromotionData.MetaData.CTA" + ")"

  public override fun fromJson(reader: JsonReader): PromotionData.MetaData.CTA {
    var text: String? = null
    var isClickEventRequired: Boolean? = null
    var actionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        // Example: {"is_click_event_required":true,"action_url":"x"} gives isClickEventRequired
        // true, actionUrl "x" and a null text.
        1 -> isClickEventRequired = nullableBooleanAdapter.fromJson(reader)
        2 -> actionUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionData.MetaData.CTA(
      text = text,
      isClickEventRequired = isClickEventRequired,
      actionUrl = actionUrl,
    )
  }

  /**
   * A null CTA throws here instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: PromotionData.MetaData.CTA?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("is_click_event_required")
    nullableBooleanAdapter.toJson(writer, value.isClickEventRequired)
    writer.name("action_url")
    nullableStringAdapter.toJson(writer, value.actionUrl)
    writer.endObject()
  }
}
