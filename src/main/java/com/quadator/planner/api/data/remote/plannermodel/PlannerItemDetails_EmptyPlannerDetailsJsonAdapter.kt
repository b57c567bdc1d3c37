/*
 * Converts PlannerItemDetails.EmptyPlannerDetails to and from a JSON object with one key,
 * "has_skipped_setup", and hands the boolean value to an adapter taken from the supplied Moshi.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlannerItemDetails_EmptyPlannerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemDetails.EmptyPlannerDetails>() {
    private val options = JsonReader.Options.of("has_skipped_setup")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasSkippedSetup")

    /**
     * Capacity 60 is the exact length: 21 characters for "GeneratedJsonAdapter(", 38 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(60) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.EmptyPlannerDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.EmptyPlannerDetails {
        var hasSkippedSetup: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the boolean adapter fails at once, and a repeated key overwrites
                    // the earlier value.
                    hasSkippedSetup = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSkippedSetup", "has_skipped_setup", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // The field is required, so an object without the key fails after endObject instead of
        // getting a default.
        return PlannerItemDetails.EmptyPlannerDetails(
                hasSkippedSetup = hasSkippedSetup ?: throw Util.missingProperty("hasSkippedSetup", "has_skipped_setup", reader)
        )
    }

    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.EmptyPlannerDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_skipped_setup"); booleanAdapter.toJson(writer, details.hasSkippedSetup)
        writer.endObject()
    }
}
