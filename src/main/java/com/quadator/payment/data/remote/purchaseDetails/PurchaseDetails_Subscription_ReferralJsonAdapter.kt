/*
 * Converts a referral record between JSON and PurchaseDetails.Subscription.Referral, covering
 * seven keys from referral_type to user_id. Only three adapters are held: one Int adapter is
 * shared by referral_type, discount_type, discount_value and discount_percent, one String adapter
 * by message and code, and a Long adapter serves user_id. fromJson fills seven nullable locals and
 * builds the object at the end, and toJson writes the keys in the same order as the options list.
 */
package com.quadator.payment.data.remote.purchaseDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PurchaseDetails_Subscription_ReferralJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseDetails.Subscription.Referral>() {
  /**
   * selectName indices 0 to 6 follow this order, so inserting a key in the middle shifts every
   * later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral_type", "message",
      "discount_type", "discount_value", "discount_percent", "code", "user_id")

  /**
   * The label referralType appears only in lookup error messages; the same instance decodes all
   * four integer fields. A non-integral number such as 2.5 fails to read as an Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referralType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * user_id is read as a Long, so ids above Int's 2147483647 still fit.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PurchaseDetails.Subscription.Referral")
      append(')')
    }

  override fun fromJson(reader: JsonReader): PurchaseDetails.Subscription.Referral {
    var referralType: Int? = null
    var message: String? = null
    var discountType: Int? = null
    var discountValue: Int? = null
    var discountPercent: Int? = null
    var code: String? = null
    var userId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralType = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> discountType = nullableIntAdapter.fromJson(reader)
        3 -> discountValue = nullableIntAdapter.fromJson(reader)
        4 -> discountPercent = nullableIntAdapter.fromJson(reader)
        5 -> code = nullableStringAdapter.fromJson(reader)
        6 -> userId = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so extra fields of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseDetails.Subscription.Referral(
        referralType = referralType,
        message = message,
        discountType = discountType,
        discountValue = discountValue,
        discountPercent = discountPercent,
        code = code,
        userId = userId
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseDetails.Subscription.Referral?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referral_type")
    nullableIntAdapter.toJson(writer, value.referralType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("discount_type")
    nullableIntAdapter.toJson(writer, value.discountType)
    writer.name("discount_value")
    nullableIntAdapter.toJson(writer, value.discountValue)
    writer.name("discount_percent")
    nullableIntAdapter.toJson(writer, value.discountPercent)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("user_id")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
