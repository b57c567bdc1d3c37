/*
 * Reads and writes the topic group of a continue-watching result with Moshi: a flat record of
 * level, name, title, uid and a free-form description, plus one nested parent object. The init
 * block prepares the key table and one nullable adapter per value type. fromJson walks the
 * object's keys once and hands each recognised value to its adapter. For the parent key, the work
 * passes to the adapter Moshi returns for TopicGroup.Parent. toJson writes all six keys in a fixed
 * order through the same adapters.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_TopicGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.TopicGroup>() {
    /**
     * The order of names here fixes the positions 0 to 5 that fromJson matches.
     */
    private val options: JsonReader.Options
    /**
     * Used for description, so its JSON value may be of any shape; numbers inside it come back as
     * Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Resolved once from the Moshi instance, so parsing recurses into Moshi's adapter for Parent,
     * and that nested object's own unknown keys are handled there, not here.
     */
    private val nullableParentAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent?>
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ContinueWatchingFreeLearnerResponse.Result.TopicGroup"})"
    }

    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.TopicGroup {
        var description: Any? = null
        var level: Int? = null
        var name: String? = null
        var parent: ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped along with its whole value, including
            // nested objects or arrays, so extra keys in the input don't stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> description = nullableAnyAdapter.fromJson(reader)
                1 -> level = nullableIntAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> parent = nullableParentAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing keys stay null; for example, {"level":2} gives level 2 and null for the other
        // five fields.
        return ContinueWatchingFreeLearnerResponse.Result.TopicGroup(
            description = description,
            level = level,
            name = name,
            parent = parent,
            title = title,
            uid = uid
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ContinueWatchingFreeLearnerResponse.Result.TopicGroup?
    ) {
        // A null TopicGroup throws here; code writing an optional one must use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableAnyAdapter.toJson(writer, value_.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parent")
        // The parent is written through the nested adapter, so the output holds the parent as an
        // object under this key.
        nullableParentAdapter.toJson(writer, value_.parent)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    init {
        val options: JsonReader.Options = JsonReader.Options.of("description", "level", "name", "parent",
            "title", "uid")
        this.options = options
        val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
            Any::class.java, emptySet(),
            "description"
        )
        this.nullableAnyAdapter = nullableAnyAdapter
        val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "level"
        )
        this.nullableIntAdapter = nullableIntAdapter
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "name"
        )
        this.nullableStringAdapter = nullableStringAdapter
        val nullableParentAdapter: JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent?>
        = moshi.adapter<ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent?>(ContinueWatchingFreeLearnerResponse.Result.TopicGroup.Parent::class.java, emptySet(),
            "parent")
        this.nullableParentAdapter = nullableParentAdapter
    }
}
