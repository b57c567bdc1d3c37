/*
 * Reads and writes PlannerItemDetails.FreeTrialDetails as a JSON object that holds optional
 * "title" and "description" strings.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FreeTrialDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlannerItemDetails.FreeTrialDetails>() {
    private val options = JsonReader.Options.of("title", "description")

    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Capacity 57 is exact: 21 characters for the prefix, 35 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString() = buildString(57) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.FreeTrialDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FreeTrialDetails {
        var title: String? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order in options. Either key may be null, missing or
                // repeated, and a repeated key keeps the last value.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key's name and its whole value, including a nested object or
                    // array, are skipped so parsing carries on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlannerItemDetails.FreeTrialDetails(title, description)
    }

    override fun toJson(writer: JsonWriter, details: PlannerItemDetails.FreeTrialDetails?) {
        if (details == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title"); nullableStringAdapter.toJson(writer, details.title)
        writer.name("description"); nullableStringAdapter.toJson(writer, details.description)
        // Both keys are written on every call, and null values are subject to the writer's
        // serializeNulls setting.
        writer.endObject()
    }
}
