/*
 * Converts TotalImpressions to and from a two-key JSON object with learners and total_reward,
 * using one shared nullable string adapter from Moshi for both. fromJson gathers the values into
 * locals and builds the object after the closing brace. toJson writes both keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalImpressionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalImpressions>() {
    /**
     * Index 0 is learners and index 1 is total_reward, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("learners", "total_reward")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "learners")

    /**
     * Capacity 38 equals the 21 + 16 + 1 characters of output.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TotalImpressions").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalImpressions {
        var learners: String? = null
        var totalReward: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys and their values are skipped, and missing keys stay null, so {} yields
            // TotalImpressions(null, null); a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> learners = nullableStringAdapter.fromJson(reader)
                1 -> totalReward = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TotalImpressions(
                learners = learners,
                totalReward = totalReward
        )
    }

    /**
     * Only a null object is rejected; null learners or totalReward are passed on to the string
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: TotalImpressions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("learners")
        nullableStringAdapter.toJson(writer, value.learners)
        writer.name("total_reward")
        nullableStringAdapter.toJson(writer, value.totalReward)
        writer.endObject()
    }
}
