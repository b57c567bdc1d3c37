/*
 * Reads and writes ReferralBenefit as a JSON object through Moshi. Its four fields are all
 * nullable strings, so a single String adapter decodes and encodes every one of them. fromJson
 * fills local variables by key index and builds the object once the closing brace is read, and
 * toJson writes the keys in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralBenefit>() {
  /**
   * The indices 0 to 3 must stay aligned with the when branches; "title" and "description" fill
   * detail and subDetail, not same-named properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description", "icon_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(")
      append("ReferralBenefit")
      append(')')
  }

  override fun fromJson(reader: JsonReader): ReferralBenefit {
    var type: String? = null
    var detail: String? = null
    var subDetail: String? = null
    var rewardIconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> detail = nullableStringAdapter.fromJson(reader)
        2 -> subDetail = nullableStringAdapter.fromJson(reader)
        3 -> rewardIconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra server fields never cause a failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any missing key yields a null property; an empty object {} gives four nulls.
    return ReferralBenefit(
        type = type,
        detail = detail,
        subDetail = subDetail,
        rewardIconUrl = rewardIconUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReferralBenefit?) {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe writes a JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.subDetail)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.rewardIconUrl)
    writer.endObject()
  }
}
