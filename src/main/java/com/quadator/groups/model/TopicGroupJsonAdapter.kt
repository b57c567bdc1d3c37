/*
 * Converts TopicGroup to and from a JSON object with the keys title, color and uid, using one
 * nullable String delegate for all three. fromJson collects the values into locals and builds the
 * object once the closing brace is read. toJson writes the keys back in the same order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(
    moshi: Moshi
): JsonAdapter<TopicGroup>() {
    /**
     * This order sets the indices 0 to 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "color", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 32 matches GeneratedJsonAdapter(TopicGroup): 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroup {
        var title: String? = null
        var color: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys stay null, so an empty object {} yields TopicGroup(null, null, null); a
            // repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> color = this.nullableStringAdapter.fromJson(reader)
                2 -> uid = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            title = title,
            color = color,
            uid = uid
        )
    }

    /**
     * A null TopicGroup throws; callers who want null output must use the nullSafe() wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value.color)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
