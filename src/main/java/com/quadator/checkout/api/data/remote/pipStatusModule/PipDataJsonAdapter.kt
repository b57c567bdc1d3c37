/*
 * Converts PipData objects to and from JSON, including a nested list of part payments and a
 * subscription object. Nested values are handed to the adapters the Moshi instance supplies for
 * PartPayment and Subscription, so their shape is decided there. fromJson fills locals key by key
 * and then builds one PipData. toJson writes the four keys in a fixed order and accepts null
 * properties.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PipDataJsonAdapter(moshi: Moshi) : JsonAdapter<PipData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_active_part_set", "show_refund_screen", "part_payments", "subscription")

    /**
     * The two boolean flags share this single adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isActivePartSet"
    )

    /**
     * Types.newParameterizedType describes List<PartPayment> at runtime, so Moshi returns a list
     * adapter that reads each array element through its PartPayment adapter.
     */
    private val nullableListOfPartPaymentAdapter: JsonAdapter<List<PartPayment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PartPayment::class.java),
        emptySet(), "partPayments")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> = moshi.adapter(
        Subscription::class.java,
        emptySet(), "subscription"
    )

    /**
     * Capacity 29 equals the result length: 21 for the prefix, 7 for PipData and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("PipData").append(')')
    }

    override fun fromJson(reader: JsonReader): PipData {
        var isActivePartSet: Boolean? = null
        var showRefundScreen: Boolean? = null
        var partPayments: List<PartPayment>? = null
        var subscription: Subscription? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"show_refund_screen":true,"extra":1} matches index 1 and sets
            // showRefundScreen to true. "extra" returns -1 and is skipped, and the other three
            // properties stay null.
            when (reader.selectName(options)) {
                0 -> isActivePartSet = nullableBooleanAdapter.fromJson(reader)
                1 -> showRefundScreen = nullableBooleanAdapter.fromJson(reader)
                2 -> partPayments = nullableListOfPartPaymentAdapter.fromJson(reader)
                3 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the closing brace is consumed before the object is
        // built.
        reader.endObject()
        return PipData(
            isActivePartSet = isActivePartSet,
            showRefundScreen = showRefundScreen,
            partPayments = partPayments,
            subscription = subscription,
        )
    }

    /**
     * A null PipData throws, but null properties, including an absent list, are written through
     * the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: PipData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_active_part_set")
        nullableBooleanAdapter.toJson(writer, value.isActivePartSet)
        writer.name("show_refund_screen")
        nullableBooleanAdapter.toJson(writer, value.showRefundScreen)
        writer.name("part_payments")
        nullableListOfPartPaymentAdapter.toJson(writer, value.partPayments)
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }
}
