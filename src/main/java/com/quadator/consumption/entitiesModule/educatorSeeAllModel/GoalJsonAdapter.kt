/*
 * Maps Goal to and from a flat JSON object with eight string keys. All eight fields share a single
 * nullable String adapter, so fromJson only needs the options index to choose which local variable
 * receives each value. toJson writes the same eight keys back in declaration order. icon_url is
 * the only key whose JSON name differs from its Kotlin property name.
 */
package com.quadator.consumption.entitiesModule.educatorSeeAllModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * Positions 0 through 7 must line up with the when branches in fromJson; inserting a key in
     * the middle shifts every later index. The JSON spelling icon_url is used here, not iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color",
            "description",
            "icon_url",
            "name",
            "permalink",
            "slug",
            "title",
            "uid")

    /**
     * This one adapter is reused for all eight fields, even though it is requested under the name
     * color.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "color")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')')
    }

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        // For input {"title":"x","extra":1}, title matches index 6 and extra gets -1, so its name
        // and value are skipped; the other seven fields stay null.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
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
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        // The snake_case key written here must match the one in options, so that a written Goal
        // reads back unchanged.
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
        writer.endObject()
    }
}
