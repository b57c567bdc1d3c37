/*
 * Converts a tax-breakdown-with-credit model to and from a JSON object with the keys "amount" and
 * "label". Both value adapters come from the Moshi instance at construction and are reused on
 * every call. fromJson reads the object once, matching each key against a prebuilt options table
 * and passing the value to the matching adapter. toJson writes both keys in a fixed order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi-generated adapter for [CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit].
 */
public class CashPaymentSubscriptionDetails_SubscriptionDetails_TaxBreakdownWithCreditJsonAdapter(moshi: Moshi) : JsonAdapter<CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit>() {
    /**
     * Each name's index here is the branch number in fromJson: 0 is amount and 1 is label, so
     * reordering this list also requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = buildString(95) {
        append("GeneratedJsonAdapter(")
        append("CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit").append(')')
    }

    override fun fromJson(reader: JsonReader): CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that branch consumes the name
            // and its value so extra server fields are ignored.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that is absent stays null, so {"label":"GST"} yields amount null and label "GST";
        // no field is required.
        return CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit(amount, label)
    }

    override fun toJson(writer: JsonWriter, credit: CashPaymentSubscriptionDetails.SubscriptionDetails.TaxBreakdownWithCredit?) {
        // A null model is rejected here instead of being written as JSON null.
        if (credit == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, credit.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, credit.label)
        writer.endObject()
    }
}
