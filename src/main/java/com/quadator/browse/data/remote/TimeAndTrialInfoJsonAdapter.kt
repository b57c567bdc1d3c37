/*
 * Reads and writes TimeAndTrialInfo as a JSON object with the keys text and type. The constructor
 * has no defaults, so fromJson needs no mask. It always calls the constructor directly and passes
 * null for any key the input lacks.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeAndTrialInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimeAndTrialInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * javaObjectType selects the boxed Integer so that a JSON null or absent type can be held. The
     * primitive int adapter would reject null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("TimeAndTrialInfo").append(')').toString()

    override fun fromJson(reader: JsonReader): TimeAndTrialInfo {
        var text: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeAndTrialInfo(
            text = text,
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeAndTrialInfo?) {
        // Null input throws here. The message points callers to nullSafe(), which handles null
        // before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
