/*
 * Converts between JSON objects and PlannerItemDetails.GreetingsDetails through Moshi, where all
 * five properties are required. fromJson matches keys against options, reads each value through a
 * non-null String or Int adapter and fails at once on an explicit null. After the object closes,
 * it fails on any key that never appeared. toJson writes all five keys in the same order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlannerItemDetails_GreetingsDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.GreetingsDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "greetings_text",
            "username",
            "eventCount",
            "color",
            "drawable",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "greetingsText",
        )

    /**
     * Int::class.java is the primitive int type, so Moshi's adapter for it reads the value as a
     * JSON number and shares one instance between eventCount and drawable.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "eventCount",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PlannerItemDetails.GreetingsDetails"})"

    override fun fromJson(reader: JsonReader): PlannerItemDetails.GreetingsDetails {
        reader.beginObject()
        var greetingsText: String? = null
        var username: String? = null
        var eventCount: Int? = null
        var color: String? = null
        var drawable: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required key fails during the loop if its value is JSON null. For example,
                // {"username":null} throws an exception that names username and the reader's path,
                // before the missing-property checks run.
                0 -> greetingsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greetingsText", "greetings_text", reader)
                1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> eventCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCount", "eventCount", reader)
                3 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                4 -> drawable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drawable", "drawable", reader)
            }
        }
        reader.endObject()
        // These checks run after the loop, so keys may arrive in any order. A key never seen
        // leaves its local null and throws here: an object with every key except drawable fails on
        // drawable. The checks go in argument order, so only the first missing property is
        // reported.
        return PlannerItemDetails.GreetingsDetails(
            greetingsText = (
                greetingsText
                    ?: throw Util.missingProperty(
                        "greetingsText",
                        "greetings_text",
                        reader,
                    )
            ),
            username =
                username
                    ?: throw Util.missingProperty("username", "username", reader),
            eventCount =
                eventCount
                    ?: throw Util.missingProperty("eventCount", "eventCount", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader),
            drawable =
                drawable
                    ?: throw Util.missingProperty("drawable", "drawable", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlannerItemDetails.GreetingsDetails?,
    ) {
        // Refuses a null top-level value; callers that need nulls use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all five names and values are always written.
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
