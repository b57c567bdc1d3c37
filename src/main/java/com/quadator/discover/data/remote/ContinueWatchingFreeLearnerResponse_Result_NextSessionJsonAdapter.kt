/*
 * Converts the NextSession part of a continue-watching response between JSON and its Kotlin model
 * using Moshi. The init block runs at construction and builds the key table plus one nullable
 * adapter per value type. fromJson matches each JSON key against that table and hands the value to
 * the adapter for its type. toJson writes the five keys back in a fixed order through the same
 * adapters. No field is required, so any key may be absent or null.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_NextSessionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.NextSession>() {
    /**
     * Key table for selectName: position i here must match case i in fromJson, so reordering or
     * inserting a name without shifting the cases puts values into the wrong field.
     */
    private val options: JsonReader.Options
    /**
     * One instance serves both content_type_item_rank and rank; Moshi's Int adapter throws on a
     * fractional or out-of-range number such as 3000000000 instead of rounding or clamping it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullablePropertiesAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties?>
    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.NextSession {
        var contentTypeItemRank: Int? = null
        var createdAt: String? = null
        var properties: ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties? = null
        var rank: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's position in options, or -1 for a key not listed; a key
            // that appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue then drops its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> properties = nullablePropertiesAdapter.fromJson(reader)
                3 -> rank = nullableIntAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen keep their null start value, so {} yields a NextSession with all five
        // fields null.
        return ContinueWatchingFreeLearnerResponse.Result.NextSession(
            contentTypeItemRank = contentTypeItemRank,
            createdAt = createdAt,
            properties = properties,
            rank = rank,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: ContinueWatchingFreeLearnerResponse.Result.NextSession?) {
        // Only non-null objects can be written; a null value throws unless the adapter is wrapped
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is written, even a null one; the writer's serializeNulls setting then
        // decides whether a null field's key appears in the output at all.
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

    /**
     * Label returned when the adapter itself is printed; it names the model type rather than this
     * class.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ContinueWatchingFreeLearnerResponse.Result.NextSession"})"
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "content_type_item_rank", "created_at", "properties", "rank",
            "type")
        this.options = options
        // Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON
        // null, where the primitive int adapter would reject it.
        val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "contentTypeItemRank"
        )
        this.nullableIntAdapter = nullableIntAdapter
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "createdAt"
        )
        this.nullableStringAdapter = nullableStringAdapter
        val nullablePropertiesAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties?>
                = moshi.adapter<ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties?>(ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties::class.java,
            emptySet(),
            "properties"
        )
        this.nullablePropertiesAdapter = nullablePropertiesAdapter
    }
}
