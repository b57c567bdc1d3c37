/*
 * Converts Properties to and from JSON with Moshi streaming code. fromJson matches each key
 * against a fixed option table by index and hands the value to one of three shared nullable
 * adapters. toJson writes the same eleven keys back in table order. The option strings, the when
 * indices and the written names must stay in step, or values land in the wrong property.
 */
package com.quadator.crashcourse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {
    /**
     * selectName returns the index in this list, which must match the when branches in fromJson;
     * for example, "slug" is index 5, so it fills slug.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "class_type", "has_watched", "name", "permalink", "relative_link",
            "slug", "state", "uid", "video_duration", "video_url", "watch_time"
        )
    /**
     * A single Int? adapter serves classType, state, videoDuration and watchTime; the boxed
     * javaObjectType lets JSON null come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "classType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWatched")
    /**
     * Shared by the six string fields: name, permalink, relativeLink, slug, uid and videoUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String  {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("Properties").append(')')
        }
    }

    /**
     * Locals start null, so a missing key yields a null property; a repeated key keeps its last
     * value because each match overwrites.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var classType: Int? = null
        var hasWatched: Boolean? = null
        var name: String? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var slug: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Int? = null
        var videoUrl: String? = null
        var watchTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested objects
                    // included, are skipped so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> classType = nullableIntAdapter.fromJson(reader)
                1 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> permalink = nullableStringAdapter.fromJson(reader)
                4 -> relativeLink = nullableStringAdapter.fromJson(reader)
                5 -> slug = nullableStringAdapter.fromJson(reader)
                6 -> state = nullableIntAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> videoDuration = nullableIntAdapter.fromJson(reader)
                9 -> videoUrl = nullableStringAdapter.fromJson(reader)
                10 -> watchTime = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; the Properties is built only after the whole object has been
        // read.
        reader.endObject()
        return Properties(
            classType,
            hasWatched,
            name,
            permalink,
            relativeLink,
            slug,
            state,
            uid,
            videoDuration,
            videoUrl,
            watchTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: Properties?) {
        // This adapter refuses a null Properties instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a key with a null value appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value_.classType)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value_.hasWatched)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("video_duration")
        nullableIntAdapter.toJson(writer, value_.videoDuration)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("watch_time")
        nullableIntAdapter.toJson(writer, value_.watchTime)
        writer.endObject()
    }
}
