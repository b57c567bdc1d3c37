/*
 * Converts between a Payment and a JSON object with six snake_case keys. Reads walk the object
 * once and match each key against a fixed option list, fill local variables, and call the
 * constructor only after endObject. Writes emit every key in the same order, whatever the field
 * values. The String and Int adapters are each shared by more than one field, and all nested
 * adapters are fetched from Moshi once, when this adapter is built.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentJsonAdapter(moshi: Moshi) : JsonAdapter<Payment>() {

    /**
     * selectName returns the position of a key in this list: order_id gives 0 and purchased_at
     * gives 5. The when branches below rely on these exact numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_id",
        "uid",
        "type",
        "is_valid",
        "state",
        "purchased_at"
    )

    /**
     * This one adapter serves order_id, uid and purchased_at. The name passed last does not limit
     * which fields may use it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    /**
     * Boxed Boolean is requested so that a JSON null in is_valid becomes null rather than an
     * error; type and state get the same treatment from the Int adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isValid")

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
            // Unknown keys give -1 and are dropped together with their values, whether those
            // values are scalars or nested structures. Keys missing from the input leave their
            // locals at null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = this.nullableStringAdapter.fromJson(reader)
                1 -> uid = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableIntAdapter.fromJson(reader)
                3 -> isValid = this.nullableBooleanAdapter.fromJson(reader)
                4 -> state = this.nullableIntAdapter.fromJson(reader)
                5 -> purchasedAt = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Payment(orderId, uid, type, isValid, state, purchasedAt)
    }

    /**
     * A null value is rejected here instead of written as JSON null; the message points to
     * nullSafe() as the wrapper for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: Payment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        this.nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value.type)
        writer.name("is_valid")
        this.nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.name("purchased_at")
        this.nullableStringAdapter.toJson(writer, value.purchasedAt)
        writer.endObject()
    }
}
