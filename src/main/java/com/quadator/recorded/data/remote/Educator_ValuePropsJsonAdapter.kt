/*
 * Converts Educator.ValueProps to and from a JSON object with the keys display_string, type and
 * value. fromJson reads the known keys in any order and skips all others. It then calls the
 * constructor directly, with null for any missing key, so no presence mask or reflection is
 * needed. toJson writes the three keys in a fixed order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Educator_ValuePropsJsonAdapter(moshi: Moshi) : JsonAdapter<Educator.ValueProps>() {

    private val options: JsonReader.Options = JsonReader.Options.of("display_string", "type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayString")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    /**
     * Capacity 41 matches the 21-character prefix, the 19-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("Educator.ValueProps").append(')')
        }

    override fun fromJson(reader: JsonReader): Educator.ValueProps {
        var displayString: String? = null
        var type: Int? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> displayString = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                // type and value share one Int adapter; a repeated key overwrites the earlier
                // value.
                2 -> value = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Educator.ValueProps(
            displayString = displayString,
            type = type,
            value = value)
    }

    /**
     * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe() allows
     * null.
     */
    override fun toJson(writer: JsonWriter, props: Educator.ValueProps?) {
        if (props == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_string")
        nullableStringAdapter.toJson(writer, props.displayString)
        writer.name("type")
        nullableIntAdapter.toJson(writer, props.type)
        writer.name("value")
        nullableIntAdapter.toJson(writer, props.value)
        writer.endObject()
    }
}
