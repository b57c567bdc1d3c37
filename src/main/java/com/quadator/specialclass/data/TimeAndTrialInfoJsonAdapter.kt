/*
 * Converts TimeAndTrialInfo to and from a JSON object with "text" and "type" fields. fromJson
 * accepts the names in any order and sends each known one to its nullable adapter. It skips the
 * rest and constructs the model once the object closes. toJson writes both fields in a fixed order
 * through the same adapters.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeAndTrialInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeAndTrialInfo>() {
    /**
     * Order sets the indices used in fromJson: "text" is 0, "type" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "type"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer type, whose adapter accepts a JSON null
     * instead of rejecting it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): TimeAndTrialInfo {
        var text: String? = null
        // Missing keys leave null; a repeated key keeps the last value read.
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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

    /**
     * A null model throws; callers that must write null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, model: TimeAndTrialInfo?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, model.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, model.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TimeAndTrialInfo").append(')')
    }
}
