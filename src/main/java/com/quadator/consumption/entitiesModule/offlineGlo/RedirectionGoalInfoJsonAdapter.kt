/*
 * Converts RedirectionGoalInfo to and from a JSON object with the keys goalUid and
 * offlineOptionUid, matching names through options and using one string adapter for both fields.
 */
package com.quadator.consumption.entitiesModule.offlineGlo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [RedirectionGoalInfo].
 */
public class RedirectionGoalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedirectionGoalInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goalUid","offlineOptionUid")

    /**
     * This one nullable string adapter serves both fields, even though it is requested under the
     * name goalUid only.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalUid")

    override fun fromJson(reader: JsonReader): RedirectionGoalInfo {
        var goalUid: String? = null
        var offlineOptionUid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is goalUid and index 1 is offlineOptionUid, following the order in options;
            // a repeated key overwrites the earlier value and a missing one stays null.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> goalUid = nullableStringAdapter.fromJson(reader)
                1 -> offlineOptionUid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RedirectionGoalInfo(goalUid, offlineOptionUid)
    }

    override fun toJson(writer: JsonWriter, info: RedirectionGoalInfo?) {
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order; whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("goalUid")
        nullableStringAdapter.toJson(writer, info.goalUid)

        writer.name("offlineOptionUid")
        nullableStringAdapter.toJson(writer, info.offlineOptionUid)

        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RedirectionGoalInfo")
        append(')')
    }
}
