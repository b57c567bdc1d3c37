/*
 * Reads and writes a checkout-dates-with-benefits object as a JSON object with the nullable string
 * members "starts_at" and "ends_at". Despite the type name, only these two keys are handled; any
 * other key, benefit data included, is skipped on reading and never written. A single nullable
 * string adapter serves both fields.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_CheckoutDatesWithBenefitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.CheckoutDatesWithBenefits>() {
    /**
     * Positions 0 and 1 in this list are the values the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startsAt")

    override fun toString(): String {
        // 60 = 21 for "GeneratedJsonAdapter(" + 38 for "Subscription.CheckoutDatesWithBenefits" +
        // 1 for ")".
        return StringBuilder(60).append("GeneratedJsonAdapter(").append("Subscription.CheckoutDatesWithBenefits").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.CheckoutDatesWithBenefits {
        var startsAt: String? = null
        var endsAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "starts_at" appears twice, each occurrence overwrites the variable, so
                    // the last value wins.
                    startsAt = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key keeps its name unconsumed after selectName, so the name and
                    // its whole value, nested objects or arrays included, are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription.CheckoutDatesWithBenefits(startsAt, endsAt)
    }

    override fun toJson(writer: JsonWriter, benefits: Subscription.CheckoutDatesWithBenefits?) {
        if (benefits == null) {
            // A null argument is rejected instead of being written as JSON null; callers that need
            // null output wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, benefits.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, benefits.endsAt)
        writer.endObject()
    }
}
