/*
 * Moshi adapter that reads and writes ReferralCode as a JSON object with one referral_code field.
 * It hands the string value itself to Moshi's nullable String adapter.
 */
package com.quadator.referral.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCode>() {

    private val options = JsonReader.Options.of("referral_code")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "referralCode")

    override fun toString(): String {
        // This is only the StringBuilder's initial capacity; the returned text does not depend on
        // it.
        val s = 34
        return StringBuilder(s)
                .append("GeneratedJsonAdapter(").append("ReferralCode").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): ReferralCode {
        // Stays null when the key is missing, so an empty object yields ReferralCode(null); a
        // repeated key keeps its last value.
        var referralCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> referralCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCode(referralCode)
    }

    override fun toJson(writer: JsonWriter, value: ReferralCode?) {
        // A null ReferralCode is rejected here; only the inner referralCode may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referral_code")
        nullableStringAdapter.toJson(writer, value.referralCode)
        writer.endObject()
    }
}
