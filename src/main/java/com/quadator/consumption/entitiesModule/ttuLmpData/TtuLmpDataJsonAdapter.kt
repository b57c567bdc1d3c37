/*
 * Reads and writes TtuLmpData as a JSON object with Moshi. fromJson walks the object's keys,
 * matches each one against options by index and passes its value to the adapter for that field.
 * toJson writes all three keys in a fixed order, null values included. The three field adapters
 * come from the Moshi instance passed to the constructor.
 */
package com.quadator.consumption.entitiesModule.ttuLmpData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus

class TtuLmpDataJsonAdapter(moshi: Moshi) : JsonAdapter<TtuLmpData>() {

    /**
     * Order matters: selectName returns the position of a key in this list, so the cases 0, 1 and
     * 2 in fromJson must stay in step with it.
     */
    private val options = JsonReader.Options.of(
        "feature_name",
        "data",
        "timeout"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "featureName")

    private val nullableTtuStatusAdapter: JsonAdapter<TtuStatus?> =
        moshi.adapter(TtuStatus::class.java, emptySet(), "data")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeout")

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(")
            .append("TtuLmpData").append(')').toString()
    }

    /**
     * Fields missing from the input stay null, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TtuLmpData {
        var featureName: String? = null
        var data: TtuStatus? = null
        var timeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> featureName = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableTtuStatusAdapter.fromJson(reader)
                2 -> timeout = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TtuLmpData(
            featureName,
            data,
            timeout
        )
    }

    override fun toJson(writer: JsonWriter, value: TtuLmpData?) {
        // A null object is rejected; the adapter has to be wrapped with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("feature_name")
        nullableStringAdapter.toJson(
            writer,
            value.featureName
        )
        writer.name("data")
        nullableTtuStatusAdapter.toJson(
            writer,
            value.data
        )
        writer.name("timeout")
        nullableLongAdapter.toJson(
            writer,
            value.timeout
        )
        writer.endObject()
    }
}
