/*
 * Converts a goal JSON object, eight string fields plus an integer level, to and from Goal.
 * fromJson collects recognised keys into nullable locals, skips the rest, and passes all nine to
 * the constructor. toJson writes them back in the same order as the name table.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.recorded.data.remote.Educator.Goal

class Educator_GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * Each name's index is its when branch in fromJson; for example, "icon_url" at index 2 fills
     * iconUrl, and "level" at index 8 fills level.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
            "icon_url", "name", "permalink", "slug", "title", "uid", "level")

    /**
     * One adapter is shared by all eight string fields, and its label names only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "level")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Educator.Goal").append(')')
    }

    /**
     * The reader must sit at an object start. Repeated keys overwrite earlier ones, and because
     * presence is not tracked, an absent key and a JSON null both give a null argument.
     */
    override fun fromJson(reader: JsonReader): Goal {
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        var level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> slug = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                // level must be an integral number within Int range; a value such as 3.5 fails the
                // whole parse with JsonDataException.
                8 -> level = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole unknown value, nested structures included, so
                    // the next hasNext sees the following key.
                    reader.skipValue()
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
                level = level
        )
    }

    /**
     * Throws on a null Goal instead of writing JSON null, so nullable goals need this adapter
     * wrapped with nullSafe(). Keys are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("level")
        nullableIntAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
