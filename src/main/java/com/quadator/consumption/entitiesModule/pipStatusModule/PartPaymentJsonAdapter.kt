/*
 * Converts between a JSON object with the keys payment, due_date, amount and uid and a
 * PartPayment, reading through a JsonReader and writing through a JsonWriter. The nested payment
 * object is handed to the Payment adapter taken from the Moshi instance, while due_date and uid
 * share one String adapter. Every field is optional: a key missing from the input leaves its
 * constructor argument null.
 */
package com.quadator.consumption.entitiesModule.pipStatusModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PartPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<PartPayment>() {

    /**
     * The position of each key here is the index selectName returns, so the branches in fromJson
     * must follow this order. Adding a key means adding both an entry here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment",
        "due_date",
        "amount",
        "uid"
    )

    private val nullablePaymentAdapter: JsonAdapter<Payment?> =
        moshi.adapter(Payment::class.java, emptySet(), "payment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dueDate")

    /**
     * javaObjectType asks for the boxed Integer, whose adapter reads a JSON null as Kotlin null;
     * an adapter for primitive int would fail on null instead.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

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
            // A result of -1 means the key is not in options, so both its name and its value are
            // skipped and the parse goes on. If a key appears twice, the later value overwrites
            // the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> payment = this.nullablePaymentAdapter.fromJson(reader)
                1 -> dueDate = this.nullableStringAdapter.fromJson(reader)
                2 -> amount = this.nullableIntAdapter.fromJson(reader)
                3 -> uid = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PartPayment(payment, dueDate, amount, uid)
    }

    /**
     * All four keys are written in a fixed order. Null fields go through the nested adapters to
     * writer.nullValue, so whether their keys appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PartPayment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        this.nullablePaymentAdapter.toJson(writer, value.payment)
        writer.name("due_date")
        this.nullableStringAdapter.toJson(writer, value.dueDate)
        writer.name("amount")
        this.nullableIntAdapter.toJson(writer, value.amount)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
