/*
 * Reads and writes Goal as a JSON object with six keys, using one string adapter for five of them
 * and an Int adapter for level. fromJson collects the values into locals and always calls the Goal
 * constructor directly, with no mask, because every parameter is passed. Absent keys become null
 * and unknown keys are skipped. toJson writes all six keys in declaration order.
 */
package com.quadator.consumption.entitiesModule.userFeedbackGoalWise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "title",
        "description", "level", "color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    /**
     * The capacity of 26 is the length of GeneratedJsonAdapter(Goal), which is 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')')
    }

    override fun fromJson(reader: JsonReader): Goal {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var description: String? = null
        var level: Int? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, from name at 0 to color at 5, and a
            // repeated key overwrites the earlier value. On -1 the name is left unread, so both it
            // and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> level = nullableIntAdapter.fromJson(reader)
                5 -> color = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Goal(
            name,
            uid,
            title,
            description,
            level,
            color
        )
    }

    /**
     * A null Goal throws, so nullable values need nullSafe(). Null properties are still named, and
     * the writer's serializeNulls setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
