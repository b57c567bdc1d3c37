/*
 * Converts Duration to and from a JSON object through Moshi, sharing one nullable string adapter
 * for string and unit and one boxed Int adapter for value. Reading matches keys by index against
 * the options table and skips unknown keys. Writing emits all three keys in table order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Duration>() {
    /**
     * The positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("string", "unit", "value")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "string")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "value")

    /**
     * A capacity of 30 fits the label exactly: 21 characters for the prefix, 8 for Duration and 1
     * for the parenthesis.
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(")
        .append("Duration")
        .append(')')
        .toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Duration {
        reader.beginObject()
        var string: String? = null
        var unit: String? = null
        var value: Int? = null
        while (reader.hasNext()) {
            // For example, {"unit":"min","value":5} sets unit to "min" and value to 5, while
            // string stays null.
            when (reader.selectName(options)) {
                0 -> string = nullableStringAdapter.fromJson(reader)
                1 -> unit = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Duration(
            string = string,
            unit = unit,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: Duration?) {
        // A null Duration throws instead of writing null unless the adapter is wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("string")
        nullableStringAdapter.toJson(writer, value.string)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
