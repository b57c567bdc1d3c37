/*
 * Reads and writes PaymentMethodsGroupData as a JSON object with group_type and data keys. The
 * list field goes through an adapter that Moshi resolves for List<Data>, so each array element is
 * handled by whatever adapter Moshi has registered for Data.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaymentMethodsGroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMethodsGroupData>()  {
    private val options: JsonReader.Options = JsonReader.Options.of("group_type","data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupType")
    /**
     * Types.newParameterizedType keeps the element type Data, which a lookup by plain
     * List::class.java would lose.
     */
    private val nullableListOfDataAdapter: JsonAdapter<List<Data>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")
    override fun toString(): String = "GeneratedJsonAdapter(" + "PaymentMethodsGroupData" + ')'
    override fun fromJson(reader: JsonReader): PaymentMethodsGroupData {
        reader.beginObject()

        var __groupType: String? = null
        var __data: List<Data>? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                0 ->__groupType = nullableStringAdapter.fromJson(reader)
                1 ->__data = nullableListOfDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMethodsGroupData(
            __groupType,
            __data
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodsGroupData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time in the same order, and null properties are passed on to
        // the nullable adapters instead of being dropped here.
        writer.beginObject()
        writer.name("group_type")
        nullableStringAdapter.toJson(writer, value_.groupType)
        writer.name("data")
        nullableListOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
