/*
 * Converts between a JSON object with snake_case keys and a Properties instance. Reading walks the
 * object key by key and matches each key against the options table. It hands the value to one of
 * four nullable adapters for Int, Boolean, String or Double, then builds Properties from the
 * collected locals. Writing emits all nineteen keys in the same order as the options table,
 * passing each property through the matching adapter. The four adapters are fetched from the Moshi
 * instance once, at construction, and reused by every call.
 */
package com.quadator.consumption.entitiesModule.bookClassModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * The position of each name here is the branch number used in fromJson: for example "slug" is
     * index 13, so it lands in the 13 branch. Reordering or inserting a name without renumbering
     * the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attendance", "class_type",
            "duration", "has_watched", "is_cancelled", "live_at", "live_class_url", "name", "permalink",
            "post_thumbnail", "relative_link", "seconds_before_live", "slides_pdf", "slug", "started_at",
            "state", "uid", "video_duration", "video_url")

    /**
     * Using the boxed Integer type lets a JSON null come back as a Kotlin null. This one adapter
     * serves all five Int? properties: attendance, classType, duration, secondsBeforeLive and
     * state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "attendance")

    /**
     * Shared by hasWatched and isCancelled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasWatched")

    /**
     * Shared by all eleven String? properties, from liveAt through videoUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "liveAt")

    /**
     * Used only for videoDuration, the one fractional field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "videoDuration")

    /**
     * The capacity 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 10
     * for "Properties" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Properties").append(')')
    }

    /**
     * Every local starts as null, so a key missing from the input leaves its property null. If a
     * key appears twice, the later value overwrites the earlier one. A value of the wrong JSON
     * type, such as a string under "duration", makes the delegate adapter throw instead of
     * yielding null.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var attendance: Int? = null
        var classType: Int? = null
        var duration: Int? = null
        var hasWatched: Boolean? = null
        var isCancelled: Boolean? = null
        var liveAt: String? = null
        var liveClassUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: String? = null
        var relativeLink: String? = null
        var secondsBeforeLive: Int? = null
        var slidesPdf: String? = null
        var slug: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Double? = null
        var videoUrl: String? = null
        // Throws if the next token is not the start of an object, so a top-level array or
        // primitive is rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index, or -1 without consuming the name, which is why
            // the -1 branch must skip the name itself.
            when (reader.selectName(options)) {
                0 -> attendance = nullableIntAdapter.fromJson(reader)
                1 -> classType = nullableIntAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
                4 -> isCancelled = nullableBooleanAdapter.fromJson(reader)
                5 -> liveAt = nullableStringAdapter.fromJson(reader)
                6 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> permalink = nullableStringAdapter.fromJson(reader)
                9 -> postThumbnail = nullableStringAdapter.fromJson(reader)
                10 -> relativeLink = nullableStringAdapter.fromJson(reader)
                11 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                12 -> slidesPdf = nullableStringAdapter.fromJson(reader)
                13 -> slug = nullableStringAdapter.fromJson(reader)
                14 -> startedAt = nullableStringAdapter.fromJson(reader)
                15 -> state = nullableIntAdapter.fromJson(reader)
                16 -> uid = nullableStringAdapter.fromJson(reader)
                17 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
                18 -> videoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name consumes any nested object or array
                    // whole, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; any Properties built after this point reflects exactly the
        // keys seen inside this object.
        reader.endObject()
        return Properties(
                attendance = attendance,
                classType = classType,
                duration = duration,
                hasWatched = hasWatched,
                isCancelled = isCancelled,
                liveAt = liveAt,
                liveClassUrl = liveClassUrl,
                name = name,
                permalink = permalink,
                postThumbnail = postThumbnail,
                relativeLink = relativeLink,
                secondsBeforeLive = secondsBeforeLive,
                slidesPdf = slidesPdf,
                slug = slug,
                startedAt = startedAt,
                state = state,
                uid = uid,
                videoDuration = videoDuration,
                videoUrl = videoUrl
        )
    }

    /**
     * A Properties that is itself null is rejected up front, while null fields inside it are
     * passed on to the nullable adapters. Whether a null field appears as a JSON null or is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys below follow the options order, so output from this method reads back through
        // fromJson into the same branches.
        writer.beginObject()
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value.attendance)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("is_cancelled")
        nullableBooleanAdapter.toJson(writer, value.isCancelled)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("live_class_url")
        nullableStringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value.postThumbnail)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("slides_pdf")
        nullableStringAdapter.toJson(writer, value.slidesPdf)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("video_duration")
        nullableDoubleAdapter.toJson(writer, value.videoDuration)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.endObject()
    }
}
