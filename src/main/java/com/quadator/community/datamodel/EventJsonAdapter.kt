/*
 * Maps Event to and from a JSON object whose uid and event_type keys are both required strings.
 * fromJson collects the two values while it scans the keys, skips unknown keys and checks that
 * both are present only after endObject. toJson writes both keys in that order.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uid", "event_type")

    /**
     * One string adapter serves both fields, because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "uid"
    )

    override fun fromJson(reader: JsonReader): Event {
        var uid: String? = null
        var eventType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, and a repeated key keeps its last value.
                0 -> uid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> eventType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"uid":"a"} parses without error and then fails here, because eventType was
        // never set.
        return Event(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }

    /**
     * Capacity 27 is 21 characters for GeneratedJsonAdapter(, 5 for Event and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Event").append(')')
        }
    }
}
