/*
 * Converts between a JSON object and OpenHouseDetails, which holds an Int under object_id and a
 * nested OpenHouse under openhouse_details. The OpenHouse adapter obtained from Moshi in the
 * constructor parses and writes the nested object entirely; this class only routes the two keys to
 * their adapters.
 */
package com.quadator.planner.api.data.remote.plannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails.OpenHouseDetails

public class PlannerItemDetails_OpenHouseDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlannerItemDetails.OpenHouseDetails>() {
    /**
     * Position 0 is object_id and position 1 is openhouse_details, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("object_id", "openhouse_details")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "objectId")

    private val nullableOpenHouseAdapter: JsonAdapter<OpenHouse?> = moshi.adapter(OpenHouse::class.java,
            emptySet(), "openHouseDetails")

    /**
     * 57 is the exact length: 21 for the prefix, 35 for PlannerItemDetails.OpenHouseDetails and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("PlannerItemDetails.OpenHouseDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenHouseDetails {
        var objectId: Int? = null
        var openHouseDetails: OpenHouse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    objectId = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    openHouseDetails = nullableOpenHouseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unmatched key and its whole value, so extra fields in the input
                    // are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either property is null when its key is missing from the input.
        return OpenHouseDetails(
                objectId = objectId,
                openHouseDetails = openHouseDetails
        )
    }

    /**
     * Both keys are always written, object_id first, and null property values go through the same
     * adapters as non-null ones.
     */
    override fun toJson(writer: JsonWriter, value_: OpenHouseDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("object_id")
        nullableIntAdapter.toJson(writer, value_.objectId)
        writer.name("openhouse_details")
        nullableOpenHouseAdapter.toJson(writer, value_.openHouseDetails)
        writer.endObject()
    }
}
