/*
 * Converts a checkout-dates object to and from a JSON object whose "starts_at" and "ends_at"
 * members are strings or null. One nullable string adapter, obtained from Moshi, reads and writes
 * both members. Reading fills local variables key by key and builds the object once the JSON
 * object closes; writing emits both keys in a fixed order.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Subscription_CheckoutDatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription.CheckoutDates>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * "starts_at" staying at 0 and "ends_at" at 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startsAt")

    override fun toString(): String {
        // The capacity of 48 is the exact result length: 21 characters of prefix, 26 of type name
        // and 1 closing parenthesis.
        return StringBuilder(48).append("GeneratedJsonAdapter(").append("Subscription.CheckoutDates").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Subscription.CheckoutDates {
        var startsAt: String? = null
        var endsAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startsAt = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    endsAt = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its value must both be skipped before the loop can read the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its field null, so an empty object {} yields an object
        // with both dates null.
        return Subscription.CheckoutDates(startsAt, endsAt)
    }

    override fun toJson(writer: JsonWriter, dates: Subscription.CheckoutDates?) {
        if (dates == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, dates.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, dates.endsAt)
        writer.endObject()
    }
}
