/*
 * Converts Payment objects to and from flat JSON objects with six snake_case keys. fromJson
 * collects each recognised value into a local variable, skips unknown keys and builds the Payment
 * once the object closes. toJson writes all six keys in a fixed order. Adapters are resolved once
 * per type and shared between properties of that type, so this class keeps no per-call state
 * beyond the reader or writer it is handed.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {
    /**
     * Indices 0 to 5 follow this order and match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order_id", "uid", "type", "is_valid", "state", "purchased_at")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "orderId"
    )

    /**
     * This one adapter reads and writes both type and state. The boxed Integer type lets either
     * field be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "type"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isValid"
    )

    /**
     * Capacity 29 is the exact result length: 21 for the prefix, 7 for Payment and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Payment").append(')')
    }

    override fun fromJson(reader: JsonReader): Payment {
        var orderId: String? = null
        var uid: String? = null
        var type: Int? = null
        var isValid: Boolean? = null
        var state: Int? = null
        var purchasedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A key that never
            // appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableIntAdapter.fromJson(reader)
                3 -> isValid = nullableBooleanAdapter.fromJson(reader)
                4 -> state = nullableIntAdapter.fromJson(reader)
                5 -> purchasedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, including any nested object or array, so the loop stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Payment(
            orderId = orderId,
            uid = uid,
            type = type,
            isValid = isValid,
            state = state,
            purchasedAt = purchasedAt,
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment?) {
        // Only a null Payment itself is rejected here. Null properties are passed on to the
        // nullable adapters below.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("purchased_at")
        nullableStringAdapter.toJson(writer, value.purchasedAt)
        writer.endObject()
    }
}
