/*
 * Reads and writes Goal objects with Moshi's streaming reader and writer. fromJson matches each
 * key against the precomputed OPTIONS list and hands the value to one of two nullable adapters
 * built once in the constructor. It fills one local per field, then calls the Goal constructor.
 * toJson writes the same nine keys in the same order. The order of OPTIONS and the indices in the
 * when branches must stay in step, because selectName returns a position in that list.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {

    companion object {
        /**
         * The index of each name here is what selectName returns, so 0 is color and 8 is level;
         * inserting a key shifts every later branch.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of(
            "color",
            "description",
            "icon_url",
            "name",
            "permalink",
            "slug",
            "title",
            "uid",
            "level")
    }

    /**
     * One String adapter is shared by all eight text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")
    /**
     * The boxed Integer class lets the adapter carry a null level.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "level")

    override fun toString(): String {
        // The capacity of 26 is the exact length of the result: 21 for the prefix, 4 for Goal and
        // 1 for the closing paren.
        return StringBuilder(26).let { o -> o.append("GeneratedJsonAdapter(").append("Goal").append(')').toString() }
    }

    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        var _color: String? = null
        var _description: String? = null
        var _iconUrl: String? = null
        var _name: String? = null
        var _permalink: String? = null
        var _slug: String? = null
        var _title: String? = null
        var _uid: String? = null
        var _level: Int? = null
        // If a key repeats in the input, the later value overwrites the earlier one, and any key
        // never seen leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    _color = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    _description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    _iconUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    _name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    _permalink = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    _slug = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    _title = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    _uid = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    _level = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Goal declares no default values, so the primary constructor always takes all nine
        // locals.
        return Goal(
            color = _color,
            description = _description,
            iconUrl = _iconUrl,
            name = _name,
            permalink = _permalink,
            slug = _slug,
            title = _title,
            uid = _uid,
            level = _level
        )
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        // Null input is rejected; callers that need null handling must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            value_.run {
                // Each key is handed to the writer with its value, null or not, in the same order
                // as OPTIONS.
                name("color")
                nullableStringAdapter.toJson(writer, color)
                name("description")
                nullableStringAdapter.toJson(writer, description)
                name("icon_url")
                nullableStringAdapter.toJson(writer, iconUrl)
                name("name")
                nullableStringAdapter.toJson(writer, name)
                name("permalink")
                nullableStringAdapter.toJson(writer, permalink)
                name("slug")
                nullableStringAdapter.toJson(writer, slug)
                name("title")
                nullableStringAdapter.toJson(writer, title)
                name("uid")
                nullableStringAdapter.toJson(writer, uid)
                name("level")
                nullableIntAdapter.toJson(writer, level)
                endObject()
            }
        }
    }
}
