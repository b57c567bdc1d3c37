/*
 * Reads and writes CheckoutDatesWithBenefits as a JSON object with Moshi's streaming API. Keys are
 * matched by index against a two-entry options table, unknown keys are skipped, and one nullable
 * string delegate handles both fields. Writing always emits starts_at before ends_at.
 */
package com.quadator.consumption.entitiesModule.subscriptionListingData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutDatesWithBenefitsJsonAdapter(moshi: Moshi) :
        JsonAdapter<CheckoutDatesWithBenefits>() {

    /**
     * Index 0 feeds startsAt and index 1 feeds endsAt in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "startsAt")

    override fun toString(): String {
        // The capacity 47 is 21 characters for the prefix, plus 25 for the class name, plus 1 for
        // the closing parenthesis.
        return buildString(47) {
        append("GeneratedJsonAdapter(").append("CheckoutDatesWithBenefits").append(')')
    }
}

    /**
     * An empty object {} produces an instance with both fields null, because neither local is ever
     * assigned.
     */
    override fun fromJson(reader: JsonReader): CheckoutDatesWithBenefits {
        reader.beginObject()
        var startsAt: String? = null
        var endsAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> startsAt = this.nullableStringAdapter.fromJson(reader)
            1 -> endsAt = this.nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Skips the unknown key together with its entire value so that the loop continues
                // at the next key.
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

    override fun toJson(writer: JsonWriter, value: CheckoutDatesWithBenefits?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starts_at")
        this.nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("ends_at")
        this.nullableStringAdapter.toJson(writer, value.endsAt)
        writer.endObject()
    }

}
