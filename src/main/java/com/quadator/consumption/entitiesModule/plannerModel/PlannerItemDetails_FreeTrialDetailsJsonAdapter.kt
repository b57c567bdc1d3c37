/*
 * Maps PlannerItemDetails.FreeTrialDetails to and from a JSON object with two optional string
 * keys, title and description. Both directions use one shared nullable String adapter, and any
 * other key in the input is skipped.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetails_FreeTrialDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.FreeTrialDetails>() {
    /**
     * Index 0 is title and index 1 is description, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PlannerItemDetails.FreeTrialDetails"})"

    override fun fromJson(reader: JsonReader): PlannerItemDetails.FreeTrialDetails {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        // Example: {"description":"x","title":null} gives title null and description "x"; key
        // order in the input does not matter.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlannerItemDetails.FreeTrialDetails(
            title = title,
            description = description,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlannerItemDetails.FreeTrialDetails?,
    ) {
        // A null value cannot be written here; callers use nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
