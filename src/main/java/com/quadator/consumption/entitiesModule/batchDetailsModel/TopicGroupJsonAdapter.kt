/*
 * Maps TopicGroup to and from a JSON object with five string keys. All five fields share a type,
 * so one nullable string adapter obtained from Moshi serves all of them. fromJson fills five
 * locals as the keys arrive, in any order, and constructs the object after endObject. toJson
 * writes the keys in the same order as options.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    /**
     * Position here is the selectName result: name 0, uid 1, title 2, color 3 and permalink 4,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid",
            "title", "color", "permalink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Capacity 32 equals the 21 + 10 + 1 characters of output.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): TopicGroup {
        var name: String? = null
        var uid: String? = null
        var title: String? = null
        var color: String? = null
        var permalink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the five are skipped together with their values, and any missing key
            // leaves its field null; a duplicate overwrites the earlier value, so
            // {"uid":"a","uid":"b"} yields uid b.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> color = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
                name = name,
                uid = uid,
                title = title,
                color = color,
                permalink = permalink
        )
    }

    /**
     * A null TopicGroup throws instead of being written as JSON null; the message points to
     * nullSafe() for that case.
     */
    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.endObject()
    }
}
