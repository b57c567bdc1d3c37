/*
 * Reads and writes the bare PlannerItemDetails base type, which has no properties. Every key read
 * is skipped, and the result carries no data.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlannerItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlannerItemDetails>() {
    /**
     * With no names in the list, selectName returns -1 for every key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): PlannerItemDetails {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Returns a plain base instance; the keys that were seen don't pick any subclass.
        return PlannerItemDetails(
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlannerItemDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes {} for any non-null value, even a subclass instance, because the base type has no
        // properties to write.
        writer.endObject()
    }

}
