/*
 * Reads and writes a topic group as a JSON object with the keys color, uid and title, all of them
 * optional strings. fromJson gathers the three values in any key order and builds the group once
 * the object closes. Unknown keys are skipped with their values, and an absent or null key leaves
 * its field null, so parsing never fails on missing data. toJson writes all three keys in the same
 * order.
 */
package com.quadator.planner.declutterbottomsheet.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("color", "uid", "title")
    /**
     * One nullable string adapter is shared by all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter(${"TopicGroup"})"
    override fun fromJson(reader: JsonReader): TopicGroup {
        var color: String? = null
        var uid: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> color = this.nullableStringAdapter.fromJson(reader)
                1 -> uid = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value of an unrecognised key so that the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopicGroup(color = color, uid = uid, title = title)
    }

    override fun toJson(writer: JsonWriter, value: TopicGroup?) {
        if (value == null) {
            // A null group is refused here, so callers must wrap the adapter with nullSafe() to
            // accept one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value.color)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
