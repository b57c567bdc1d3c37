/*
 * Reads and writes MarkCommunityLiveEventsViewedRequest as a JSON object whose only recognized key
 * is events, and hands the list itself to a Moshi adapter for a List of Event. Unknown keys are
 * skipped. A missing or null events key yields a request with null events.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MarkCommunityLiveEventsViewedRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarkCommunityLiveEventsViewedRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * The parameterized type lets Moshi resolve an adapter for the element type rather than for a
     * raw List.
     */
    private val nullableListOfEventAdapter: JsonAdapter<List<Event>?> =
        moshi.adapter<List<Event>?>(
            Types.newParameterizedType(
                List::class.java,
                Event::class.java
            ), emptySet(), "events"
        )

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
                .append("MarkCommunityLiveEventsViewedRequest")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): MarkCommunityLiveEventsViewedRequest {
        var events: List<Event>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is events, the only entry in options; a repeated key overwrites the earlier
            // list.
            when (reader.selectName(options)) {
                0 ->
                    events = nullableListOfEventAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MarkCommunityLiveEventsViewedRequest(
            events
        )
    }

    override fun toJson(writer: JsonWriter, value_: MarkCommunityLiveEventsViewedRequest?) {
        // Writing a null request throws; wrap the adapter in nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        nullableListOfEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }
}
