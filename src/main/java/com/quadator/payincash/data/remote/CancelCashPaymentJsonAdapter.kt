/*
 * Converts CancelCashPayment to and from a two-key JSON object using Moshi's Int and String
 * adapters. Reading collects each key into a local in any order, skips unknown keys and builds the
 * object only after the closing brace. Writing emits both keys in a fixed order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CancelCashPaymentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelCashPayment>() {

    override fun toString(): String = "GeneratedJsonAdapter(CancelCashPayment)"

    /**
     * selectName returns the index in this list, so 0 is gateway and 1 is order_id, and the when
     * branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gateway",
            "order_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "gateway")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "orderId")

    override fun fromJson(reader: JsonReader): CancelCashPayment {
        var gateway: Int? = null
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, since neither property may be null. A repeated key
                // overwrites the earlier value.
                0 -> gateway = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway",
                        "gateway", reader)
                1 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, which is reported as a missing property
        // and not defaulted.
        return CancelCashPayment(gateway = gateway ?: throw Util.missingProperty("gateway", "gateway",
                reader), orderId = orderId ?: throw Util.missingProperty("orderId", "order_id",
                reader))
    }

    override fun toJson(writer: JsonWriter, value: CancelCashPayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gateway")
        intAdapter.toJson(writer, value.gateway)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }
}
