/*
 * Converts one continue-watching entry between JSON and ContinueWatchingItemModelItem for Moshi.
 * The constructor fetches one nested adapter per value type from the Moshi instance. fromJson
 * walks the object key by key, matches each key against a fixed name table to pick the adapter and
 * the local variable, and then builds the item from the collected values. toJson does the reverse,
 * writing every property under its snake_case key through the same adapters. Every property is
 * nullable, so a key missing from the input just leaves that property null and is never rejected.
 */
package com.quadator.consumption.entitiesModule.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only to resolve nested adapters during construction; it is not kept as a
 * field, so the adapters are fixed once the instance exists.
 */
class ContinueWatchingItemModelItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueWatchingItemModelItem>() {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson depend on this exact order: "slides_pdf" sits at position 15, and branch 15 stores
     * slidesPdf. Adding or reordering a name means renumbering the branches to match.
     */
    private val options = JsonReader.Options.of("author", "class_type",
        "content_type_item_rank", "finished_at", "has_watched", "is_live", "live_at",
        "live_class_url", "name", "permalink", "post_thumbnail", "programme", "rank",
        "relative_link", "seconds_before_live", "slides_pdf", "slug", "started_at",
        "state", "uid", "video_duration", "video_url", "watch_time")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
        emptySet(), "author")

    /**
     * Uses the boxed Integer type so a JSON null reads as Kotlin null; this one adapter serves
     * class_type, content_type_item_rank, rank, seconds_before_live and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "classType")

    /**
     * Shared by all ten string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "finishedAt")

    /**
     * Serves both has_watched and is_live.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "hasWatched")

    /**
     * post_thumbnail has no fixed type, so it is read as whatever shape the JSON holds, such as a
     * map, list, string, number or boolean, and written back the same way.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "postThumbnail")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
        emptySet(), "programme")

    private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(SlidesPdf::class.java,
        emptySet(), "slidesPdf")

    /**
     * Used for both video_duration and watch_time, so a whole-number value such as 120 still reads
     * as 120.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "videoDuration")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ContinueWatchingItemModelItem)"
    }

    override fun fromJson(reader: JsonReader): ContinueWatchingItemModelItem {
        // Every slot starts null, so a key absent from the input leaves that property null in the
        // result.
        var author: Author? = null
        var classType: Int? = null
        var contentTypeItemRank: Int? = null
        var finishedAt: String? = null
        var hasWatched: Boolean? = null
        var isLive: Boolean? = null
        var liveAt: String? = null
        var liveClassUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: Any? = null
        var programme: Programme? = null
        var rank: Int? = null
        var relativeLink: String? = null
        var secondsBeforeLive: Int? = null
        var slidesPdf: SlidesPdf? = null
        var slug: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Double? = null
        var videoUrl: String? = null
        var watchTime: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key outside the table; a
            // key that appears twice overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> author = this.nullableAuthorAdapter.fromJson(reader)
                1 -> classType = this.nullableIntAdapter.fromJson(reader)
                2 -> contentTypeItemRank = this.nullableIntAdapter.fromJson(reader)
                3 -> finishedAt = this.nullableStringAdapter.fromJson(reader)
                4 -> hasWatched = this.nullableBooleanAdapter.fromJson(reader)
                5 -> isLive = this.nullableBooleanAdapter.fromJson(reader)
                6 -> liveAt = this.nullableStringAdapter.fromJson(reader)
                7 -> liveClassUrl = this.nullableStringAdapter.fromJson(reader)
                8 -> name = this.nullableStringAdapter.fromJson(reader)
                9 -> permalink = this.nullableStringAdapter.fromJson(reader)
                10 -> postThumbnail = this.nullableAnyAdapter.fromJson(reader)
                11 -> programme = this.nullableProgrammeAdapter.fromJson(reader)
                12 -> rank = this.nullableIntAdapter.fromJson(reader)
                13 -> relativeLink = this.nullableStringAdapter.fromJson(reader)
                14 -> secondsBeforeLive = this.nullableIntAdapter.fromJson(reader)
                15 -> slidesPdf = this.nullableSlidesPdfAdapter.fromJson(reader)
                16 -> slug = this.nullableStringAdapter.fromJson(reader)
                17 -> startedAt = this.nullableStringAdapter.fromJson(reader)
                18 -> state = this.nullableIntAdapter.fromJson(reader)
                19 -> uid = this.nullableStringAdapter.fromJson(reader)
                20 -> videoDuration = this.nullableDoubleAdapter.fromJson(reader)
                21 -> videoUrl = this.nullableStringAdapter.fromJson(reader)
                22 -> watchTime = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has to be consumed along with its value, or the next hasNext
                    // or selectName would land in the middle of that entry; skipping them keeps
                    // extra fields from breaking parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must match the constructor's parameter order;
        // swapping two of the same type, such as rank and state, would compile but silently mix up
        // the values.
        return ContinueWatchingItemModelItem(  author, classType, contentTypeItemRank, finishedAt, hasWatched, isLive, liveAt, liveClassUrl, name, permalink, postThumbnail, programme, rank, relativeLink, secondsBeforeLive, slidesPdf, slug, startedAt, state, uid, videoDuration, videoUrl, watchTime)
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContinueWatchingItemModelItem?
    ) {
        // This adapter does not write null items itself; callers that may pass null need the
        // nullSafe() wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the options order, while reading accepts them in any order. A
        // null property goes through its adapter as a JSON null, and whether its key then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("author")
        this.nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("class_type")
        this.nullableIntAdapter.toJson(writer, value.classType)
        writer.name("content_type_item_rank")
        this.nullableIntAdapter.toJson(writer    ,value.contentTypeItemRank)
        writer.name("finished_at")
        this.nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("has_watched")
        this.nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("is_live")
        this.nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("live_at")
        this.nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("live_class_url")
        this.nullableStringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        this.nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("post_thumbnail")
        this.nullableAnyAdapter.toJson(writer, value.postThumbnail)
        writer.name("programme")
        this.nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("rank")
        this.nullableIntAdapter.toJson(writer, value.rank)
        writer.name("relative_link")
        this.nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("seconds_before_live")
        this.nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("slides_pdf")
        this.nullableSlidesPdfAdapter.toJson(writer, value.slidesPdf)
        writer.name("slug")
        this.nullableStringAdapter.toJson(writer, value.slug)
        writer.name("started_at")
        this.nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value.uid)
        writer.name("video_duration")
        this.nullableDoubleAdapter.toJson(writer, value.videoDuration)
        writer.name("video_url")
        this.nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("watch_time")
        this.nullableDoubleAdapter.toJson(writer, value.watchTime)
        writer.endObject()
    }
}
