/*
 * Converts ReferralDetail.CardDetails to and from JSON with Moshi. The card's nested cta_details
 * object goes through its own CtaDetails adapter, and it is the one property that is checked while
 * reading. A null value or a missing key for it makes the parse fail with a Moshi exception, while
 * every other key may be null or absent.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReferralDetail_CardDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDetail.CardDetails>() {
  /**
   * The index of each name here must match its branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "sub_header",
      "cta_details", "show", "icon_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val ctaDetailsAdapter: JsonAdapter<ReferralDetail.CtaDetails> =
      moshi.adapter(ReferralDetail.CtaDetails::class.java, emptySet(), "ctaDetails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showCard")

  /**
   * 48 equals the output length: 21 characters for "GeneratedJsonAdapter(", 26 for
   * "ReferralDetail.CardDetails" and 1 for ")".
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReferralDetail.CardDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralDetail.CardDetails {
    var header: String? = null
    var subHeader: String? = null
    var ctaDetails: ReferralDetail.CtaDetails? = null
    var showCard: Boolean? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = nullableStringAdapter.fromJson(reader)
        1 -> subHeader = nullableStringAdapter.fromJson(reader)
        // An explicit "cta_details": null fails here through unexpectedNull, right when the value
        // is read, rather than being stored as null.
        2 -> ctaDetails = ctaDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaDetails",
            "cta_details", reader)

        3 -> showCard = nullableBooleanAdapter.fromJson(reader)
        4 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralDetail.CardDetails(
        header = header,
        subHeader = subHeader,
        ctaDetails = ctaDetails ?: throw Util.missingProperty("ctaDetails", "cta_details", reader),
        showCard = showCard,
        iconUrl = iconUrl
    )
  }

  override fun toJson(writer: JsonWriter, details: ReferralDetail.CardDetails?) {
    if (details == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, details.header)
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, details.subHeader)
    writer.name("cta_details")
    // This needs no null handling because the data class guarantees that ctaDetails is non-null.
    ctaDetailsAdapter.toJson(writer, details.ctaDetails)
    writer.name("show")
    nullableBooleanAdapter.toJson(writer, details.showCard)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, details.iconUrl)
    writer.endObject()
  }
}
