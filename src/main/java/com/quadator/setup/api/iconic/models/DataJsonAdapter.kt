/*
 * Converts a Data value to and from a JSON object with the keys subTitle, title and url. Each
 * key's value is handed to an adapter obtained once from the Moshi instance passed to the
 * constructor. fromJson accepts the keys in any order and fills in those it finds. toJson always
 * writes the same three names in a fixed order.
 */
package com.quadator.setup.api.iconic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * selectName returns an index into this list, so the when branches in fromJson must keep this
     * order: 0 is subTitle, 1 is title and 2 is url.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subTitle",
            "title",
            "url",
        )

    /**
     * subTitle is typed Any, so its value is read as whatever plain structure Moshi's adapter for
     * Any produces, such as a string, number, map or list.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "subTitle",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val nullableUrlAdapter: JsonAdapter<Url?> =
        moshi.adapter(
            Url::class.java,
            emptySet(),
            "url",
        )

    @Suppress("DEPRECATION")
    override fun toString(): String =
        buildString(26) {
            // The builder capacity of 26 is the exact length of "GeneratedJsonAdapter(Data)": 21
            // characters of prefix, 4 for the name and 1 for the closing parenthesis.
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Data {
        // A key that is missing from the object leaves its field null. If a key appears twice, the
        // later value replaces the earlier one.
        var subTitle: Any? = null
        var title: String? = null
        var url: Url? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subTitle = nullableAnyAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableUrlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName finds no match it returns -1 and does not consume the name,
                    // so the name and then its value must both be skipped before the loop can move
                    // on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            subTitle = subTitle,
            title = title,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Data?,
    ) {
        if (value_ == null) {
            // A null Data cannot be written as an object. Callers that need to handle nulls wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The name is written even for null fields. Whether that pair actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("subTitle")
        nullableAnyAdapter.toJson(
            writer,
            value_.subTitle,
        )
        writer.name("title")
        nullableStringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("url")
        nullableUrlAdapter.toJson(
            writer,
            value_.url,
        )
        writer.endObject()
    }
}
