/*
 * Converts LiveClass objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * live_class_url to the model's fields. Reading walks the object key by key: selectName matches
 * each key against the options table, the matching branch decodes the value with one of the shared
 * per-type adapters, and unknown keys are skipped. Every field is nullable, so a missing key
 * leaves its local null. Writing emits the same keys in a fixed order and hands each value to the
 * same per-type adapters, which are built once in the constructor.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LiveClassJsonAdapter(moshi: Moshi) : JsonAdapter<LiveClass>() {
    /**
     * Each key's position here is the index selectName returns, so branch 0 in fromJson means name
     * and branch 21 means topic_group; inserting or reordering a key here shifts the meaning of
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "duration",
            "video_duration", "live_class_url", "video_url", "programme", "slug", "author",
            "state", "is_live", "started_at", "finished_at", "live_at", "has_watched",
            "relative_link", "permalink", "created_at", "is_special", "watch_time",
            "seconds_before_live", "topic_group")

    /**
     * One adapter per value type is shared by all fields of that type, so this one decodes name,
     * uid, slug, the timestamps and the link fields; the trailing string is only a label handed to
     * Moshi.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "duration")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "videoDuration")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
        emptySet(), "programme")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isLive")

    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java,
        emptySet(), "topicGroup")

    /**
     * The capacity 31 equals the length of the result: 21 for "GeneratedJsonAdapter(", 9 for
     * LiveClass and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("LiveClass").append(')') }

    override fun fromJson(reader: JsonReader): LiveClass {
        // Each local starts null and keeps that value when its key is absent; if a key appears
        // twice, the later value overwrites the earlier one.
        var name: String? = null
        var uid: String? = null
        var duration: Int? = null
        var videoDuration: Float? = null
        var liveClassUrl: String? = null
        var videoUrl: String? = null
        var programme: Programme? = null
        var slug: String? = null
        var author: Author? = null
        var state: Int? = null
        var isLive: Boolean? = null
        var startedAt: String? = null
        var finishedAt: String? = null
        var liveAt: String? = null
        var hasWatched: Boolean? = null
        var relativeLink: String? = null
        var permalink: String? = null
        var createdAt: String? = null
        var isSpecial: Boolean? = null
        var watchTime: Int? = null
        var secondsBeforeLive: Int? = null
        var topicGroup: TopicGroup? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"uid":"a","extra":1}, uid selects index 1 and is decoded, while extra
            // returns -1 and is skipped, leaving the other 21 fields null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> uid = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableIntAdapter.fromJson(reader)
                3 -> videoDuration = nullableFloatAdapter.fromJson(reader)
                4 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
                5 -> videoUrl = nullableStringAdapter.fromJson(reader)
                6 -> programme = nullableProgrammeAdapter.fromJson(reader)
                7 -> slug = nullableStringAdapter.fromJson(reader)
                8 -> author = nullableAuthorAdapter.fromJson(reader)
                9 -> state = nullableIntAdapter.fromJson(reader)
                10 -> isLive = nullableBooleanAdapter.fromJson(reader)
                11 -> startedAt = nullableStringAdapter.fromJson(reader)
                12 -> finishedAt = nullableStringAdapter.fromJson(reader)
                13 -> liveAt = nullableStringAdapter.fromJson(reader)
                14 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
                15 -> relativeLink = nullableStringAdapter.fromJson(reader)
                16 -> permalink = nullableStringAdapter.fromJson(reader)
                17 -> createdAt = nullableStringAdapter.fromJson(reader)
                18 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                19 -> watchTime = nullableIntAdapter.fromJson(reader)
                20 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                21 -> topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                -1 -> {
                    // The name is skipped first and then its value, whether scalar, array or
                    // nested object, so the reader ends up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader correctly placed when this
        // object sits inside an array or a parent object.
        reader.endObject()
        // Arguments are passed by position, so their order must match the LiveClass constructor
        // parameters.
        return LiveClass(name, uid, duration, videoDuration, liveClassUrl, videoUrl, programme,
          slug, author, state, isLive, startedAt, finishedAt, liveAt, hasWatched, relativeLink,
          permalink, createdAt, isSpecial, watchTime, secondsBeforeLive, topicGroup)
    }

    override fun toJson(writer: JsonWriter, value: LiveClass?) {
        // A null top-level value is rejected here; callers that need null output must use the
        // nullSafe wrapper, which handles null before it delegates.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written under its snake_case key in a fixed order; whether null fields
        // actually appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("video_duration")
        nullableFloatAdapter.toJson(writer, value.videoDuration)
        writer.name("live_class_url")
        nullableStringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("is_special")
        nullableBooleanAdapter.toJson(writer, value.isSpecial)
        writer.name("watch_time")
        nullableIntAdapter.toJson(writer, value.watchMins)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.endObject()
    }
}
