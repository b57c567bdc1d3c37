/*
 * Converts EducatorDetails to and from a JSON object with keys uid, name and avatar, using one
 * nullable string adapter for all three fields.
 */
package com.quadator.community.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EducatorDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<EducatorDetails>() {
    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uid",
        "name",
        "avatar"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(
            String::class.java,
            emptySet(),
            "uid"
        )

    override fun toString(): String {
        // A capacity of 37 fits "GeneratedJsonAdapter(EducatorDetails)" exactly.
        val size = 37
        val newBuilder = StringBuilder(size)
        newBuilder.append("GeneratedJsonAdapter(").append("EducatorDetails").append(')')
        return newBuilder.toString()
    }

    /**
     * Keys absent from the input leave their field null, unknown keys are skipped together with
     * their values, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EducatorDetails {
        var uid: String? = null
        var name: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EducatorDetails(
            uid = uid, name = name, avatar = avatar
        )
    }

    /**
     * A null object is rejected rather than written. Null fields are still passed on, and the
     * writer's serializeNulls setting decides whether their keys appear.
     */
    override fun toJson(writer: JsonWriter, details: EducatorDetails?) {
        if (details == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, details.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, details.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, details.avatar)
        writer.endObject()
    }
}
