/*
 * Converts between JSON objects with the keys "count" and "results" and PracticePyqResponse
 * values, using Moshi's streaming reader and writer. The child adapters for the count and for the
 * list of results are fetched from the Moshi instance once, in the constructor, and reused on
 * every call. fromJson gathers the fields into locals and builds the object only after the JSON
 * object ends. toJson writes both keys in a fixed order.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PracticePyqResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticePyqResponse>() {

    /**
     * A key's position here is the index selectName returns, so the when branches in fromJson must
     * keep the same order: "count" is 0 and "results" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "results")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "count"
    )

    /**
     * Each list element is read and written by whatever adapter Moshi resolves for Result.
     */
    private val nullableListOfNullableResultAdapter: JsonAdapter<List<PracticePyqResponse.Result>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PracticePyqResponse.Result::class.java
            ), emptySet(), "results"
        )

    /**
     * The capacity 41 is the exact length of the text: 21 characters of prefix, 19 of class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PracticePyqResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticePyqResponse {
        // A key missing from the input leaves its local null, and a repeated key overwrites the
        // earlier value.
        var count: Int? = null
        var results: List<PracticePyqResponse.Result>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> results = nullableListOfNullableResultAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name and its
                    // value are both skipped, which ignores unknown keys.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticePyqResponse(
            count = count,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value: PracticePyqResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)

        writer.name("results")
        nullableListOfNullableResultAdapter.toJson(writer, value.results)

        writer.endObject()
    }
}
