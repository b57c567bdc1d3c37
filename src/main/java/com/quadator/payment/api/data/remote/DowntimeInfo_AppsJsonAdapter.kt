/*
 * Reads and writes DowntimeInfo.Apps as a JSON object with the keys payment_method_name, state,
 * type and issuer. fromJson stores each matched key in a local variable and then calls the plain
 * constructor, so any key that is absent ends up as null. toJson writes the four keys in the same
 * order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DowntimeInfo_AppsJsonAdapter(moshi: Moshi) : JsonAdapter<DowntimeInfo.Apps>() {
    /**
     * selectName returns the position in this list, so the when branches 0 to 3 in fromJson must
     * stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method_name",
        "state",
        "type",
        "issuer"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodName")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "state")

    /**
     * The capacity of 39 is the exact length of the result: 21 for the prefix, 17 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DowntimeInfo.Apps").append(')')
    }

    override fun fromJson(reader: JsonReader): DowntimeInfo.Apps {
        reader.beginObject()
        var paymentMethodName: String? = null
        var state: Int? = null
        var type: String? = null
        var issuer: String? = null
        // If a key repeats, the later value overwrites the earlier one. A JSON null reaches the
        // field as null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                1 -> state = nullableIntAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> issuer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName yields -1 for any key not in options. The name and its whole
                    // value are skipped, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DowntimeInfo.Apps(
            paymentMethodName = paymentMethodName,
            state = state,
            type = type,
            issuer = issuer
        )
    }

    override fun toJson(writer: JsonWriter, value: DowntimeInfo.Apps?) {
        // Property values may be null, but the object itself needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("issuer")
        nullableStringAdapter.toJson(writer, value.issuer)
        writer.endObject()
    }
}
