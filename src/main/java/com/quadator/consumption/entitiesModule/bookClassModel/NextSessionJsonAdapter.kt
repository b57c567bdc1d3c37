/*
 * Converts NextSession to and from a JSON object with six keys, passing the properties value to
 * whatever adapter the Moshi instance returns for Properties. fromJson starts every field at null,
 * fills the ones whose keys it matches, skips the rest, and builds the object after the closing
 * brace. toJson writes all six keys in table order. The adapters are resolved once in the
 * constructor and reused on every call.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NextSessionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextSession>() {
    /**
     * Position in this table is the branch number in fromJson, from content_type_item_rank at 0 to
     * week at 5; reordering it means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type_item_rank",
            "created_at", "properties", "rank", "type", "week")

    /**
     * Shared by contentTypeItemRank, rank and week.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "contentTypeItemRank")

    /**
     * Shared by createdAt and type; createdAt stays a string and is not parsed into a date here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "createdAt")

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> =
            moshi.adapter(Properties::class.java, emptySet(), "properties")

    /**
     * Capacity 33 is 21 characters for "GeneratedJsonAdapter(", 11 for "NextSession" and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NextSession").append(')') }

    public override fun fromJson(reader: JsonReader): NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: Properties? = null
        var rank: Int? = null
        var type: String? = null
        var week: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: {"rank":1,"rank":2} gives rank 2, with
            // every other field null.
            when (reader.selectName(options)) {
                0 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> properties = nullablePropertiesAdapter.fromJson(reader)
                3 -> rank = nullableIntAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                5 -> week = nullableIntAdapter.fromJson(reader)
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
                type = type,
                week = week
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: NextSession?) {
        // Rejects null; callers that need to write an absent session wrap this adapter with
        // nullSafe().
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
        writer.name("week")
        nullableIntAdapter.toJson(writer, value.week)
        writer.endObject()
    }
}
