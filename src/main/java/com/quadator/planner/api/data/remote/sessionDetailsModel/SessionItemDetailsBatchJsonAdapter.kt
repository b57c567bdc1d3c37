/*
 * Reads and writes SessionItemDetailsBatch for Moshi, using one nullable String delegate for all
 * four keys. fromJson matches keys by index against the options table, skips unknown ones, and
 * builds the object after the closing brace. No key is required, so an empty object {} yields a
 * batch with all fields null. toJson writes the four keys in table order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SessionItemDetailsBatchJsonAdapter(moshi: Moshi) : JsonAdapter<SessionItemDetailsBatch>() {
    /**
     * The order fixes the indices used by fromJson: name 0, permalink 1, relative_link 2, uid 3.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("name", "permalink", "relative_link", "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SessionItemDetailsBatch {
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // uid is optional here, so a missing or null uid is accepted without error.
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values are discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionItemDetailsBatch(
            name = name,
            permalink = permalink,
            relativeLink = relativeLink,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: SessionItemDetailsBatch?) {
        if (value == null) {
            // Null input is rejected; callers needing null must use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SessionItemDetailsBatch").append(')')
    }
}
