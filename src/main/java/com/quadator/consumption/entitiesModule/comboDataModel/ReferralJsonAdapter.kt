/*
 * Converts Referral objects to and from JSON objects with snake_case keys using Moshi's streaming
 * reader and writer. Reading matches each key against a fixed name list by index and hands the
 * value to a nullable Int, String or Long adapter obtained from Moshi at construction. The
 * Referral is built once the object closes, and keys absent from the input leave their property
 * null. Writing emits all seven keys in a fixed order, and a null Referral is refused rather than
 * written.
 */
package com.quadator.consumption.entitiesModule.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Referral>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * reordering or inserting a name means renumbering the when branches to match.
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
     * This single adapter is reused for referral_type, value, discount_type and discount_percent,
     * not only the property named in its last argument.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "referralType"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Only discount_value goes through the Long adapter, so it can hold numbers beyond the Int
     * range that the other numeric keys cannot.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "discountValue"
    )

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Referral").append(')')
    }

    override fun fromJson(reader: JsonReader): Referral {
        reader.beginObject()
        var referralType: Int? = null
        var value: Int? = null
        var message: String? = null
        var discountType: Int? = null
        var discountValue: Long? = null
        var discountPercent: Int? = null
        var code: String? = null
        // For example, {"code":"A1","extra":5} sets code through branch 6, skips "extra" through
        // branch -1, and leaves the other six properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> value = nullableIntAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> discountType = nullableIntAdapter.fromJson(reader)
                4 -> discountValue = nullableLongAdapter.fromJson(reader)
                5 -> discountPercent = nullableIntAdapter.fromJson(reader)
                6 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next selectName would meet the
                    // unknown key's value instead of the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they rely on Referral's constructor declaring its
        // parameters in exactly this order.
        return Referral(
            referralType,
            value,
            message,
            discountType,
            discountValue,
            discountPercent,
            code,
        )
    }

    override fun toJson(writer: JsonWriter, value: Referral?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_type")
        nullableIntAdapter.toJson(writer, value.referralType)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, value.discountType)
        writer.name("discount_value")
        nullableLongAdapter.toJson(writer, value.discountValue)
        writer.name("discount_percent")
        nullableIntAdapter.toJson(writer, value.discountPercent)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
