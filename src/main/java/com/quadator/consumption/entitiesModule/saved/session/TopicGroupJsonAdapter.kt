/*
 * Converts a TopicGroup to and from a JSON object with the keys uid, title and color. Reading
 * matches each name against a prebuilt options table and fills locals that start as null, so a
 * missing key leaves its field null. Writing emits all three keys, nulls included, through one
 * shared nullable string adapter.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(moshi: Moshi) : JsonAdapter<TopicGroup>() {
    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("TopicGroup").append(
            ')'
        ).toString()
    }
    /**
     * The index order here sets the branches in fromJson: 0 is uid, 1 is title, 2 is color.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title", "color")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    override fun fromJson(reader: JsonReader): TopicGroup {
        var uid: String? = null
        var title: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> color = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name gives -1, and both its name and value are skipped so reading
                    // goes on with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(
            uid,
            title,
            color
        )
    }

    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        // Only the fields may be null, so a null TopicGroup is rejected here.
        if(value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
