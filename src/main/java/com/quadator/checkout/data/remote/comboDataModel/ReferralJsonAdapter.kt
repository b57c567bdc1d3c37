/*
 * Converts a Referral to and from its JSON object, mapping the snake_case keys onto its seven
 * fields. fromJson matches each key against a fixed options table and routes its value to one of
 * three shared nullable adapters, for Int, String and Long. toJson writes all seven keys in that
 * same order. Unknown keys are skipped, missing ones stay null, and a null Referral cannot be
 * written directly.
 */
package com.quadator.checkout.data.remote.comboDataModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<Referral>() {
    /**
     * Each key's position is its branch number in fromJson, from 0 for referral_type to 6 for
     * code, so the list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_type",
        "value",
        "message",
        "discount_type",
        "discount_value",
        "discount_percent",
        "code")
    /**
     * One Int adapter serves referral_type, value, discount_type and discount_percent, since all
     * four are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "referralType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")
    /**
     * discount_value is the only Long field, so it needs its own adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "discountValue")

    override fun toString(): String {
        // 30 is the exact output length: 21 for the prefix, 8 for the type name and 1 for the
        // bracket.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Referral").append(')')
        }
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

        // If a key repeats, the later value overwrites the earlier one.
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Referral(
            referralType = referralType,
            value = value,
            message = message,
            discountType = discountType,
            discountValue = discountValue,
            discountPercent = discountPercent,
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, referral: Referral?) {
        // There is no object to write for null, so this throws instead; wrap the adapter with
        // nullSafe to accept null.
        if (referral == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_type")
        nullableIntAdapter.toJson(writer, referral.referralType)
        writer.name("value")
        nullableIntAdapter.toJson(writer, referral.value)
        writer.name("message")
        nullableStringAdapter.toJson(writer, referral.message)
        writer.name("discount_type")
        nullableIntAdapter.toJson(writer, referral.discountType)
        writer.name("discount_value")
        nullableLongAdapter.toJson(writer, referral.discountValue)
        writer.name("discount_percent")
        nullableIntAdapter.toJson(writer, referral.discountPercent)
        writer.name("code")
        nullableStringAdapter.toJson(writer, referral.code)
        writer.endObject()
    }
}
