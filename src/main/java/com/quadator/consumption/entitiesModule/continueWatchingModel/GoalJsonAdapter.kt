/*
 * Converts a Goal to and from a JSON object for Moshi. A single string adapter, fetched once in
 * the constructor, handles all eight properties. fromJson reads the keys in any order into locals
 * and then builds the Goal, while toJson writes every property back under its snake_case key in a
 * fixed order. Missing keys become null, and unknown keys are skipped.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Goal>() {
    /**
     * selectName returns a key's position in this list, so branch 2 in fromJson stores icon_url
     * into iconUrl; the list order and the branch numbers must change together.
     */
    private val options = JsonReader.Options.of("color", "description",
        "icon_url", "name", "permalink", "slug", "title", "uid")
    /**
     * Every Goal property is a nullable String, so this one adapter serves all eight, and a JSON
     * null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Goal)"
    }

    override fun fromJson(reader: JsonReader): Goal {
        var color: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var permalink: String?= null
        var slug: String? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = this.nullableStringAdapter.fromJson(reader)
                1 -> description = this.nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                3 -> name = this.nullableStringAdapter.fromJson(reader)
                4 -> permalink = this.nullableStringAdapter.fromJson(reader)
                5 -> slug = this.nullableStringAdapter.fromJson(reader)
                6 -> title = this.nullableStringAdapter.fromJson(reader)
                7 -> uid = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched key, so both its name and its value
                    // must be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments follow Goal's declared parameter order; because all of them are Strings, a
        // misplaced one would still compile.
        return Goal(color, description, iconUrl, name, permalink, slug, title, uid)
    }

    override fun toJson(writer: JsonWriter, value: Goal?) {
        // Null goals are refused here; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value.color)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("icon_url")
        this.nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
