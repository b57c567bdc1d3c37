/*
 * Reads and writes the start and end of a checkout window in a subscription, mapping the JSON keys
 * "starts_at" and "ends_at" to startsAt and endsAt. Both values go through one nullable String
 * adapter, and the object is built directly because neither property uses a default value.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
internal class PIPSubscriptionData_Subscription_CheckoutDatesWithBenefitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits>() {
    /**
     * The order fixes what selectName returns: 0 for "starts_at" and 1 for "ends_at".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "startsAt")

    /**
     * The capacity of 80 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits").append(')')
    }

    /**
     * A missing key, or a key set to JSON null, leaves its property null, and a repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: JsonReader):
        PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits {
        var startsAt: String? = null
        var endsAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startsAt = nullableStringAdapter.fromJson(reader)
                1 -> endsAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys other than the two known ones are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits(
            startsAt = startsAt,
            endsAt = endsAt
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: PIPSubscriptionData.Subscription.CheckoutDatesWithBenefits?) {
        // A null argument throws; callers that need to write null must wrap this adapter with
        // nullSafe().
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.endObject()
    }
}
