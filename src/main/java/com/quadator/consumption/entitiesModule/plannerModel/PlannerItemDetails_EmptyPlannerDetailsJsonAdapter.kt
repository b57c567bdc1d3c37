/*
 * Converts PlannerItemDetails.EmptyPlannerDetails to and from a JSON object holding one required
 * boolean, "has_skipped_setup". Unlike the nullable-field adapters, it tracks whether the key was
 * seen and throws a JsonDataException when the value is null or the key is absent.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PlannerItemDetails_EmptyPlannerDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlannerItemDetails.EmptyPlannerDetails>() {
    public override fun toString(): String =
        StringBuilder(60).append("GeneratedJsonAdapter(")
            .append("PlannerItemDetails.EmptyPlannerDetails").append(')').toString()

    private val options: JsonReader.Options = JsonReader.Options.of("has_skipped_setup")

    /**
     * Adapter for the primitive boolean, since the property is non-nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasSkippedSetup")

    public override fun fromJson(reader: JsonReader): PlannerItemDetails.EmptyPlannerDetails {
        // Boxed and initialised to null, so that after the loop an absent key can be told apart
        // from false.
        var hasSkippedSetup: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, and the error names both the Kotlin property
                // and the JSON key.
                0 -> hasSkippedSetup = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasSkippedSetup", "has_skipped_setup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the flag is still null at this point, the key never appeared, and reading fails as a
        // missing property.
        return PlannerItemDetails.EmptyPlannerDetails(
            hasSkippedSetup = hasSkippedSetup ?: throw
                    Util.missingProperty("hasSkippedSetup", "has_skipped_setup", reader)
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: PlannerItemDetails.EmptyPlannerDetails?,
    ): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_skipped_setup")
        booleanAdapter.toJson(writer, value.hasSkippedSetup)
        writer.endObject()
    }
}
