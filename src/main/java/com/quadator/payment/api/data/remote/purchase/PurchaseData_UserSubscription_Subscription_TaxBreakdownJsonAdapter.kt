/*
 * Reads and writes the tax breakdown model as a JSON object with the keys "amount" and "label",
 * passing each value to a nullable Moshi adapter. fromJson gathers values into locals while
 * walking the object and builds the model only after the object ends; toJson writes both keys in a
 * fixed order.
 */
package com.quadator.payment.api.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurchaseData_UserSubscription_Subscription_TaxBreakdownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseData.UserSubscription.Subscription.TaxBreakdown>() {
    /**
     * selectName returns 0 for "amount", 1 for "label" and -1 for any other key, so the numbered
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "label")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("PurchaseData.UserSubscription.Subscription.TaxBreakdown").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseData.UserSubscription.Subscription.TaxBreakdown {
        var amount: Double? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key needs both calls, first its name and then its whole value
                    // however deeply nested, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the input leaves its field null, e.g. {"label":"x"} gives amount =
        // null and label = "x".
        return PurchaseData.UserSubscription.Subscription.TaxBreakdown(
            amount = amount,
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter,
            breakdown: PurchaseData.UserSubscription.Subscription.TaxBreakdown?) {
        // A null model is rejected here, so a caller that may hold null has to use the nullSafe
        // wrapper of this adapter.
        if (breakdown == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, breakdown.amount)
        writer.name("label")
        nullableStringAdapter.toJson(writer, breakdown.label)
        writer.endObject()
    }
}
