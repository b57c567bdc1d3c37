/*
 * Converts Topic to and from a JSON object with keys uid and value, using one nullable String
 * adapter from the given Moshi for both.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TopicJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Topic>() {
    /**
     * Index 0 is uid and 1 is value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid",
        "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uid")

    /**
     * 27 is the length of the result: 21 for the prefix, 5 for Topic, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Topic").append(')') }

    override fun fromJson(reader: JsonReader): Topic {
        var uid: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, so extra JSON fields are ignored; missing ones
            // leave null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Topic(
            uid = uid,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named, even when the value is null.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
