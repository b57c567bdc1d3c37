/*
 * Converts Goal to and from JSON by hand for Moshi. fromJson walks the object's keys, matches each
 * one against a fixed name table and hands its value to one shared nullable-string adapter. toJson
 * writes all eight keys in that same order. Both directions use the same JSON names, so an object
 * written by toJson reads back as an equal Goal.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {

    /**
     * selectName returns a key's position in this table, so the when branches in fromJson must
     * follow the same order; for example, "icon_url" yields 2 and is stored in iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "description",
        "icon_url",
        "name",
        "permalink",
        "slug",
        "title",
        "uid"
    )

    /**
     * This adapter is obtained once and reused for all eight fields, because every field is a
     * nullable string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * The capacity of 26 matches the finished text: 21 characters for "GeneratedJsonAdapter(", 4
     * for "Goal" and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(")
            append("Goal")
            append(')')
        }
    }

    /**
     * Every local starts as null, so a key absent from the input stays null in the result, and a
     * repeated key keeps its last value.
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
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name matches, selectName consumes it. When it returns -1, the unknown name
            // has not been consumed yet, which is why the branch below skips it before skipping
            // its value.
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> slug = nullableStringAdapter.fromJson(reader)
                6 -> title = nullableStringAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, including nested
                    // objects, so extra fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This closes the object opened by beginObject, and it fails if the reader is not at the
        // end of that object.
        reader.endObject()
        return Goal(
            color,
            description,
            iconUrl,
            name,
            permalink,
            slug,
            title,
            uid
        )
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        // This adapter cannot write a null Goal; a caller that needs to write null has to use the
        // nullSafe wrapper named in the message.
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
