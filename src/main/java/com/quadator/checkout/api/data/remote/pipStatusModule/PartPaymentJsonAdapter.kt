/*
 * Converts PartPayment objects to and from JSON objects with the keys payment, due_date, amount
 * and uid. Reading walks the object's keys once, matches each key against a fixed option list and
 * passes its value to a per-type adapter taken from the Moshi instance at construction. Writing
 * emits the same four keys in that order. All properties are nullable, so a missing key leaves
 * null instead of failing.
 */
package com.quadator.checkout.api.data.remote.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<PartPayment>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * these names without changing the when branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("payment", "due_date", "amount", "uid")

    private val nullablePaymentAdapter: JsonAdapter<Payment?> = moshi.adapter(
        Payment::class.java,
        emptySet(), "payment"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "dueDate"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which can carry JSON null, rather than
     * the primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "amount"
    )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PartPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): PartPayment {
        var payment: Payment? = null
        var dueDate: String? = null
        var amount: Int? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payment = nullablePaymentAdapter.fromJson(reader)
                1 -> dueDate = nullableStringAdapter.fromJson(reader)
                2 -> amount = nullableIntAdapter.fromJson(reader)
                // The same string adapter serves both due_date and uid.
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartPayment(
            payment = payment,
            dueDate = dueDate,
            amount = amount,
            uid = uid,
        )
    }

    override fun toJson(writer: JsonWriter, value: PartPayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentAdapter.toJson(writer, value.payment)
        writer.name("due_date")
        nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
