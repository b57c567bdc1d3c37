/*
 * Converts Goal to and from a flat JSON object of eight keys, all read and written as nullable
 * strings through one shared adapter. fromJson scans the object once, stores each recognised value
 * in a local and passes them all to the Goal constructor. toJson writes the same keys in the same
 * order. Unknown keys are consumed and dropped.
 */
package com.quadator.consumption.entitiesModule.lessonsInConcept

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Positions 0 to 7 must match the when branches in fromJson; icon_url at 6 is the only key
     * whose name differs from its property, iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug",
            "title", "description", "uid", "permalink", "icon_url", "color")

    /**
     * A numeric JSON value is read as its string form, while a boolean, object or array in any of
     * these keys makes the read throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Goal)"

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var name: String? = null
        var slug: String? = null
        var title: String? = null
        var description: String? = null
        var uid: String? = null
        var permalink: String? = null
        var iconUrl: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            // Values are assigned as they arrive, so key order in the input does not matter and a
            // duplicated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> slug = this.nullableStringAdapter.fromJson(reader)
                2 -> title = this.nullableStringAdapter.fromJson(reader)
                3 -> description = this.nullableStringAdapter.fromJson(reader)
                4 -> uid = this.nullableStringAdapter.fromJson(reader)
                5 -> permalink = this.nullableStringAdapter.fromJson(reader)
                6 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                7 -> color = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Goal(
                name = name,
                slug = slug,
                title = title,
                description = description,
                uid = uid,
                permalink = permalink,
                iconUrl = iconUrl,
                color = color)
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; a null property is written only when the writer has
        // serializeNulls set, otherwise its key is left out.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("icon_url")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
