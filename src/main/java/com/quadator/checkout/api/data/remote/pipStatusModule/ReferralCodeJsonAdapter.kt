/*
 * Reads and writes ReferralCode as a seven-key JSON object, pairing each snake_case key with its
 * property. Adapters for Int, Any, String and Double are taken from Moshi once, when this adapter
 * is built. The Int adapter serves referral_type and discount_type, the Any adapter serves value
 * and discount_percent, and the String adapter serves message and code. The key order in options
 * fixes which index each when branch in fromJson handles.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referral_type", "value", "message", "discount_type",
            "discount_value", "discount_percent", "code")
    /**
     * The boxed Integer class is requested so that the adapter yields Int? and can carry JSON
     * null. The Double adapter below follows the same reasoning.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "referralType")
    /**
     * Values read through this adapter keep whatever type Moshi's general object adapter produces,
     * so a JSON number such as 10 arrives as the Double 10.0 rather than as an Int.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "discountValue")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ReferralCode").append(')')
        }

    /**
     * A key that never appears leaves its property null, and a duplicate key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ReferralCode {
        reader.beginObject()
        var referralType: Int? = null
        var value: Any? = null
        var message: String? = null
        var discountType: Int? = null
        var discountValue: Double? = null
        var discountPercent: Any? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> discountType = nullableIntAdapter.fromJson(reader)
                4 -> discountValue = nullableDoubleAdapter.fromJson(reader)
                5 -> discountPercent = nullableAnyAdapter.fromJson(reader)
                6 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCode(
            referralType = referralType,
            value = value,
            message = message,
            discountType = discountType,
            discountValue = discountValue,
            discountPercent = discountPercent,
            code = code
        )
    }

    /**
     * A null ReferralCode throws NullPointerException; null properties inside a non-null value are
     * handed to their adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value: ReferralCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_type")
        nullableIntAdapter.toJson(writer, value.referralType)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.value)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, value.discountType)
        writer.name("discount_value")
        nullableDoubleAdapter.toJson(writer, value.discountValue)
        writer.name("discount_percent")
        nullableAnyAdapter.toJson(writer, value.discountPercent)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
