/*
 * Converts between JSON objects and Programme.Goal values that have eight string fields, all
 * handled by one shared Moshi string adapter. fromJson walks the object once, matches each key
 * against a fixed name table, stores the value in a local, and then builds the goal from those
 * locals. toJson writes the same eight keys in the same order.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Programme_GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Programme.Goal>() {

    /**
     * selectName returns a key's position in this list, so reordering these names means reordering
     * the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color", "description", "icon_url", "name", "permalink", "slug", "title", "uid"
    )


    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * The capacity of 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "Programme.Goal" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Programme.Goal").append(')')
    }

    override fun fromJson(reader: JsonReader): Programme.Goal {
        // Every field starts as null, so a key missing from the JSON leaves that field null in the
        // result; if a key appears twice, the later value overwrites the earlier one.
        var color: String? = null
        var description: String? = null
        var icon_url: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    icon_url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the key and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so this order must match the Programme.Goal
        // constructor's parameter order; this is how the JSON key "icon_url" reaches the iconUrl
        // property.
        return Programme.Goal(
            color,
            description,
            icon_url,
            name,
            permalink,
            slug,
            title,
            uid,
        )
    }

    override fun toJson(writer: JsonWriter, value: Programme.Goal?) {
        // A null goal is rejected here rather than written as JSON null; callers that need nulls
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
