/*
 * Converts the ReferralCode model to and from JSON; message and code are the only constructor
 * parameters with default values. While reading, a bitmask records which of those two keys were
 * present. When both were present, the ordinary constructor is called. Otherwise a synthetic
 * defaults constructor is found by reflection, cached and invoked, so the absent ones take their
 * Kotlin defaults. Writing always emits all six keys in table order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CashPaymentSubscriptionDetails_SubscriptionDetails_ReferralCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode>() {
  /**
   * Order here fixes the branch numbers in fromJson. Message at index 1 and code at index 5 also
   * match the mask bits they clear, which are their constructor parameter positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referral_type", "message",
      "discount_type", "discount_value", "discount_percent", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "referralType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Cache for the reflective defaults constructor, filled on first use. It is Volatile so other
   * threads see it once written, though two threads may both look it up, with one write replacing
   * the other.
   */
  @Volatile
  private var constructorRef:
      Constructor<CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode>? = null

  public override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode").append(')') }

  public override
      fun fromJson(reader: JsonReader):
      CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode {
    // Starts with every bit set, meaning every defaulted parameter takes its default; reading a
    // key that has a default clears that key's bit.
    var mask0 = -1
    reader.beginObject()
    var referralType: Int? = null
    var message: String? = null
    var discountType: Int? = null
    var discountValue: Int? = null
    var discountPercent: Int? = null
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> referralType = nullableIntAdapter.fromJson(reader)
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the message parameter's slot. The bit is cleared even when the value
          // read is null, so an explicit JSON null overrides the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> discountType = nullableIntAdapter.fromJson(reader)
        3 -> discountValue = nullableIntAdapter.fromJson(reader)
        4 -> discountPercent = nullableIntAdapter.fromJson(reader)
        5 -> {
          code = nullableStringAdapter.fromJson(reader)
          // Clears bit 5, the code parameter's slot.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xffffffdd. Example: a payload with message but no code leaves
    // mask0 at 0xfffffffd, so the reflective branch runs and code gets its default.
    if (mask0 == 0xffffffdd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode(
          referralType = referralType,
          message = message,
          discountType = discountType,
          discountValue = discountValue,
          discountPercent = discountPercent,
          code = code
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode> =
          this.constructorRef ?:
          CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later calls reuse this constructor instead of looking it up again.
        this.constructorRef = it }
      // Arguments follow the synthetic signature: the six fields, then the mask as a primitive
      // int, then null for the marker parameter. A bit still set in mask0 makes that parameter use
      // its default whatever value is passed.
      return localConstructor.newInstance(
          referralType, message, discountType, discountValue, discountPercent, code, mask0, null
      )
    }
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: CashPaymentSubscriptionDetails.SubscriptionDetails.ReferralCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written, including message and code, even when they hold their default
    // values.
    writer.beginObject()
    writer.name("referral_type")
    nullableIntAdapter.toJson(writer, value_.referralType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("discount_type")
    nullableIntAdapter.toJson(writer, value_.discountType)
    writer.name("discount_value")
    nullableIntAdapter.toJson(writer, value_.discountValue)
    writer.name("discount_percent")
    nullableIntAdapter.toJson(writer, value_.discountPercent)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
