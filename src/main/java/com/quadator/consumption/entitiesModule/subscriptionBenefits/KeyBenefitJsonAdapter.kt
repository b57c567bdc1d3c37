/*
 * Converts KeyBenefit to and from a JSON object with the keys id, text, isHeader and sortOrder.
 * The constructor has no defaults, so fromJson just collects each value, leaves absent keys null,
 * and calls the constructor directly with no mask or reflection. toJson writes all four keys in a
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.subscriptionBenefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeyBenefitJsonAdapter(moshi: Moshi) : JsonAdapter<KeyBenefit>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "isHeader", "sortOrder")

    /**
     * Uses the boxed Integer type so that JSON null maps to null; this adapter is reused for both
     * id and sortOrder.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * Uses boxed Boolean for the same reason as the Int adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isHeader")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("KeyBenefit").append(')')
    }

    override fun fromJson(reader: JsonReader): KeyBenefit {
        var id: Int? = null
        var text: String? = null
        var isHeader: Boolean? = null
        var sortOrder: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> isHeader = nullableBooleanAdapter.fromJson(reader)
                3 -> sortOrder = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key repeats, its last value is kept, because each read overwrites the local
        // variable.
        return KeyBenefit(
            id = id,
            text = text,
            isHeader = isHeader,
            sortOrder = sortOrder
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyBenefit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("isHeader")
        nullableBooleanAdapter.toJson(writer, value.isHeader)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
