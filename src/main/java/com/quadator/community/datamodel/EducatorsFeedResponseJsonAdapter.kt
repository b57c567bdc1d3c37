/*
 * Reads and writes EducatorsFeedResponse as a JSON object with the keys count, previous, next and
 * results, none of them required. fromJson loops over the keys, sends each known key to its
 * delegate adapter by its index in options and skips unknown keys. It then builds the response
 * from whatever it found. toJson writes all four keys in fixed order, and the two string keys
 * share one adapter.
 */
package com.quadator.community.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.community.api.data.Educator

class EducatorsFeedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EducatorsFeedResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "count", "previous", "next", "results"
    )

    /**
     * The boxed Integer type is used so that a JSON null gives null instead of failing, as a
     * primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "count"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "previous"
    )

    /**
     * The adapter is built from the parameterized type List<Educator>, so each element goes
     * through the Educator adapter.
     */
    private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Educator::class.java),
        emptySet(),
        "results"
    )

    override fun fromJson(reader: JsonReader): EducatorsFeedResponse {
        var count: Int? = null
        var previous: String? = null
        var next: String? = null
        var results: List<Educator>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = nullableIntAdapter.fromJson(reader)
                1 -> previous = nullableStringAdapter.fromJson(reader)
                2 -> next = nullableStringAdapter.fromJson(reader)
                3 -> results = nullableListOfEducatorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key and an explicit null both end up as null here, and no missing-property
        // check is made.
        return EducatorsFeedResponse(
            count = count,
            previous = previous,
            next = next,
            results = results
        )
    }

    override fun toJson(writer: JsonWriter, value_: EducatorsFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("results")
        nullableListOfEducatorAdapter.toJson(writer, value_.results)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 characters for GeneratedJsonAdapter(, 21 for
     * EducatorsFeedResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("EducatorsFeedResponse").append(')')
        }
    }
}
