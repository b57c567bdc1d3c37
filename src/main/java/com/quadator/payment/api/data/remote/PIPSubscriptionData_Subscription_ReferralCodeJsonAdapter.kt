/*
 * Converts the ReferralCode model to and from JSON while keeping Kotlin default values for the
 * message and code parameters. fromJson records in a bit mask which of those two keys appeared. If
 * both appeared, it calls the plain constructor. Otherwise it calls the defaults-aware constructor
 * found by reflection, which is cached in constructorRef after the first lookup. toJson writes all
 * six keys with no such tracking.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PIPSubscriptionData_Subscription_ReferralCodeJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.ReferralCode>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by the others; threads racing on the
     * first lookup each resolve the same constructor, and one store wins.
     */
    @Volatile
    private var constructorRef: Constructor<PIPSubscriptionData.Subscription.ReferralCode>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("referral_type", "message", "discount_type", "discount_value", "discount_percent", "code")
    /**
     * The four Int fields share this adapter: referral_type, discount_type, discount_value and
     * discount_percent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "referralType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "message")

    /**
     * The capacity of 67 is the exact result length: 21 for the prefix, 45 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("PIPSubscriptionData.Subscription.ReferralCode")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.ReferralCode {
        // Cleared bits mark parameters with defaults that were present in the JSON
        var mask0 = -1
        var referralType: Int? = null
        var message: String? = null
        var discountType: Int? = null
        var discountValue: Int? = null
        var discountPercent: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1 (value 2), which is message's place in the parameter
                    // list. The bit is cleared even when the JSON value is null, so an explicit
                    // null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> discountType = nullableIntAdapter.fromJson(reader)
                3 -> discountValue = nullableIntAdapter.fromJson(reader)

                4 -> discountPercent = nullableIntAdapter.fromJson(reader)
                5 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // 0xffffffdf clears bit 5 (value 32), which matches code's place as the sixth
                    // parameter.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdd is -1 with bits 1 and 5 cleared, so it matches only when both message and
        // code were read. In that case the plain constructor suffices and no reflection runs.
        if (mask0 == 0xffffffdd.toInt()) {
            return PIPSubscriptionData.Subscription.ReferralCode(
                referralType = referralType,
                message = message,
                discountType = discountType,
                discountValue = discountValue,
                discountPercent = discountPercent,
                code = code,
            )
        }
        // Some defaulted parameters were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<PIPSubscriptionData.Subscription.ReferralCode> = this.constructorRef
            ?: PIPSubscriptionData.Subscription.ReferralCode::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Worked case: JSON with code but no message leaves mask0 at 0xffffffdf. Bit 1 is still
        // set, so message gets its default while code takes the read value. The arguments mirror
        // the looked-up signature, six fields then the int mask, and the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            referralType,
            message,
            discountType,
            discountValue,
            discountPercent,
            code,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.ReferralCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults play no part in output: all six current values are written, and null values are
        // kept or dropped according to serializeNulls.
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
