/*
 * Converts ReferralCode to and from a JSON object for Moshi. Reading walks the object's keys,
 * sends each known key to a per-type delegate adapter, skips the rest, then builds the instance
 * from the collected locals. Writing emits all seven keys in a fixed order through the same
 * delegates. Both directions share four delegates, which are built once from the Moshi instance
 * passed to the constructor.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCode>() {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referral_type",
        "value",
        "message",
        "discount_type",
        "discount_value",
        "discount_percent",
        "code"
    )
    /**
     * javaObjectType requests the boxed Integer adapter, which lets a JSON null come back as null;
     * referral_type and discount_type both use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "referralType")
    /**
     * Any resolves to Moshi's generic adapter, where JSON numbers decode as Double, so a
     * discount_percent of 10 arrives as 10.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "discountValue")

    /**
     * Capacity 34 is exactly the length of GeneratedJsonAdapter(ReferralCode).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralCode").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralCode {
        reader.beginObject()
        var referralType: Int? = null
        var value: Any? = null
        var message: String? = null
        var discountType: Int? = null
        var discountValue: Double? = null
        var discountPercent: Any? = null
        var code: String? = null
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> discountType = nullableIntAdapter.fromJson(reader)
                4 -> discountValue = nullableDoubleAdapter.fromJson(reader)
                5 -> discountPercent = nullableAnyAdapter.fromJson(reader)
                6 -> code = nullableStringAdapter.fromJson(reader)
                else -> { /* No-func */ }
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

    override fun toJson(writer: JsonWriter, value: ReferralCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even for null properties; whether a name/null pair reaches the output
        // depends on the writer's serializeNulls setting.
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
