/*
 * Converts Properties to and from JSON by hand, one key at a time, with no reflection. Reading
 * starts every field at null, fills in each key it recognises, skips keys it does not, and then
 * builds the object. Writing always emits all fifteen keys in a fixed order. Two shared adapters,
 * one for Int? and one for String?, do the work for each value.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    /**
     * The position of each name in this list is the number that selectName returns, so the order
     * must match the when branches in fromJson. For example, the key "slug" is at index 8 and so
     * fills slug. A reordered list would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("attendance", "duration", "instructions", "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state", "uid", "title", "start_time", "seconds_before_live", "finished_at")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer type, so a JSON null can come
     * back as null. The four Int? fields share this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "attendance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "instructions")

    /**
     * The capacity of 32 fits the whole result exactly: 21 characters for "GeneratedJsonAdapter(",
     * 10 for "Properties" and 1 for ")".
     */
    override fun toString(): String = StringBuilder(32)
            .append("GeneratedJsonAdapter(").append("Properties").append(')')
            .toString()

    /**
     * Every local starts at null and none is required, so missing keys never cause an error. If a
     * key appears twice, the later value overwrites the earlier one, because each branch simply
     * assigns.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var attendance: Int? = null
        var duration: Int? = null
        var instructions: String? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: String? = null
        var relativeLink: String? = null
        var slug: String? = null
        var state: Int? = null
        var uid: String? = null
        var title: String? = null
        var startTime: String? = null
        var secondsBeforeLive: Int? = null
        var finishedAt: String? = null
        // The reader must be positioned at an object. Any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options, and returns
            // -1 when it does not. In that case the name is still pending and must be skipped by
            // hand.
            when (reader.selectName(options)) {
                0 -> attendance = nullableIntAdapter.fromJson(reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> instructions = nullableStringAdapter.fromJson(reader)
                3 -> liveAt = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> permalink = nullableStringAdapter.fromJson(reader)
                6 -> postThumbnail = nullableStringAdapter.fromJson(reader)
                7 -> relativeLink = nullableStringAdapter.fromJson(reader)
                8 -> slug = nullableStringAdapter.fromJson(reader)
                9 -> state = nullableIntAdapter.fromJson(reader)
                10 -> uid = nullableStringAdapter.fromJson(reader)
                11 -> title = nullableStringAdapter.fromJson(reader)
                12 -> startTime = nullableStringAdapter.fromJson(reader)
                13 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                14 -> finishedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown name is skipped first and then its value. Both are needed so
                    // that the next hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed here, so whatever reads next from the same reader starts
        // after this object.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the order of the
        // Properties parameters does not matter here.
        return Properties(
                attendance = attendance,
                duration = duration,
                instructions = instructions,
                liveAt = liveAt,
                name = name,
                permalink = permalink,
                postThumbnail = postThumbnail,
                relativeLink = relativeLink,
                slug = slug,
                state = state,
                uid = uid,
                title = title,
                startTime = startTime,
                secondsBeforeLive = secondsBeforeLive,
                finishedAt = finishedAt
        )
    }

    /**
     * Every key is written even when its value is null, and the null is handed to the nullable
     * adapter instead of being dropped. The key order follows options and does not depend on the
     * input.
     */
    override fun toJson(writer: JsonWriter, value_: Properties?) {
        // A null Properties itself is refused here. The message points callers to nullSafe() for
        // writing nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value_.attendance)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value_.postThumbnail)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value_.secondsBeforeLive)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.endObject()
    }
}
