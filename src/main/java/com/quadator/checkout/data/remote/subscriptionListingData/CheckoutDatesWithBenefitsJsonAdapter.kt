/*
 * Reads and writes CheckoutDatesWithBenefits as a JSON object with the keys starts_at and ends_at,
 * both routed through one nullable String adapter. Keys that are missing, null or unknown never
 * cause an error, and an absent key leaves its field null.
 */
package com.quadator.checkout.data.remote.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDatesWithBenefitsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckoutDatesWithBenefits>() {
    /**
     * Index 0 maps to starts_at and index 1 to ends_at. This order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startsAt")


    /**
     * The capacity of 47 equals the length of "GeneratedJsonAdapter(CheckoutDatesWithBenefits)":
     * 21 characters of prefix, 25 of name and 1 parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CheckoutDatesWithBenefits").append(')')
    }

    /**
     * Both values start as null and are only set when their key is read, and a repeated key keeps
     * its last value. Any other key is skipped along with its value.
     */
    override fun fromJson(reader: JsonReader): CheckoutDatesWithBenefits {
        var startsAt: String? = null
        var endsAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("REDUNDANT_ELSE_IN_WHEN")
            when (reader.selectName(options)) {
                0 -> startsAt = nullableStringAdapter.fromJson(reader)
                1 -> endsAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckoutDatesWithBenefits(
                startsAt = startsAt,
                endsAt = endsAt
        )
    }

    /**
     * Writes both keys every time, in the same order as options. A null value for the whole object
     * throws, unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CheckoutDatesWithBenefits?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value.endsAt)
        writer.endObject()
    }
}
