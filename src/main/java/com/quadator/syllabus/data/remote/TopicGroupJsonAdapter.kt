/*
 * Reads and writes a TopicGroup as a JSON object with "uid", "title" and "color", all through one
 * nullable String adapter from Moshi. Unlike the subject adapters, it keeps no bit mask and no
 * reflective constructor: fromJson always calls the three-argument constructor.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopicGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopicGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "title",
            "color")

    /**
     * The "uid" name only labels lookups. The same adapter also serves title and color.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uid")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("TopicGroup").append(')')
        }

    override fun fromJson(reader: JsonReader): TopicGroup {
        // Each value starts as null, so an absent key and an explicit JSON null both end up as
        // null in the result.
        var uid: String? = null
        var title: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any non-string, non-null value has already failed inside the String adapter before this
        // point.
        return TopicGroup(uid, title, color)
    }

    override fun toJson(writer: JsonWriter, value_: TopicGroup?) {
        // A null group is rejected here. Writing a null group as JSON null needs this adapter
        // wrapped with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
