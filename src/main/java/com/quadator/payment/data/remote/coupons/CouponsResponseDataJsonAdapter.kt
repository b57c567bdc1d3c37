/*
 * Converts CouponsResponseData to and from JSON with Moshi. The constructor gets one Moshi adapter
 * per value type, and fromJson and toJson reuse it for every field of that type. Reading matches
 * keys against a fixed name table and fills local variables, then builds the object once the
 * closing brace is reached. Writing emits the six keys in a fixed order. The info list goes
 * through a list adapter that Moshi builds for MetaInfo elements.
 */
package com.quadator.payment.data.remote.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CouponsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CouponsResponseData>() {
  /**
   * selectName returns a key's position in this table, and the branches 0 to 5 in fromJson depend
   * on that order, so adding or reordering names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral_type",
      "discount_percent", "valid_till", "code", "is_active", "info")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referralType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "discountPercent")

  /**
   * This one adapter serves both valid_till and code, even though it is labelled validTill.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validTill")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableListOfMetaInfoAdapter: JsonAdapter<List<CouponsResponseData.MetaInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CouponsResponseData.MetaInfo::class.java), emptySet(), "info")

  /**
   * 41 is the exact result length: 21 characters for the prefix, 19 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CouponsResponseData").append(')') }

  /**
   * An absent key leaves its property null, and a repeated key keeps its last value. For example,
   * {"code":"A1","extra":5} yields code A1, skips the unknown extra key and leaves every other
   * property null.
   */
  override fun fromJson(reader: JsonReader): CouponsResponseData {
    var referralType: Int? = null
    var discountPercent: Double? = null
    var validTill: String? = null
    var code: String? = null
    var isActive: Boolean? = null
    var info: List<CouponsResponseData.MetaInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralType = nullableIntAdapter.fromJson(reader)
        1 -> discountPercent = nullableDoubleAdapter.fromJson(reader)
        2 -> validTill = nullableStringAdapter.fromJson(reader)
        3 -> code = nullableStringAdapter.fromJson(reader)
        4 -> isActive = nullableBooleanAdapter.fromJson(reader)
        5 -> info = nullableListOfMetaInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value must be
          // skipped here, or the next pass would read the value as a key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing reader resumes at the next token.
    reader.endObject()
    return CouponsResponseData(
        referralType = referralType,
        discountPercent = discountPercent,
        validTill = validTill,
        code = code,
        isActive = isActive,
        info = info
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponsResponseData?) {
    // A null coupon is refused here instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their adapters, so whether their keys appear in the
    // output depends on the writer's null handling.
    writer.beginObject()
    writer.name("referral_type")
    nullableIntAdapter.toJson(writer, value_.referralType)
    writer.name("discount_percent")
    nullableDoubleAdapter.toJson(writer, value_.discountPercent)
    writer.name("valid_till")
    nullableStringAdapter.toJson(writer, value_.validTill)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("info")
    nullableListOfMetaInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
