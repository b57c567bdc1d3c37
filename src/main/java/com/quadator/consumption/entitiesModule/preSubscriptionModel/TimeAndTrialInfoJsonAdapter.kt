/*
 * Converts TimeAndTrialInfo to and from JSON with the keys text and type. fromJson scans the
 * object once and sends each known name to a string or integer adapter from the supplied Moshi.
 * toJson writes both keys in that same order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeAndTrialInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeAndTrialInfo>() {
    /**
     * The order fixes the indices selectName returns: 0 for text and 1 for type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "type")

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TimeAndTrialInfo")
            .append(')') }

    public override fun fromJson(reader: JsonReader): TimeAndTrialInfo {
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                // A type that is absent or given as JSON null leaves type null, because neither
                // constructor parameter has a default to fall back on.
                1 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is consumed whether it is nested or not, so extra fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeAndTrialInfo(
            text = text,
            type = type
        )
    }

    public override fun toJson(writer: JsonWriter, value_: TimeAndTrialInfo?): Unit {
        // Null values are refused here, and they must be wrapped with nullSafe() to be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
