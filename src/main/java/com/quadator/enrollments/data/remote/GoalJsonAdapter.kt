/*
 * Converts Goal to and from a JSON object with eight string keys, all routed through one nullable
 * string adapter. fromJson matches each incoming key against a fixed options table, stores the
 * value in a local, skips unknown keys and builds the Goal once the object ends. toJson writes all
 * eight keys in the same order as the table.
 */
package com.quadator.enrollments.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * The position of each name is the index selectName returns, so branches 0 to 7 in fromJson
     * depend on this order; for example "icon_url" at index 2 fills iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "description", "icon_url",
        "name", "permalink", "slug", "title", "uid")

    /**
     * The "color" name is passed only at lookup; the same adapter then serves all eight properties
     * because they share the String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(),
        "color")

    /**
     * 26 is the exact length: 21 for the prefix, 4 for "Goal", 1 for the parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Goal")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Goal {
        // Every property starts null, so an input of {} yields a Goal with all eight fields null,
        // and a repeated key keeps its last value.
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value must be consumed, so that hasNext and
                    // the next selectName see the following key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    color = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        return Goal(
            color = color,
            description = description,
            iconUrl = iconUrl,
            name = name,
            permalink = permalink,
            slug = slug,
            title = title,
            uid = uid,
        )
    }

    override fun toJson(writer: JsonWriter, goal: Goal?) {
        // Null goals are rejected here; callers writing nullable values need the nullSafe wrapper
        // the message names.
        if (goal == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, goal.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, goal.description)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, goal.iconUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, goal.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, goal.permalink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, goal.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, goal.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, goal.uid)
        writer.endObject()
    }
}
