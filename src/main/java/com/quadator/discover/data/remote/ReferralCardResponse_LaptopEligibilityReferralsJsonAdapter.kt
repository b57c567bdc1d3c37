/*
 * Maps ReferralCardResponse.LaptopEligibilityReferrals to and from a JSON object holding
 * current_count and min_required_count. Both counts are decoded by one boxed Integer adapter.
 * fromJson clears a mask bit for each key it finds and uses the plain constructor only when both
 * were found. Otherwise it goes through the reflective defaults constructor, cached in
 * constructorRef. toJson writes both keys in the same order as options.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralCardResponse_LaptopEligibilityReferralsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReferralCardResponse.LaptopEligibilityReferrals>() {
  /**
   * Index 0 is current_count and index 1 is min_required_count, matching the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_count",
      "min_required_count")

  /**
   * Shared by both counts, so either one may be null. A JSON value that is not an integer makes
   * this adapter throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "currentCount")

  @Volatile
  private var constructorRef: Constructor<ReferralCardResponse.LaptopEligibilityReferrals>? =
      null

  /**
   * 69 is 22 characters of prefix and parenthesis plus 47 for the nested type name.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ReferralCardResponse.LaptopEligibilityReferrals").append(')') }

  /**
   * Both parameters are masked, so a missing key, unlike a JSON null, brings in the constructor's
   * declared default.
   */
  override fun fromJson(reader: JsonReader): ReferralCardResponse.LaptopEligibilityReferrals {
    var currentCount: Int? = null
    var minRequiredCount: Int? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          minRequiredCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared. For {"current_count": 3} the mask stays at -2, and
    // min_required_count takes its default through the reflective path.
    if (mask0 == -4) {
      return ReferralCardResponse.LaptopEligibilityReferrals(
          currentCount = currentCount,
          minRequiredCount = minRequiredCount
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<ReferralCardResponse.LaptopEligibilityReferrals> =
        this.constructorRef
        ?: ReferralCardResponse.LaptopEligibilityReferrals::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask goes in the int slot after the two counts, and null fills the
    // DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        currentCount,
        minRequiredCount,
        mask0,
        null
    )
  }

  /**
   * A null instance throws. A null count is passed to the nullable adapter, so the writer's
   * serializeNulls setting decides whether that key is written.
   */
  override fun toJson(writer: JsonWriter, value: ReferralCardResponse.LaptopEligibilityReferrals?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_count")
    nullableIntAdapter.toJson(writer, value.currentCount)
    writer.name("min_required_count")
    nullableIntAdapter.toJson(writer, value.minRequiredCount)
    writer.endObject()
  }
}
