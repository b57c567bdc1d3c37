/*
 * Converts JSON objects with "first_name" and "last_name" keys to and from
 * StoreContinueWatchingResponse.Author, and both values are nullable strings. Reading accepts the
 * keys in any order, fills local variables and builds the Author once the object closes. Writing
 * always emits both keys in that fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StoreContinueWatchingResponse_AuthorJsonAdapter(moshi: Moshi) :
        JsonAdapter<StoreContinueWatchingResponse.Author>() {
    /**
     * Each string's position is the number selectName returns in fromJson, so reordering these
     * strings means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

    /**
     * One adapter instance serves both String fields, and it turns JSON null into a Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): StoreContinueWatchingResponse.Author {
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        while (reader.hasNext()) {
            // A missing key leaves its variable null, and a repeated key overwrites it, so the
            // last value wins.
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A miss (-1) does not consume the name, so both the name and its value are
                    // skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreContinueWatchingResponse.Author(
                firstName = firstName,
                lastName = lastName,
        )
    }

    /**
     * Null input throws here, so callers writing a nullable Author must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StoreContinueWatchingResponse.Author?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    /**
     * Capacity 58 is the 21 characters of "GeneratedJsonAdapter(" plus the 36 of the type name
     * plus the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("StoreContinueWatchingResponse.Author").append(')')
    }
}
