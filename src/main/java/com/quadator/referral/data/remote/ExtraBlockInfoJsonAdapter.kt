/*
 * Converts between JSON objects and ExtraBlockInfo values with Moshi. fromJson matches each key
 * against the options table by index and hands its value to a shared String, Int or CtaDetail
 * adapter, then builds one ExtraBlockInfo from the collected locals. toJson writes the seven keys
 * back in a fixed order. The delegate adapters are fetched from Moshi once, at construction, and
 * reused for every call.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBlockInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraBlockInfo>() {
  /**
   * Each name's position is the index that selectName returns, and the when branches in fromJson
   * depend on it, so reordering names without renumbering the branches puts values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub_header", "header", "icon_url", "max_eligible_referrals_count", "referred", "cta_details", "label")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subHeader")
  /**
   * The boxed Integer type lets a JSON null decode to null rather than fail as a primitive int
   * would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxEligibleReferralsCount")
  private val nullableCtaDetailAdapter: JsonAdapter<CtaDetail?> =
      moshi.adapter(CtaDetail::class.java, emptySet(), "ctaDetails")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("ExtraBlockInfo")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ExtraBlockInfo {
    var subHeader: String? = null
    var header: String? = null
    var iconUrl: String? = null
    var maxEligibleReferralsCount: Int? = null
    var referred: Int? = null
    var ctaDetails: CtaDetail? = null
    var `label`: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> subHeader = nullableStringAdapter.fromJson(reader)
        1 -> header = nullableStringAdapter.fromJson(reader)
        2 -> iconUrl = nullableStringAdapter.fromJson(reader)
        3 -> maxEligibleReferralsCount = nullableIntAdapter.fromJson(reader)
        4 -> referred = nullableIntAdapter.fromJson(reader)
        5 -> ctaDetails = nullableCtaDetailAdapter.fromJson(reader)
        6 -> `label` = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects included, so the next hasNext call
          // starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their fields null; for example, {"header":"Hi"} yields
    // header "Hi" and the other six fields null.
    return ExtraBlockInfo(
        subHeader = subHeader,
        header = header,
        iconUrl = iconUrl,
        maxEligibleReferralsCount = maxEligibleReferralsCount,
        referred = referred,
        ctaDetails = ctaDetails,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is named, but whether null properties appear in the output depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("sub_header")
    nullableStringAdapter.toJson(writer, value_.subHeader)
    writer.name("header")
    nullableStringAdapter.toJson(writer, value_.header)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("max_eligible_referrals_count")
    nullableIntAdapter.toJson(writer, value_.maxEligibleReferralsCount)
    writer.name("referred")
    nullableIntAdapter.toJson(writer, value_.referred)
    writer.name("cta_details")
    nullableCtaDetailAdapter.toJson(writer, value_.ctaDetails)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.`label`)
    writer.endObject()
  }
}
