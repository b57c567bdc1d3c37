/*
 * Reads and writes ComboData.Referral as a JSON object of four integer keys (referral_type,
 * discount_type, discount_value, discount_percent) and a string code. One Int? adapter is shared
 * by the four numeric keys, and one String? adapter serves code. fromJson gathers the values into
 * nullable locals in whatever key order they arrive, and toJson emits them in option-table order.
 */
package com.quadator.subscriptions.data.remote.comboData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ComboData_ReferralJsonAdapter(
    moshi: Moshi
) : JsonAdapter<com.quadator.subscriptions.data.remote.comboData.ComboData.Referral>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referral_type",
            "discount_type",
            "discount_value",
            "discount_percent",
            "code")

    /**
     * javaObjectType asks for the boxed java.lang.Integer adapter, so the result type is Int? and
     * the four numeric properties may be null; the "referralType" label names only the first of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "referralType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Capacity 40 is 21 prefix characters, 18 for ComboData.Referral and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ComboData.Referral").append(')')
    }

    override fun fromJson(reader: JsonReader): com.quadator.subscriptions.data.remote.comboData.ComboData.Referral {
        var referralType: Int? = null
        var discountType: Int? = null
        var discountValue: Int? = null
        var discountPercent: Int? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 all go through the same Int adapter. For
            // {"code":"A","discount_percent":10}, index 4 sets code to "A" and index 3 sets
            // discountPercent to 10, while the other three stay null.
            when (reader.selectName(options)) {
            0 -> referralType = nullableIntAdapter.fromJson(reader)
            1 -> discountType = nullableIntAdapter.fromJson(reader)
            2 -> discountValue = nullableIntAdapter.fromJson(reader)
            3 -> discountPercent = nullableIntAdapter.fromJson(reader)
            4 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is dropped along with its entire value, so extra fields
                    // from the server do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return com.quadator.subscriptions.data.remote.comboData.ComboData.Referral(
                referralType = referralType,
                discountType = discountType,
                discountValue = discountValue,
                discountPercent = discountPercent,
                code = code)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: com.quadator.subscriptions.data.remote.comboData.ComboData.Referral?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls, not by the order of keys in any JSON that was read
        // earlier.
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
