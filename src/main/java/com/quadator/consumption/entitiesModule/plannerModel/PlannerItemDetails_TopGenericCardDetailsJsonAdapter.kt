/*
 * Converts TopGenericCardDetails to and from a JSON object with Moshi, using only a string
 * delegate and a boolean delegate fetched from the given Moshi. Most keys are snake_case, such as
 * "image_url" and "has_preferences_set", but "cardUid" is matched exactly as written. fromJson
 * gathers values into nullable locals and builds the card after endObject; toJson writes all eight
 * keys in options order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.TopGenericCardDetails

public class PlannerItemDetails_TopGenericCardDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopGenericCardDetails>() {
  /**
   * Indexes 0 to 7 here are the numbers matched in fromJson, with "has_preferences_set" at 6
   * feeding hasPreferenceSet.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardUid", "title", "description",
      "image_url", "cta_text", "deeplink", "has_preferences_set", "color")

  /**
   * Used for seven of the eight fields; only has_preferences_set goes through the boolean
   * delegate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardUid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPreferenceSet")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.TopGenericCardDetails").append(')') }

  public override fun fromJson(reader: JsonReader): TopGenericCardDetails {
    var cardUid: String? = null
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var ctaText: String? = null
    var deeplink: String? = null
    var hasPreferenceSet: Boolean? = null
    var color: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unlisted key yields -1, and a repeated key lets its last value win.
      when (reader.selectName(options)) {
        0 -> cardUid = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> ctaText = nullableStringAdapter.fromJson(reader)
        5 -> deeplink = nullableStringAdapter.fromJson(reader)
        6 -> hasPreferenceSet = nullableBooleanAdapter.fromJson(reader)
        7 -> color = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and value of an unlisted key are both consumed, so the next loop turn starts
          // at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is null unless its key appeared; {"cardUid":"c1","color":"#fff"} fills only
    // cardUid and color.
    return TopGenericCardDetails(
        cardUid = cardUid,
        title = title,
        description = description,
        imageUrl = imageUrl,
        ctaText = ctaText,
        deeplink = deeplink,
        hasPreferenceSet = hasPreferenceSet,
        color = color
    )
  }

  public override fun toJson(writer: JsonWriter, value: TopGenericCardDetails?) {
    if (value == null) {
      // Only the card object itself is rejected when null; its null fields are still passed to the
      // delegates.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Written as "cardUid" in camelCase, matching the key fromJson accepts.
    writer.name("cardUid")
    nullableStringAdapter.toJson(writer, value.cardUid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("cta_text")
    nullableStringAdapter.toJson(writer, value.ctaText)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value.deeplink)
    writer.name("has_preferences_set")
    nullableBooleanAdapter.toJson(writer, value.hasPreferenceSet)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
