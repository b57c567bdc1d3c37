/*
 * Reads and writes TimeAndTrialInfo as a JSON object with the keys text and type, using a nullable
 * String adapter and a nullable Int adapter from Moshi. The class declares no defaults, so no mask
 * or reflection is needed. Absent keys simply leave the locals null, and the constructor is called
 * directly.
 */
package com.quadator.enrollments.data.remote.batch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeAndTrialInfoJsonAdapter (
    moshi: Moshi
) : JsonAdapter<TimeAndTrialInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "text")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null can map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "type"
    )

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("TimeAndTrialInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): TimeAndTrialInfo {
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
        // keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = this.nullableStringAdapter.fromJson(reader)

                1 -> type = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TimeAndTrialInfo(
            text = text,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeAndTrialInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
