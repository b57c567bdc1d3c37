/*
 * Parses and writes OpenHouseSessionResponse JSON using nested Moshi adapters for the list, the
 * count and the two nullable strings. results and count are required. An explicit JSON null for
 * either fails while reading, and a missing key fails after the object closes. next and previous
 * may be absent or null.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse

class OpenHouseSessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHouseSessionResponse>() {
    /**
     * The indices 0 to 3 that selectName returns follow this key order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "results",
            "count",
            "next",
            "previous"
        )
    private val listOfOpenHouseAdapter: JsonAdapter<List<OpenHouse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, OpenHouse::class.java),
            emptySet(),
            "results"
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")
    /**
     * Used for both next and previous, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OpenHouseSessionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouseSessionResponse {
        var results: List<OpenHouse>? = null
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for results throws here, at its position in the stream, instead
                // of at the final check.
                0 -> results = listOfOpenHouseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "results",
                        "results",
                        reader
                    )

                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader
                    )

                2 -> next = nullableStringAdapter.fromJson(reader)
                3 -> previous = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, so a required property throws
        // missingProperty. For example, {"count": 3} fails on results; results is checked before
        // count.
        return OpenHouseSessionResponse(
            results = results ?: throw Util.missingProperty("results", "results", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            next = next,
            previous = previous
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenHouseSessionResponse?) {
        // Every key is written, with next and previous written as JSON null when they are null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("results")
        listOfOpenHouseAdapter.toJson(writer, value.results)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.endObject()
    }
}
