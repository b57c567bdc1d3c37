/*
 * Converts between a JSON object and ReferralData.Referral using Moshi. fromJson walks the
 * object's keys, matches each against a fixed name list and hands the value to a shared nullable
 * Int or String adapter, then builds the Referral from whatever was found. toJson writes the same
 * five keys back in a fixed order. Both delegate adapters are obtained once from the Moshi
 * instance at construction and reused in both directions.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralData_ReferralJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralData.Referral>() {
    /**
     * The capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
     * type name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReferralData.Referral").append(')')
    }

    /**
     * selectName returns the position of a key in this list, so the order here must match the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_type",
        "discount_type",
        "discount_value",
        "discount_percent",
        "code")

    /**
     * One instance serves all four Int fields; the label passed here names only the first of them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "referralType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * A key missing from the JSON leaves its variable null, just as an explicit JSON null does, so
     * the two cases can't be told apart; a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): ReferralData.Referral {
        var referralType: Int? = null
        var discountType: Int? = null
        var discountValue: Int? = null
        var discountPercent: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralType = nullableIntAdapter.fromJson(reader)
                1 -> discountType = nullableIntAdapter.fromJson(reader)
                2 -> discountValue = nullableIntAdapter.fromJson(reader)
                3 -> discountPercent = nullableIntAdapter.fromJson(reader)
                4 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well, whatever its nesting, leaves the reader at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralData.Referral(
            referralType = referralType,
            discountType = discountType,
            discountValue = discountValue,
            discountPercent = discountPercent,
            code = code
        )
    }

    /**
     * A null Referral is rejected here; null fields inside it are passed on to the delegate
     * adapters, and the writer's null settings decide whether those keys appear.
     */
    public override fun toJson(writer: JsonWriter, value_: ReferralData.Referral?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_type")
        nullableIntAdapter.toJson(writer, value_.referralType)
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
