/*
 * Converts BlockGoalFilters to and from a JSON object whose single key "educator_goals" holds a
 * list of EducatorGoal, using a list adapter taken from Moshi. The list is required: an explicit
 * null and an absent key both make fromJson throw. Other keys are skipped.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockGoalFiltersJsonAdapter(moshi: Moshi) : JsonAdapter<BlockGoalFilters>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "educator_goals"
    )
    @OptIn(ExperimentalStdlibApi::class)
    private val listOfEducatorGoalAdapter: JsonAdapter<List<EducatorGoal>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EducatorGoal::class.java),
            emptySet(), "educatorGoals")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BlockGoalFilters").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockGoalFilters {
        var educatorGoals: List<EducatorGoal>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and the error names both the Kotlin property and
                // the JSON key. If the key repeats, the last list read wins.
                0 -> educatorGoals =
                    listOfEducatorGoalAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("educatorGoals", "educator_goals", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object has been consumed, so a missing key is reported
        // after the object is closed.
        return BlockGoalFilters(
            educatorGoals = educatorGoals ?: throw Util.missingProperty("educatorGoals",
                "educator_goals", reader)
        )
    }

    /**
     * A null value cannot be written here; callers that want null output must wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BlockGoalFilters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("educator_goals")
        listOfEducatorGoalAdapter.toJson(writer, value.educatorGoals)
        writer.endObject()
    }
}
