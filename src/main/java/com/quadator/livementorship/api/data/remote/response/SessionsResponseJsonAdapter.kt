/*
 * Converts SessionsResponse to and from a JSON object with the keys results, count, next and
 * previous, using child adapters that Moshi supplies at construction. fromJson accepts the keys in
 * any order and collects them into nullable locals. It then builds the object, so a missing
 * required key is only detected once the object has closed. toJson always writes all four keys in
 * a fixed order.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SessionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionsResponse>() {

    /**
     * The index of each name here is the value selectName returns in fromJson, so the order must
     * match the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("results", "count", "next", "previous")

    private val listOfSessionAdapter: JsonAdapter<List<Session>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Session::class.java), emptySet(), "results")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * One nullable String adapter is used for both next and previous; the "next" argument only
     * labels the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "next")

    override fun toString(): String {
        // 38 is the exact length of "GeneratedJsonAdapter(SessionsResponse)": 21 + 16 + 1
        // characters.
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("SessionsResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SessionsResponse {
        reader.beginObject()
        var results: List<Session>? = null
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        while (reader.hasNext()) {
            // A -1 result means the name is not in options; skipping both the name and its value
            // lets unknown keys pass without breaking the read.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for results or count throws at once, while an absent key
                // is caught after the loop.
                0 -> results = this.listOfSessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                1 -> count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> next = this.nullableStringAdapter.fromJson(reader)
                3 -> previous = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For {"results":[],"count":0}, next and previous stay null, and leaving out count throws
        // a missing-property error.
        return SessionsResponse(
            results ?: throw Util.missingProperty("results", "results", reader),
            count ?: throw Util.missingProperty("count", "count", reader),
            next, previous)
    }

    override fun toJson(writer: JsonWriter, response: SessionsResponse?) {
        // The adapter never writes a null top-level value; the caller must wrap it with nullSafe()
        // for that.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        this.listOfSessionAdapter.toJson(writer, response.results)
        writer.name("count")
        this.intAdapter.toJson(writer, response.count)
        writer.name("next")
        this.nullableStringAdapter.toJson(writer, response.next)
        writer.name("previous")
        this.nullableStringAdapter.toJson(writer, response.previous)
        writer.endObject()
    }
}
