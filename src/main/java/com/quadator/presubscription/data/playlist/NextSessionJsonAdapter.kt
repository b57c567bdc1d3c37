/*
 * Reads and writes NextSession as a JSON object with five keys. Three delegate adapters, for boxed
 * integers, strings and Properties, are built once per instance, and each is reused for every
 * field of its type. fromJson fills local variables by key index and skips unknown keys, so
 * missing or extra keys do not cause a failure. toJson rejects a null value and writes the five
 * keys in declaration order, passing null fields to their delegates.
 */
package com.quadator.presubscription.data.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextSessionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NextSession>() {
    /**
     * Position in this list is the case number in fromJson, so reordering names here without
     * renumbering the cases would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content_type_item_rank",
        "created_at",
        "properties",
        "rank",
        "type"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(), "contentTypeItemRank"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "createdAt"
        )
    /**
     * Nested properties objects are handed to whatever adapter Moshi resolves for Properties, so
     * their shape is handled there.
     */
    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
        moshi.adapter(
            Properties::class.java,
            emptySet(), "properties"
        )

    override fun toString(): String = "GeneratedJsonAdapter(NextSession)"

    override fun fromJson(reader: JsonReader): NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // contentTypeItemRank and rank share one adapter. A JSON null or a missing key
                // leaves them null, while a non-integer value such as 1.5 makes reading fail.
                0 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> properties = nullablePropertiesAdapter.fromJson(reader)
                3 -> rank = nullableIntAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NextSession(
            contentTypeItemRank = contentTypeItemRank,
            createdAt = createdAt,
            properties = properties,
            rank = rank,
            type = type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NextSession?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
