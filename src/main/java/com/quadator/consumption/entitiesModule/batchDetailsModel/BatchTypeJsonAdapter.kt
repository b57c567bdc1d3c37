/*
 * Converts between BatchType and a JSON object with the keys uid, content_type and goal, in both
 * directions. fromJson walks the object's names, matches each against options by index and passes
 * the value to a shared nullable String or Goal adapter. toJson writes the same three keys in that
 * fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchType>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is uid, 1 is content_type
     * (stored as type), 2 is goal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "content_type", "goal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
        "goal")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BatchType").append(')') }

    override fun fromJson(reader: JsonReader): BatchType {
        var uid: String? = null
        var type: String? = null
        var goal: Goal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> goal = nullableGoalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its property null; if a key repeats, the last value
        // read wins.
        return BatchType(
            uid = uid,
            type = type,
            goal = goal
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("content_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.endObject()
    }
}
