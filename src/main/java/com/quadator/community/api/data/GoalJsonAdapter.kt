/*
 * Reads and writes Goal as a JSON object with the keys uid, name and is_goal_pinned, all optional
 * and nullable. fromJson matches each key by its index in the options table, keeps the last value
 * seen per key, skips unknown keys, and builds the Goal after the closing brace. toJson writes the
 * three keys in a fixed order.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "is_goal_pinned")

    /**
     * Serves both uid and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGoalPinned")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')') }

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var uid: String? = null
        var name: String? = null
        var isGoalPinned: Boolean? = null
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of the options table. A key missing from the
            // input leaves its property null, so an empty object {} yields Goal(null, null, null).
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> isGoalPinned = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Goal(
                uid = uid,
                name = name,
                isGoalPinned = isGoalPinned
        )
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null isGoalPinned is handed to its adapter as is, and appears as a JSON null only when
        // the writer serializes nulls.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("is_goal_pinned")
        nullableBooleanAdapter.toJson(writer, value_.isGoalPinned)
        writer.endObject()
    }
}
