/*
 * Converts Result objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * created_at and topic_groups onto Result properties. Reading walks the object key by key, matches
 * each name against a fixed option list and hands the value to a delegate adapter obtained once
 * from the Moshi instance. Writing emits all nine keys in a fixed order through the same
 * delegates, which are never reassigned after construction.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Result>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this exact order; reordering or inserting a name without renumbering them
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rank", "created_at", "type", "properties", "week", "live_at",
        "content_type_item_rank", "topic_groups", "is_saved"
    )

    /**
     * Shared by rank and week; the boxed Long type lets a JSON null come back as a Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "rank"
    )

    /**
     * One string delegate serves created_at, type and live_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "createdAt"
    )

    private val nullablePropertiesAdapter: JsonAdapter<Properties?> = moshi.adapter(
        Properties::class.java,
        emptySet(), "properties"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "contentTypeItemRank"
    )

    private val nullableListOfTopicGroupAdapter:
            JsonAdapter<List<TopicGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TopicGroup::class.java
            ), emptySet(), "topicGroups"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isSaved"
    )

    /**
     * Capacity 28 is the exact length of "GeneratedJsonAdapter(Result)": 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Result")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): Result {
        reader.beginObject()
        var rank: Long? = null
        var createdAt: String? = null
        var type: String? = null
        var properties: Properties? = null
        var week: Long? = null
        var liveAt: String? = null
        var contentTypeItemRank: Int? = null
        var topicGroups: List<TopicGroup>? = null
        var isSaved: Boolean? = null
        // Every field starts null, so a key absent from the input leaves null in the Result, and a
        // repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> rank = this.nullableLongAdapter.fromJson(reader)
                1 -> createdAt = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> properties = nullablePropertiesAdapter.fromJson(reader)
                4 -> week = nullableLongAdapter.fromJson(reader)
                5 -> liveAt = nullableStringAdapter.fromJson(reader)
                6 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                7 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
                8 -> isSaved = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unmatched name, so both the
                    // name and its value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
            rank = rank, createdAt = createdAt, type = type, properties = properties, week = week,
            liveAt = liveAt, contentTypeItemRank = contentTypeItemRank,
            topicGroups = topicGroups, isSaved = isSaved
        )
    }

    override fun toJson(writer: JsonWriter, value: Result?) {
        // A null Result is rejected instead of written as JSON null; callers needing that wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when the property is null; whether such a pair shows up is decided
        // by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("rank")
        nullableLongAdapter.toJson(writer, value.rank)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("properties")
        nullablePropertiesAdapter.toJson(writer, value.properties)
        writer.name("week")
        nullableLongAdapter.toJson(writer, value.week)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("topic_groups")
        nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
        writer.name("is_saved")
        nullableBooleanAdapter.toJson(writer, value.isSaved)
        writer.endObject()
    }
}
