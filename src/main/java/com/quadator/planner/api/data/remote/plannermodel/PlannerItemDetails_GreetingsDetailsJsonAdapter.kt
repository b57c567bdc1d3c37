/*
 * Converts GreetingsDetails to and from a JSON object whose five keys are all required and
 * non-null. Both directions use the same two delegate adapters, obtained from the Moshi instance
 * at construction: the three strings go through stringAdapter and the two integers through
 * intAdapter. fromJson gathers each key into a local and builds the object only after the closing
 * brace, so key order in the input does not matter.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlannerItemDetails_GreetingsDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails.GreetingsDetails>() {
    /**
     * Each key's position here is the index that selectName returns, so the when branches in
     * fromJson depend on this order. Only greetings_text differs from its Kotlin property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("greetings_text", "username",
        "eventCount", "color", "drawable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "greetingsText")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "eventCount")

    /**
     * The capacity 57 is the exact length of the finished text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.GreetingsDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.GreetingsDetails {
        var greetingsText: String? = null
        var username: String? = null
        var eventCount: Int? = null
        var color: String? = null
        var drawable: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is present with a JSON null fails at once through unexpectedNull. A key
            // that never appears is caught later by missingProperty. Both cases throw rather than
            // build a partial object.
            when (reader.selectName(options)) {
                0 -> greetingsText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("greetingsText", "greetings_text", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("username", "username", reader)
                2 -> eventCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("eventCount", "eventCount", reader)
                3 -> color = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("color", "color", reader)
                4 -> drawable = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("drawable", "drawable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local is still null here only if its key never appeared. For example, an object
        // without "drawable" throws missingProperty, naming both the property and the JSON key.
        return PlannerItemDetails.GreetingsDetails(
            greetingsText = greetingsText ?: throw Util.missingProperty("greetingsText",
                "greetings_text", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            eventCount = eventCount ?: throw Util.missingProperty("eventCount", "eventCount",
                reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            drawable = drawable ?: throw Util.missingProperty("drawable", "drawable", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; a caller that needs nulls wraps
     * the adapter with nullSafe(). Every field is written, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: PlannerItemDetails.GreetingsDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("greetings_text")
        stringAdapter.toJson(writer, value_.greetingsText)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("eventCount")
        intAdapter.toJson(writer, value_.eventCount)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("drawable")
        intAdapter.toJson(writer, value_.drawable)
        writer.endObject()
    }
}
