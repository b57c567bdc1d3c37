/*
 * Maps the checkout-dates object to and from JSON using two optional string keys, starts_at and
 * ends_at. Both are kept as raw strings with no date parsing. fromJson fills whichever keys appear
 * and skips all others, and toJson writes both names in the same order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CashPaymentSubscriptionDetails_SubscriptionDetails_CheckoutDatesWithBenefitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits>() {

    /**
     * Positions drive the when branches below: 0 is starts_at and 1 is ends_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

    /**
     * One string adapter serves both fields; "startsAt" is only the label Moshi uses in its
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startsAt"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits)"

    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits {
        reader.beginObject()
        var startsAt: String? = null
        var endsAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startsAt = nullableStringAdapter.fromJson(reader)
                1 -> endsAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // -1 marks an unlisted key; its name and whole value are consumed so the next
                    // key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null, so an empty object gives both fields null.
        return CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits(
            startsAt = startsAt,
            endsAt = endsAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CashPaymentSubscriptionDetails.SubscriptionDetails.CheckoutDatesWithBenefits?
    ) {
        // A null argument throws rather than writing JSON null; wrap the adapter with nullSafe()
        // to allow it.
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
