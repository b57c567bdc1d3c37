/*
 * Reads and writes the goal object nested inside a Result, mapping eight snake_case string keys
 * onto nullable Goal properties with one shared String adapter. fromJson fills locals as matching
 * keys arrive, skips any other key with its value, and builds the Goal when the object ends.
 * toJson emits the same eight keys in the order of the options table.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_GoalJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.Goal>() {
    /**
     * selectName returns each name's position in this list, and the branches 0 to 7 in fromJson
     * rely on that order. For example, "icon_url" is at index 2 and is stored in iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "description",
            "icon_url", "name", "permalink", "slug", "title", "uid")

    /**
     * All Goal fields are strings, so this one adapter reads and writes every key. The "color"
     * label only names the property in diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "color")

    override fun toString(): String {
        return buildString(69) {
            append("GeneratedJsonAdapter(")
                    .append("ContinueWatchingFreeLearnerResponse.Result.Goal").append(')')
        }
    }

    /**
     * Each local starts as null, so a key that is absent or null leaves the matching Goal property
     * null. A key that appears twice keeps its last value. A value the String adapter cannot read
     * throws before any Goal is built.
     */
    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.Goal {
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
                    // skipValue drops the unknown value, including any nested object or array, so
                    // parsing continues at the next key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the reader is left positioned for the enclosing
        // Result adapter's next key.
        reader.endObject()
        // The Goal is created only after the full object is read, so input key order is
        // irrelevant.
        return ContinueWatchingFreeLearnerResponse.Result.Goal(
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

    override fun toJson(writer: JsonWriter,
            value: ContinueWatchingFreeLearnerResponse.Result.Goal?) {
        // Only a null Goal itself is rejected here. Its null fields are written as JSON null by
        // the String adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all eight keys in the options order. Null entries are kept or dropped
        // according to the writer's serializeNulls setting.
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
