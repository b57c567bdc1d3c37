/*
 * Converts Data to and from a three-key JSON object. fromJson matches each incoming name against
 * the options table by index and reads its value with one shared nullable String adapter. It skips
 * unknown keys and builds Data only after the object closes. toJson writes the same three keys in
 * a fixed order.
 */
package com.quadator.consumption.entitiesModule.defaultReferralData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The when branches 0, 1 and 2 in fromJson depend on this order, so reordering these names
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referral_code",
            "discount_percent", "user_referral_discount_percent")

    /**
     * One adapter serves all three fields because each one is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "referralCode")

    public override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')') }

    public override fun fromJson(reader: JsonReader): Data {
        var referralCode: String? = null
        var discountPercent: String? = null
        var userReferralDiscountPercent: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> referralCode = nullableStringAdapter.fromJson(reader)
                1 -> discountPercent = nullableStringAdapter.fromJson(reader)
                2 -> userReferralDiscountPercent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its value keeps the reader positioned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its property null; for example, {"referral_code":"X"}
        // gives discountPercent = null.
        return Data(
            referralCode = referralCode,
            discountPercent = discountPercent,
            userReferralDiscountPercent = userReferralDiscountPercent
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys come out in this order whatever order they were read in.
        writer.beginObject()
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value_.referralCode)
        writer.name("discount_percent")
        nullableStringAdapter.toJson(writer, value_.discountPercent)
        writer.name("user_referral_discount_percent")
        nullableStringAdapter.toJson(writer, value_.userReferralDiscountPercent)
        writer.endObject()
    }
}
