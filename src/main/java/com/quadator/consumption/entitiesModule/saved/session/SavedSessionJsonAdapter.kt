/*
 * Converts one saved-session JSON object to a SavedSession and back with Moshi. Reading walks the
 * object's keys, matches each against the options list by position, and passes the value to the
 * adapter for that field's type. Writing emits every field in the same key order. Nested author,
 * programme, slides and topic group values go to adapters taken from the Moshi instance given to
 * the constructor, so those types' own mappings decide their shape. Every field is nullable, so no
 * key is required.
 */
package com.quadator.consumption.entitiesModule.saved.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.saved.Author

class SavedSessionJsonAdapter(moshi: Moshi) : JsonAdapter<SavedSession>() {
    /**
     * Each key's position here is the number used in fromJson's when branches; for example
     * "slides_pdf" is index 15. Inserting or reordering a key means renumbering every branch after
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "class_type",
        "content_type_item_rank", "entity_type", "finished_at", "goal_uid", "has_watched",
        "live_at", "live_class_url", "name", "permalink", "programme", "rank", "relative_link",
        "seconds_before_live", "slides_pdf", "slug", "started_at", "state", "type", "uid",
        "video_duration", "video_url", "topic_group", "watch_time")
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")
    /**
     * Each adapter is fetched once at construction and then reused. One adapter serves every field
     * of its type even though it is labelled with a single field's name. The Int adapter, for
     * example, reads class_type, content_type_item_rank, rank, seconds_before_live and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "classType")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "entityType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasWatched")
    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
        emptySet(), "programme")
    private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(SlidesPdf::class.java,
        emptySet(), "slidesPdf")
    /**
     * Shared by video_duration and watch_time, the two values toLessonUIData divides to get a
     * progress percentage.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "videoDuration")
    private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java,
        emptySet(), "topicGroup")

    override fun toString(): String {
        val result = StringBuilder(34)
        result.append("GeneratedJsonAdapter(").append("SavedSession").append(')')
        return result.toString()
    }

    /**
     * Every local starts as null, so a key that is absent or holds a JSON null leaves that
     * constructor argument null. If a key repeats, the last occurrence wins, because each branch
     * simply reassigns.
     */
    override fun fromJson(reader: JsonReader): SavedSession {
        reader.beginObject()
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
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not in the list.
            when (reader.selectName(options)) {
                - 1 -> {
                    // On -1 the name has not been consumed yet, so it is skipped before its value.
                    // Skipping both lets unknown keys, including ones holding nested objects or
                    // arrays, pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    author = nullableAuthorAdapter.fromJson(reader)
                1 ->
                    classType = nullableIntAdapter.fromJson(reader)
                2 ->
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                3 ->
                    entityType = nullableStringAdapter.fromJson(reader)
                4 ->
                    finishedAt = nullableStringAdapter.fromJson(reader)
                5 ->
                    goalUid = nullableStringAdapter.fromJson(reader)
                6 ->
                    hasWatched = nullableBooleanAdapter.fromJson(reader)
                7 ->
                    liveAt = nullableStringAdapter.fromJson(reader)
                8 ->
                    liveClassUrl = nullableStringAdapter.fromJson(reader)
                9 ->
                    name = nullableStringAdapter.fromJson(reader)
                10 ->
                    permalink = nullableStringAdapter.fromJson(reader)
                11 ->
                    programme = nullableProgrammeAdapter.fromJson(reader)
                12 ->
                    rank = nullableIntAdapter.fromJson(reader)
                13 ->
                    relativeLink = nullableStringAdapter.fromJson(reader)
                14 ->
                    secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                15 ->
                    slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
                16 ->
                    slug = nullableStringAdapter.fromJson(reader)
                17 ->
                    startedAt = nullableStringAdapter.fromJson(reader)
                18 ->
                    state = nullableIntAdapter.fromJson(reader)
                19 ->
                    type = nullableStringAdapter.fromJson(reader)
                20 ->
                    uid = nullableStringAdapter.fromJson(reader)
                21 ->
                    videoDuration = nullableFloatAdapter.fromJson(reader)
                22 ->
                    videoUrl = nullableStringAdapter.fromJson(reader)
                23 ->
                    topicGroup = nullableTopicGroupAdapter.fromJson(reader)
                24 ->
                    watchTime = nullableFloatAdapter.fromJson(reader)
                else -> {}
            }
        }
        // endObject must follow the loop so the reader sits after the closing brace. A caller such
        // as the list adapter in SavedSessionsJsonAdapter relies on this to read the next element.
        reader.endObject()
        // Arguments are passed by position, so their order must match the parameter order of
        // SavedSession's constructor.
        return SavedSession(author,
            classType,
            contentTypeItemRank,
            entityType,
            finishedAt,
            goalUid,
            hasWatched,
            liveAt,
            liveClassUrl,
            name,
            permalink,
            programme,
            rank,
            relativeLink,
            secondsBeforeLive,
            slidesPdf,
            slug,
            startedAt,
            state,
            type,
            uid,
            videoDuration,
            videoUrl,
            topicGroup,
            watchTime)
    }

    /**
     * A null session is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SavedSession?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 25 keys are written in options order. A null field is written through its nullable
        // adapter as a JSON null, and whether that name and null pair appears in the output
        // depends on the writer's serializeNulls setting.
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
}
