/*
 * Converts CentresResponse to and from JSON with Moshi, handling every key by hand. fromJson walks
 * the object once and matches each name against a fixed option table by index. It collects the
 * values in locals, builds the object, and then sets the two mutable fields. toJson writes the
 * same keys in table order. Both directions share one string adapter and one list adapter, created
 * in the constructor from the given Moshi instance.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CentresResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CentresResponse>() {

  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * depend on this order. Inserting or moving a name shifts every later branch; for example,
   * "features" must stay at index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "card_type", "header_tag_line", "header_tag_text_color", "header_tag_icon", "headline",
      "description", "cta_label", "cta_link", "thumbnail", "features", "bottom_left_header",
      "bottom_left_text", "has_banner", "has_timer", "banner_text", "banner_timer_end_date",
      "banner_icon", "banner_thumbnail", "banner_text_color", "promotionOfferString",
      "finalDeepLink")

  /**
   * One adapter serves every string field in both directions; the trailing name is only a label
   * passed to Moshi, even though the adapter is shared beyond cardType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardType")

  /**
   * Built from the parameterized type List<Features> so that it matches the features property; it
   * reads and writes the whole array.
   */
  private val nullableListOfNullableFeaturesAdapter: JsonAdapter<List<CentresResponse.Features?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CentresResponse.Features::class.java),
      emptySet(), "features")

  /**
   * The 37 is the exact length of the label built below and is used as the buffer capacity.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CentresResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CentresResponse {
    var cardTypeValue: String? = null
    // Local suffixes do not match option indices. Option i writes nullableStringValue(i-1), except
    // bottom_left_header at index 10, which writes nullableStringValue8. Follow the constructor
    // call to see which local feeds which property.
    var nullableStringValue0: String? = null
    var nullableStringValue1: String? = null
    var nullableStringValue2: String? = null
    var nullableStringValue3: String? = null
    var nullableStringValue4: String? = null
    var nullableStringValue5: String? = null
    var nullableStringValue6: String? = null
    var nullableStringValue7: String? = null
    var nullableStringValue8: String? = null
    var nullableListOfNullableFeaturesValue9: List<CentresResponse.Features?>? = null
    var nullableStringValue10: String? = null
    var nullableStringValue11: String? = null
    var nullableStringValue12: String? = null
    var nullableStringValue13: String? = null
    var nullableStringValue14: String? = null
    var nullableStringValue15: String? = null
    var nullableStringValue16: String? = null
    var nullableStringValue17: String? = null
    var nullableStringValue18: String? = null
    var nullableStringValue19: String? = null
    // Presence flags: each is set when its key is read, even if the value is null.
    var promotionOfferString20: Boolean = false
    var finalDeepLink21: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardTypeValue = nullableStringAdapter.fromJson(reader)
        1 -> nullableStringValue0 = nullableStringAdapter.fromJson(reader)
        2 -> nullableStringValue1 = nullableStringAdapter.fromJson(reader)
        3 -> nullableStringValue2 = nullableStringAdapter.fromJson(reader)
        4 -> nullableStringValue3 = nullableStringAdapter.fromJson(reader)
        5 -> nullableStringValue4 = nullableStringAdapter.fromJson(reader)
        6 -> nullableStringValue5 = nullableStringAdapter.fromJson(reader)
        7 -> nullableStringValue6 = nullableStringAdapter.fromJson(reader)
        8 -> nullableStringValue7 = nullableStringAdapter.fromJson(reader)
        9 -> nullableListOfNullableFeaturesValue9 =
            nullableListOfNullableFeaturesAdapter.fromJson(reader)
        10 -> nullableStringValue8 = nullableStringAdapter.fromJson(reader)
        11 -> nullableStringValue10 = nullableStringAdapter.fromJson(reader)
        12 -> nullableStringValue11 = nullableStringAdapter.fromJson(reader)
        13 -> nullableStringValue12 = nullableStringAdapter.fromJson(reader)
        14 -> nullableStringValue13 = nullableStringAdapter.fromJson(reader)
        15 -> nullableStringValue14 = nullableStringAdapter.fromJson(reader)
        16 -> nullableStringValue15 = nullableStringAdapter.fromJson(reader)
        17 -> nullableStringValue16 = nullableStringAdapter.fromJson(reader)
        18 -> nullableStringValue17 = nullableStringAdapter.fromJson(reader)
        // These keys feed properties outside the constructor, so the branch also records that the
        // key was seen.
        19 -> {
          nullableStringValue18 = nullableStringAdapter.fromJson(reader)
          promotionOfferString20 = true
        }
        20 -> {
          nullableStringValue19 = nullableStringAdapter.fromJson(reader)
          finalDeepLink21 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input pass null here; a key that appeared twice passes its last value.
    val result = CentresResponse(
        cardType = cardTypeValue,
        headerTagLine = nullableStringValue0,
        headerTagTextColor = nullableStringValue1,
        headerTagIcon = nullableStringValue2,
        headLine = nullableStringValue3,
        description = nullableStringValue4,
        ctaLabel = nullableStringValue5,
        ctaLink = nullableStringValue6,
        thumbnail = nullableStringValue7,
        features = nullableListOfNullableFeaturesValue9,
        bottomLeftHeader = nullableStringValue8,
        bottomLeftText = nullableStringValue10,
        hasBanner = nullableStringValue11,
        hasTimer = nullableStringValue12,
        bannerStartText = nullableStringValue13,
        bannerTimerEndDate = nullableStringValue14,
        bannerIcon = nullableStringValue15,
        bannerThumbnail = nullableStringValue16,
        bannerTextColor = nullableStringValue17
    )
    // The field is assigned only when the key was present; when it was absent, the field keeps its
    // initial null.
    if (promotionOfferString20) {
      result.promotionOfferString = nullableStringValue18
    }
    if (finalDeepLink21) {
      result.finalDeepLink = nullableStringValue19
    }
    return result
  }

  /**
   * A null reference throws, so callers who need null output must wrap the adapter with
   * nullSafe(). A null property makes the string adapter emit a JSON null, which the writer keeps
   * or drops along with its name depending on serializeNulls.
   */
  public override fun toJson(writer: JsonWriter, value_: CentresResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_type")
    nullableStringAdapter.toJson(writer, value_.cardType)
    writer.name("header_tag_line")
    nullableStringAdapter.toJson(writer, value_.headerTagLine)
    writer.name("header_tag_text_color")
    nullableStringAdapter.toJson(writer, value_.headerTagTextColor)
    writer.name("header_tag_icon")
    nullableStringAdapter.toJson(writer, value_.headerTagIcon)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headLine)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("cta_link")
    nullableStringAdapter.toJson(writer, value_.ctaLink)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("features")
    nullableListOfNullableFeaturesAdapter.toJson(writer, value_.features)
    writer.name("bottom_left_header")
    nullableStringAdapter.toJson(writer, value_.bottomLeftHeader)
    writer.name("bottom_left_text")
    nullableStringAdapter.toJson(writer, value_.bottomLeftText)
    writer.name("has_banner")
    nullableStringAdapter.toJson(writer, value_.hasBanner)
    writer.name("has_timer")
    nullableStringAdapter.toJson(writer, value_.hasTimer)
    writer.name("banner_text")
    nullableStringAdapter.toJson(writer, value_.bannerStartText)
    writer.name("banner_timer_end_date")
    nullableStringAdapter.toJson(writer, value_.bannerTimerEndDate)
    writer.name("banner_icon")
    nullableStringAdapter.toJson(writer, value_.bannerIcon)
    writer.name("banner_thumbnail")
    nullableStringAdapter.toJson(writer, value_.bannerThumbnail)
    writer.name("banner_text_color")
    nullableStringAdapter.toJson(writer, value_.bannerTextColor)
    // Because these keys are written, JSON from toJson that is read back by fromJson sets both
    // mutable fields again.
    writer.name("promotionOfferString")
    nullableStringAdapter.toJson(writer, value_.promotionOfferString)
    writer.name("finalDeepLink")
    nullableStringAdapter.toJson(writer, value_.finalDeepLink)
    writer.endObject()
  }
}
