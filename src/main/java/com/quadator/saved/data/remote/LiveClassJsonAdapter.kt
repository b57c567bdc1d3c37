/*
 * Converts LiveClass objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * "video_duration" onto the model's fields. fromJson walks one object, matches each key against a
 * fixed option table, decodes its value with the adapter for that field's type into a local, then
 * builds the LiveClass. toJson writes the same keys back in table order. The per-type adapters are
 * fetched from Moshi once, at construction, and shared by every field of that type.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LiveClassJsonAdapter(moshi: Moshi) : JsonAdapter<LiveClass>() {

    /**
     * Positions in this table are the indices selectName returns, so each when branch in fromJson
     * is tied to its key's position. Inserting or reordering a key means renumbering those
     * branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "duration", "video_duration", "live_class_url", "video_url",
        "programme", "slug", "author", "state", "is_live", "started_at", "finished_at",
        "live_at", "has_watched", "relative_link", "permalink", "created_at", "is_special",
        "watch_time", "seconds_before_live", "topic_group", "class_type"
    )

    /**
     * One String adapter serves every text field. The last argument is a field name handed to
     * Moshi for the lookup, not a limit on which fields use the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )
    /**
     * javaObjectType gives the boxed Integer, so decoded values fit the nullable locals. duration,
     * state, watch_time, seconds_before_live and class_type all share this adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "duration"
    )
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "videoDuration"
    )
    private val programmeAdapter: JsonAdapter<Programme> = moshi.adapter(
        Programme::class.java, emptySet(),
        "programme"
    )
    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(
        Author::class.java, emptySet(),
        "author"
    )
    private val boolAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isLive"
    )
    private val topicGroupAdapter: JsonAdapter<TopicGroup> = moshi.adapter(
        TopicGroup::class.java, emptySet(),
        "topicGroup"
    )

    /**
     * A key absent from the JSON leaves its local null, and a repeated key keeps its last value
     * because each branch overwrites. For {"uid":"a1","extra":5}, uid becomes "a1", "extra" is
     * skipped, and the other 22 fields come back null.
     */
    override fun fromJson(reader: JsonReader): LiveClass {
        reader.beginObject()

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
        var classType: Int? = null

        // hasNext turns false at this object's closing brace. Nested values such as programme or
        // author are consumed whole by their own adapters.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> uid = stringAdapter.fromJson(reader)
                2 -> duration = intAdapter.fromJson(reader)
                3 -> videoDuration = floatAdapter.fromJson(reader)
                4 -> liveClassUrl = stringAdapter.fromJson(reader)
                5 -> videoUrl = stringAdapter.fromJson(reader)
                6 -> programme = programmeAdapter.fromJson(reader)
                7 -> slug = stringAdapter.fromJson(reader)
                8 -> author = authorAdapter.fromJson(reader)
                9 -> state = intAdapter.fromJson(reader)
                10 -> isLive = boolAdapter.fromJson(reader)
                11 -> startedAt = stringAdapter.fromJson(reader)
                12 -> finishedAt = stringAdapter.fromJson(reader)
                13 -> liveAt = stringAdapter.fromJson(reader)
                14 -> hasWatched = boolAdapter.fromJson(reader)
                15 -> relativeLink = stringAdapter.fromJson(reader)
                16 -> permalink = stringAdapter.fromJson(reader)
                17 -> createdAt = stringAdapter.fromJson(reader)
                18 -> isSpecial = boolAdapter.fromJson(reader)
                19 -> watchTime = intAdapter.fromJson(reader)
                20 -> secondsBeforeLive = intAdapter.fromJson(reader)
                21 -> topicGroup = topicGroupAdapter.fromJson(reader)
                22 -> classType = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched value must be consumed along with its name; otherwise the next
                    // selectName would find a value where it expects a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional, so their order must follow the LiveClass constructor's
        // parameters. Swapping two same-typed ones, such as startedAt and finishedAt, would still
        // compile and mix the fields up.
        return LiveClass(
            name,
            uid,
            duration,
            videoDuration,
            liveClassUrl,
            videoUrl,
            programme,
            slug,
            author,
            state,
            isLive,
            startedAt,
            finishedAt,
            liveAt,
            hasWatched,
            relativeLink,
            permalink,
            createdAt,
            isSpecial,
            watchTime,
            secondsBeforeLive,
            topicGroup,
            classType
        )
    }

    override fun toJson(writer: JsonWriter, value: LiveClass?) {
        // A null LiveClass is rejected rather than written as JSON null. Callers who need null
        // output wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Keys are written in option-table order. For null fields, whether the key appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("video_duration")
        floatAdapter.toJson(writer, value.videoDuration)
        writer.name("live_class_url")
        stringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("video_url")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("programme")
        programmeAdapter.toJson(writer, value.programme)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("author")
        authorAdapter.toJson(writer, value.author)
        writer.name("state")
        intAdapter.toJson(writer, value.state)
        writer.name("is_live")
        boolAdapter.toJson(writer, value.isLive)
        writer.name("started_at")
        stringAdapter.toJson(writer, value.startedAt)
        writer.name("finished_at")
        stringAdapter.toJson(writer, value.finishedAt)
        writer.name("live_at")
        stringAdapter.toJson(writer, value.liveAt)
        writer.name("has_watched")
        boolAdapter.toJson(writer, value.hasWatched)
        writer.name("relative_link")
        stringAdapter.toJson(writer, value.relativeLink)
        writer.name("permalink")
        stringAdapter.toJson(writer, value.permalink)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("is_special")
        boolAdapter.toJson(writer, value.isSpecial)
        writer.name("watch_time")
        intAdapter.toJson(writer, value.watchMins)
        writer.name("seconds_before_live")
        intAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("topic_group")
        topicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("class_type")
        intAdapter.toJson(writer, value.classType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LiveClass)"
    }
}
