/*
 * Converts TopicGroup objects to and from JSON objects with Moshi. fromJson reads keys in any
 * order, matching each against a fixed option list and decoding its value with a delegate adapter
 * for strings, Long or Parent; unknown keys are skipped and absent ones stay null. toJson writes
 * all eight keys in a fixed order through the same delegates, which are built once from the Moshi
 * instance and never reassigned.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    /**
     * selectName returns the index of the matched name here, and the when branches in fromJson are
     * numbered to this order, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "title", "description",
        "level", "parent", "color", "permalink"
    )

    /**
     * One string delegate handles the six text keys: name, uid, title, description, color and
     * permalink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "level"
    )

    private val nullableParentAdapter: JsonAdapter<Parent?> = moshi.adapter(
        Parent::class.java, emptySet(),
        "parent"
    )

    /**
     * Capacity 32 is the exact length of "GeneratedJsonAdapter(TopicGroup)": 21 + 10 + 1
     * characters.
     */
    override fun toString(): String = buildString(32) {
        append(
            "GeneratedJsonAdapter(").append(
            "TopicGroup"
        )
        .append(')') }

    override fun fromJson(reader: JsonReader): TopicGroup {
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var level: Long? = null
        var parent: Parent? = null
        var color: String? = null
        var permalink: String? = null
        // Fields start null, so a key missing from the input yields null in the TopicGroup, and
        // when a key repeats the later value wins.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> level = nullableLongAdapter.fromJson(reader)
                5 -> parent = nullableParentAdapter.fromJson(reader)
                6 -> color = nullableStringAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the unmatched name is still pending, so it and its value are both
                    // skipped before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            name = name, uid = uid, title = title,
            description = description, level = level,
            parent = parent, color = color, permalink = permalink
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        // A null TopicGroup throws instead of writing JSON null; nullSafe() is the wrapper for
        // nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written even for null properties; the writer's serializeNulls setting
        // decides whether those null pairs are kept.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("level")
        nullableLongAdapter.toJson(writer, value.level)
        writer.name("parent")
        nullableParentAdapter.toJson(writer, value.parent)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.endObject()
    }
}
