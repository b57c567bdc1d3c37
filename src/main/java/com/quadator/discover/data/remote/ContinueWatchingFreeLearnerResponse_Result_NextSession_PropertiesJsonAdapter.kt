/*
 * Maps the properties object nested in NextSession, which holds thirteen attributes, between JSON
 * and its Kotlin model with Moshi. The init block fills the key table and four shared nullable
 * adapters, one each for Int, Boolean, String and Any. fromJson dispatches each known key by its
 * table position to the adapter for that field's type and drops unknown keys. toJson writes all
 * thirteen keys in table order, and every field is optional.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueWatchingFreeLearnerResponse_Result_NextSession_PropertiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties>() {

    /**
     * The thirteen names sit in the same order as cases 0 to 12 in fromJson, so the two lists must
     * change together.
     */
    private val options: JsonReader.Options

    /**
     * Shared by attendance, duration, state and video_duration; a fractional or out-of-range
     * number throws instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Used only for post_thumbnail, whose JSON shape is left open: Moshi's Any adapter yields a
     * Map, List, String, Double, Boolean or null, so a number like 7 arrives as 7.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?>

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties"})"
    }

    override fun fromJson(reader: JsonReader): ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties {
        var attendance: Int? = null
        var duration: Int? = null
        var isLiveStreamingEnabled: Boolean? = null
        var isOffline: Boolean? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: Any? = null
        var relativeLink: String? = null
        var slug: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gets -1 and is skipped, name and value together; a key present twice
            // keeps the later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> attendance = nullableIntAdapter.fromJson(reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> isLiveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                3 -> isOffline = nullableBooleanAdapter.fromJson(reader)
                4 -> liveAt = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> permalink = nullableStringAdapter.fromJson(reader)
                7 -> postThumbnail = nullableAnyAdapter.fromJson(reader)
                8 -> relativeLink = nullableStringAdapter.fromJson(reader)
                9 -> slug = nullableStringAdapter.fromJson(reader)
                10 -> state = nullableIntAdapter.fromJson(reader)
                11 -> uid = nullableStringAdapter.fromJson(reader)
                12 -> videoDuration = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The constructor is called by position, so these locals must follow the order of the
        // Properties constructor's parameters. Values of the same type would otherwise land in the
        // wrong field without a compile error; swapping name and permalink, both String?, still
        // compiles.
        return ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties(
            attendance, duration, isLiveStreamingEnabled,
            isOffline, liveAt, name, permalink, postThumbnail, relativeLink, slug, state,
            uid, videoDuration
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContinueWatchingFreeLearnerResponse.Result.NextSession.Properties?
    ) {
        // A null Properties can't be written directly; writing an optional one needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value.attendance)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("is_live_streaming_enabled")
        nullableBooleanAdapter.toJson(writer, value.isLiveStreamingEnabled)
        writer.name("is_offline")
        nullableBooleanAdapter.toJson(writer, value.isOffline)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("post_thumbnail")
        // On output, the Any adapter picks an adapter from the runtime class of the stored value,
        // so a Map that fromJson read here is written back as a JSON object.
        nullableAnyAdapter.toJson(writer, value.postThumbnail)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("video_duration")
        nullableIntAdapter.toJson(writer, value.videoDuration)
        writer.endObject()
    }

    /**
     * Each adapter is fetched once here and reused on every call; the third argument names only
     * the first field that uses it, though the adapter serves every field of its type.
     */
    init {
        val options: JsonReader.Options = JsonReader.Options.of(
            "attendance", "duration", "is_live_streaming_enabled",
            "is_offline", "live_at", "name", "permalink", "post_thumbnail", "relative_link", "slug", "state",
            "uid", "video_duration"
        )
        this.options = options
        val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(),
            "attendance"
        )
        this.nullableIntAdapter = nullableIntAdapter
        val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(), "isLiveStreamingEnabled"
        )
        this.nullableBooleanAdapter = nullableBooleanAdapter
        val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java,
            emptySet(), "liveAt"
        )
        this.nullableStringAdapter = nullableStringAdapter
        val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
            Any::class.java, emptySet(),
            "postThumbnail"
        )
        this.nullableAnyAdapter = nullableAnyAdapter
    }
}
