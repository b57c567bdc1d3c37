/*
 * Maps a payment status JSON object to PaymentStatus and back, converting order_id and
 * purchase_token to their camelCase properties. Three delegate adapters are created once per
 * instance: strings for order_id, uid and purchase_token, boxed integers for type and state, and
 * an untyped one for referral. Reading leaves absent keys null and skips unknown ones, and writing
 * names all six keys in the options order.
 */
package com.quadator.payment.data.remote.paymentStatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id", "uid", "type",
        "purchase_token", "state", "referral")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderId")
    /**
     * javaObjectType gives java.lang.Integer, so the adapter can yield null; a JSON number that is
     * not a whole int, such as 2.5, makes fromJson throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")
    /**
     * Referral keeps whatever JSON shape arrives: objects become maps, arrays become lists and
     * numbers become doubles, so a referral of 7 reads back as 7.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "referral")

    /**
     * 35 is the exact length: 21 prefix characters, 13 for PaymentStatus and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentStatus {
        var orderId: String? = null
        var uid: String? = null
        var type: Int? = null
        var purchaseToken: String? = null
        var state: Int? = null
        var referral: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options list: 2 and 4 are the integer keys type and state, and 5
            // is referral.
            when (reader.selectName(this.options)) {
                0 -> orderId = this.nullableStringAdapter.fromJson(reader)
                1 -> uid = this.nullableStringAdapter.fromJson(reader)
                2 -> type = this.nullableIntAdapter.fromJson(reader)
                3 -> purchaseToken = this.nullableStringAdapter.fromJson(reader)
                4 -> state = this.nullableIntAdapter.fromJson(reader)
                5 -> referral = this.nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentStatus(
            orderId = orderId,
            uid = uid,
            type = type,
            purchaseToken = purchaseToken,
            state = state,
            referral = referral
        )
    }

    override fun toJson(writer: JsonWriter, status: PaymentStatus?) {
        if (status  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        this.nullableStringAdapter.toJson(writer, status.orderId)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, status.uid)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, status.type)
        writer.name("purchase_token")
        this.nullableStringAdapter.toJson(writer, status.purchaseToken)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, status.state)
        writer.name("referral")
        this.nullableAnyAdapter.toJson(writer, status.referral)
        writer.endObject()
    }
}
