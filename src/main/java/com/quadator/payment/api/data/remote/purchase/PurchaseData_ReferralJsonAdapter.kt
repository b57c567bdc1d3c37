/*
 * Converts PurchaseData.Referral to and from a JSON object with snake_case keys using Moshi.
 * fromJson reads the keys in any order and sends each value to the shared String or Int adapter.
 * Unknown keys are skipped, and keys that never appear leave their property null.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PurchaseData_ReferralJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseData.Referral>() {
  /**
   * selectName returns a position in this list, so the 0 to 4 branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "discount_percent",
      "discount_type", "discount_value", "referral_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Integer class lets a JSON null come back as null instead of failing as a primitive
   * int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "discountPercent")

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for
   * PurchaseData.Referral and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PurchaseData.Referral").append(')') }

  public override fun fromJson(reader: JsonReader): PurchaseData.Referral {
    var code: String? = null
    var discountPercent: Int? = null
    var discountType: Int? = null
    var discountValue: Int? = null
    var referralType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice in the JSON, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> discountPercent = nullableIntAdapter.fromJson(reader)
        2 -> discountType = nullableIntAdapter.fromJson(reader)
        3 -> discountValue = nullableIntAdapter.fromJson(reader)
        4 -> referralType = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, so any nested object or array under an unknown key is
          // consumed too.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseData.Referral(
        code = code,
        discountPercent = discountPercent,
        discountType = discountType,
        discountValue = discountValue,
        referralType = referralType
    )
  }

  public override fun toJson(writer: JsonWriter, referral: PurchaseData.Referral?) {
    // A null object is rejected here, and callers that need to write null wrap this adapter with
    // nullSafe.
    if (referral == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, referral.code)
    writer.name("discount_percent")
    nullableIntAdapter.toJson(writer, referral.discountPercent)
    writer.name("discount_type")
    nullableIntAdapter.toJson(writer, referral.discountType)
    writer.name("discount_value")
    nullableIntAdapter.toJson(writer, referral.discountValue)
    writer.name("referral_type")
    nullableIntAdapter.toJson(writer, referral.referralType)
    writer.endObject()
  }
}
