/*
 * Reads a JSON object into a SavedSession and writes one back out, field by field. The constructor
 * asks Moshi once for one adapter per value type and keeps it for every call. fromJson matches
 * each key by its index in a fixed option list, decodes the value with that field's adapter, and
 * builds the object once the closing brace is read. toJson writes the same keys in the same order
 * through the same adapters, so reading and writing agree on names.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [SavedSession]; every field is nullable and unknown keys are skipped.
 */
class SavedSessionJsonAdapter(moshi: Moshi) : JsonAdapter<SavedSession>() {

    /**
     * selectName returns indexes into this list, and the when branches in fromJson switch on them,
     * so entry 12, "rank", lands in rank. Inserting or reordering a name without renumbering those
     * branches shifts values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "author",
        "class_type",
        "content_type_item_rank",
        "entity_type",
        "finished_at",
        "goal_uid",
        "has_watched",
        "live_at",
        "live_class_url",
        "name",
        "permalink",
        "programme",
        "rank",
        "relative_link",
        "seconds_before_live",
        "slides_pdf",
        "slug",
        "started_at",
        "state",
        "type",
        "uid",
        "video_duration",
        "video_url",
        "topic_group",
        "watch_time"
    )

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(), "author")
    /**
     * One Int adapter serves classType, contentTypeItemRank, rank, secondsBeforeLive and state;
     * the field name passed is only the first of these. Moshi's Int reading rejects a fractional
     * number such as 1.5, so such a value makes fromJson throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "classType")
    /**
     * Shared by thirteen String properties, including liveAt, startedAt and finishedAt, which stay
     * as unparsed text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "entityType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWatched")
    /**
     * Serves both videoDuration and watchTime; the JSON number is narrowed to Float, so very large
     * or very precise values lose digits.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "videoDuration")
    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java, emptySet(), "programme")
    private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(SlidesPdf::class.java, emptySet(), "slidesPdf")
    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")

    /**
     * The reader must sit at the start of an object, because beginObject throws otherwise. Every
     * local starts as null, so a key missing from the input leaves its property null, and a key
     * that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): SavedSession {
        var author: Author? = null
        var classType: Int? = null
        var contentTypeItemRank: Int? = null
        var entityType: String? = null
        var finishedAt: String? = null
        var goalUid: String? = null
        var hasWatched: Boolean? = null
        var liveAt: String? = null
        var liveClassUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
        var rank: Int? = null
        var relativeLink: String? = null
        var secondsBeforeLive: Int? = null
        var slidesPdf: SlidesPdf? = null
        var slug: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var type: String? = null
        var uid: String? = null
        var videoDuration: Float? = null
        var videoUrl: String? = null
        var topicGroup: TopicGroup? = null
        var watchTime: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index in options; for an unknown
            // name it returns -1 and leaves the name unread.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> classType = nullableIntAdapter.fromJson(reader)
                2 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                3 -> entityType = nullableStringAdapter.fromJson(reader)
                4 -> finishedAt = nullableStringAdapter.fromJson(reader)
                5 -> goalUid = nullableStringAdapter.fromJson(reader)
                6 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
                7 -> liveAt = nullableStringAdapter.fromJson(reader)
                8 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> permalink = nullableStringAdapter.fromJson(reader)
                11 -> programme = nullableProgrammeAdapter.fromJson(reader)
                12 -> rank = nullableIntAdapter.fromJson(reader)
                13 -> relativeLink = nullableStringAdapter.fromJson(reader)
                14 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                15 -> slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
                16 -> slug = nullableStringAdapter.fromJson(reader)
                17 -> startedAt = nullableStringAdapter.fromJson(reader)
                18 -> state = nullableIntAdapter.fromJson(reader)
                19 -> type = nullableStringAdapter.fromJson(reader)
                20 -> uid = nullableStringAdapter.fromJson(reader)
                21 -> videoDuration = nullableFloatAdapter.fromJson(reader)
                22 -> videoUrl = nullableStringAdapter.fromJson(reader)
                23 -> topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                24 -> watchTime = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Example: for {"rank": 3, "extra": [1, 2]}, "rank" gives 12 and sets rank to
                    // 3. "extra" gives -1, so skipName drops the name and skipValue discards the
                    // whole array, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object resumes
        // right after this session.
        reader.endObject()

        // Named arguments tie each local to its property whatever the constructor order is.
        // Nothing rejects a session whose fields are all null, such as one read from {}.
        return SavedSession(
            author = author,
            classType = classType,
            contentTypeItemRank = contentTypeItemRank,
            entityType = entityType,
            finishedAt = finishedAt,
            goalUid = goalUid,
            hasWatched = hasWatched,
            liveAt = liveAt,
            liveClassUrl = liveClassUrl,
            name = name,
            permalink = permalink,
            programme = programme,
            rank = rank,
            relativeLink = relativeLink,
            secondsBeforeLive = secondsBeforeLive,
            slidesPdf = slidesPdf,
            slug = slug,
            startedAt = startedAt,
            state = state,
            type = type,
            uid = uid,
            videoDuration = videoDuration,
            videoUrl = videoUrl,
            topicGroup = topicGroup,
            watchTime = watchTime
        )
    }

    /**
     * Writes every property in the order of options, each name followed by its value, with null
     * values passed to their adapters too. Whether a null property's key appears in the output
     * then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SavedSession?) {
        if (value == null) {
            // A null session is refused here; a caller that may hold null needs the nullSafe
            // wrapper named in the message, which writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("entity_type")
        nullableStringAdapter.toJson(writer, value.entityType)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("goal_uid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("live_class_url")
        nullableStringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("slides_pdf")
        nullableSlidesPdfAdapter.toJson(writer, value.slidesPdf)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("video_duration")
        nullableFloatAdapter.toJson(writer, value.videoDuration)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("watch_time")
        nullableFloatAdapter.toJson(writer, value.watchTime)
        writer.endObject()
    }

    /**
     * Names this adapter by the type it handles whenever it is printed, for example in error or
     * debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedSession)"
    }
}
