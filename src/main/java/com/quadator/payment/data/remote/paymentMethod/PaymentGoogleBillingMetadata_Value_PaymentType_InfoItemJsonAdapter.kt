/*
 * Reads and writes one InfoItem JSON object, a flat pair of optional strings named title and type,
 * through a single Moshi string adapter built once in the constructor. fromJson accepts the keys
 * in any order and drops unknown ones, and toJson always writes both keys with title first.
 */
package com.quadator.payment.data.remote.paymentMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentGoogleBillingMetadata_Value_PaymentType_InfoItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem>() {
    /**
     * Index 0 is title and index 1 is type; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 77 equals 21 prefix characters, the 55-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem {
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An object like {"type":"x","extra":1} yields title null and type "x", with extra
            // skipped.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> type = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem(
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentGoogleBillingMetadata.Value.PaymentType.InfoItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
