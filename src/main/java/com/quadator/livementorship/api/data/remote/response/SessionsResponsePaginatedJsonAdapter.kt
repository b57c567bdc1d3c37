/*
 * Reads and writes SessionsResponsePaginated as a JSON object with results, count, next and
 * previous, delegating each value to an adapter obtained from Moshi. fromJson loops over the keys
 * in whatever order they arrive and ignores unknown ones. It requires results and count to be
 * present and non-null, while next and previous may be absent or null. toJson emits every key,
 * including null links, in a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionsResponsePaginatedJsonAdapter(moshi: Moshi) : JsonAdapter<SessionsResponsePaginated>() {

    /**
     * Branch numbers in fromJson are positions in this list, so reordering names here without
     * changing the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("results", "count", "next", "previous")

    /**
     * The parameterized List<Session> type makes Moshi build a list adapter that delegates each
     * element to the Session adapter.
     */
    private val listOfSessionAdapter: JsonAdapter<List<Session>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Session::class.java),
            emptySet(),
            "results"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    override fun toString(): String {
        // 47 presizes the builder to the result's length: 21 + 25 + 1 characters.
        return StringBuilder(47).append("GeneratedJsonAdapter(")
            .append("SessionsResponsePaginated").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SessionsResponsePaginated {
        reader.beginObject()
        var results: List<Session>? = null
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        while (reader.hasNext()) {
            // Names outside options give -1; the key and its whole value, nested objects included,
            // are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value for results fails immediately with unexpectedNull, which is
                // separate from the missingProperty check applied when the key never appears.
                0 -> results = this.listOfSessionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("results", "results", reader)
                1 -> count = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                // Next and previous share a nullable adapter, so a JSON null simply leaves the
                // link null.
                2 -> next = this.nullableStringAdapter.fromJson(reader)
                3 -> previous = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The elvis checks run after endObject, so an error is raised only once the whole object
        // has been consumed.
        return SessionsResponsePaginated(
            results
                ?: throw Util.missingProperty("results", "results", reader),
            count ?: throw Util.missingProperty("count", "count", reader),
            next,
            previous
        )
    }

    override fun toJson(writer: JsonWriter, paginated: SessionsResponsePaginated?) {
        // Writing null throws here; the adapter must be wrapped with nullSafe() to allow null
        // values.
        if (paginated == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        this.listOfSessionAdapter.toJson(writer, paginated.results)
        writer.name("count")
        this.intAdapter.toJson(writer, paginated.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, paginated.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, paginated.previous)
        writer.endObject()
    }
}
