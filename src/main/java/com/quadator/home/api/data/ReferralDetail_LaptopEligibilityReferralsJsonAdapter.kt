/*
 * Converts the laptop eligibility referral object to and from JSON: two nullable counts under
 * snake_case keys, plus a nullable label. fromJson walks the object once and maps each known key
 * by its index in options. It skips unknown keys together with their values, then builds the
 * object from whatever it found, leaving absent fields null. toJson writes all three keys in a
 * fixed order.
 */
package com.quadator.home.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReferralDetail_LaptopEligibilityReferralsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralDetail.LaptopEligibilityReferrals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_count", "min_required_count",
      "label")

  /**
   * The boxed Int type lets JSON null decode to null instead of failing; both count fields share
   * this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "currentCount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "label")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ReferralDetail.LaptopEligibilityReferrals").append(
      ')')
  }

  public override
      fun fromJson(reader: JsonReader): ReferralDetail.LaptopEligibilityReferrals {
    var currentCount: Int? = null
    var minRequiredCount: Int? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A pair such as current_count: 3 sets currentCount to 3; if the key appears twice, the
        // later value overwrites the first.
        0 -> currentCount = nullableIntAdapter.fromJson(reader)
        1 -> minRequiredCount = nullableIntAdapter.fromJson(reader)
        2 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralDetail.LaptopEligibilityReferrals(
        currentCount = currentCount,
        minRequiredCount = minRequiredCount,
        label = label
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ReferralDetail.LaptopEligibilityReferrals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_count")
    nullableIntAdapter.toJson(writer, value_.currentCount)
    writer.name("min_required_count")
    nullableIntAdapter.toJson(writer, value_.minRequiredCount)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
