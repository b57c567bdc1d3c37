/*
 * Converts between a JSON object with keys first_name and last_name and
 * StorePurchaseOngoingResponse.Datum.Author. One String? adapter, obtained from the Moshi instance
 * at construction, reads and writes both names. fromJson fills local variables as the keys arrive
 * and builds the Author once the object closes, while toJson writes both keys in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseOngoingResponse_Datum_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseOngoingResponse.Datum.Author>() {
    /**
     * Each name's position here is the index selectName returns, and it must match the when
     * branches in fromJson: first_name is 0 and last_name is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "firstName"
        )

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.Datum.Author {
        // A key missing from the JSON leaves its variable null, and a repeated key overwrites the
        // earlier value.
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePurchaseOngoingResponse.Datum.Author(
            firstName
            = firstName,
            lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorePurchaseOngoingResponse.Datum.Author?) {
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
     * 63 is the exact length: 21 for the prefix, 41 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.Datum.Author")
            .append(')')
    }
}
