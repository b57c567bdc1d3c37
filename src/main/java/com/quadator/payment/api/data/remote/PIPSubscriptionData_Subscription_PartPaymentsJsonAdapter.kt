/*
 * Maps the PartPayments model to and from a JSON object with two keys. amount_breakdown is read by
 * whichever adapter Moshi supplies for Data.InstallmentDetails, and due_date is read as a string.
 * fromJson collects both values, skipping unknown keys, before building the model; toJson writes
 * them back under the same keys.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PIPSubscriptionData_Subscription_PartPaymentsJsonAdapter(moshi: Moshi) : JsonAdapter<PIPSubscriptionData.Subscription.PartPayments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount_breakdown", "due_date")
    /**
     * The nested object is delegated, so its inner keys and rules are decided by the
     * InstallmentDetails adapter, not here.
     */
    private val nullableInstallmentDetailsAdapter: JsonAdapter<Data.InstallmentDetails?> = moshi.adapter<Data.InstallmentDetails?>(Data.InstallmentDetails::class.java, emptySet(), "amountBreakdown")
    /**
     * due_date stays a plain string; no date parsing happens here, so whatever text the JSON holds
     * passes through unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "dueDate")

    /**
     * The capacity of 67 is the exact result length: 21 for the prefix, 45 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("PIPSubscriptionData.Subscription.PartPayments")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PIPSubscriptionData.Subscription.PartPayments {
        var amountBreakdown: Data.InstallmentDetails? = null
        var dueDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is amount_breakdown and index 1 is due_date, following the options order; -1
            // covers every other key, and absent keys leave null.
            when (reader.selectName(options)) {
                0 -> amountBreakdown = nullableInstallmentDetailsAdapter.fromJson(reader)
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PIPSubscriptionData.Subscription.PartPayments(
            amountBreakdown = amountBreakdown,
            dueDate = dueDate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PIPSubscriptionData.Subscription.PartPayments?) {
        // This throws only when the adapter itself receives null; a null amountBreakdown or
        // dueDate is written through the nullable delegates.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_breakdown")
        nullableInstallmentDetailsAdapter.toJson(writer, value_.amountBreakdown)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value_.dueDate)
        writer.endObject()
    }
}
