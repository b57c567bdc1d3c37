/*
 * Converts the two-string TopicGroup object, with keys title and name, to
 * StorePurchaseOngoingResponse.Datum.TopicGroup and back. One String? adapter from the Moshi
 * instance serves both fields. Programme objects hold a list of these under topic_groups.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StorePurchaseOngoingResponse_Datum_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<StorePurchaseOngoingResponse.Datum.TopicGroup>() {
    /**
     * title is index 0 and name is 1, matching the when branches, and the JSON may list the keys
     * in any order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "title"
        )

    override fun fromJson(reader: JsonReader): StorePurchaseOngoingResponse.Datum.TopicGroup {
        var title: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields may be null, because a missing key, like an unknown one, never raises an
        // error.
        return StorePurchaseOngoingResponse.Datum.TopicGroup(title = title, name = name)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StorePurchaseOngoingResponse.Datum.TopicGroup?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 67 is 21 for the prefix, 45 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("StorePurchaseOngoingResponse.Datum.TopicGroup")
            .append(')')
    }
}
