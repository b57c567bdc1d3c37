/*
 * Converts between JSON objects and Session values through Moshi's streaming reader and writer.
 * Delegate adapters for nullable strings, Properties and boxed Ints are looked up once at
 * construction and shared by both directions. Reading accepts keys in any order, and writing
 * passes all seven fields to the writer in the order of the options table.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Session>() {
    /**
     * The index of each name here is the branch number in fromJson, so adding or reordering a key
     * means changing both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", "start_time",
        "live_at", "type", "properties", "rank",
        "content_type_item_rank"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "createdAt"
    )

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
        moshi.adapter<Properties?>(Properties::class.java, emptySet(), "properties")

    /**
     * javaObjectType requests the boxed Integer so the adapter's type matches Int?; a primitive
     * int could not represent a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "rank"
    )

    override fun toString(): String {
        // Capacity 29 is the exact result length: 21 characters of prefix, 7 of the class name and
        // 1 closing parenthesis.
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("Session").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Session {
        var createdAt: String? = null
        var startsAt: String? = null
        var liveAt: String? = null
        var type: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var contentTypeItemRank: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index or -1; a key absent from the JSON leaves its
            // local null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> createdAt = nullableStringAdapter.fromJson(reader)
                1 -> startsAt = nullableStringAdapter.fromJson(reader)
                2 -> liveAt = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> properties = nullablePropertiesAdapter.fromJson(reader)
                5 -> rank = nullableIntAdapter.fromJson(reader)
                6 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Session(
            createdAt, startsAt, liveAt, type, properties, rank, contentTypeItemRank
        )
    }

    override fun toJson(writer: JsonWriter, value: Session?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.endObject()
    }
}
