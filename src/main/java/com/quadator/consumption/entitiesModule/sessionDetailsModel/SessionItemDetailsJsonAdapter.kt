/*
 * Converts between JSON objects and SessionItemDetails with Moshi, mapping snake_case keys onto
 * the model's properties. Reading walks the object once and matches each key against the options
 * table by index. It decodes each value with the adapter for that field's type into a local
 * variable, and builds the model only after endObject. Writing emits the same keys, in the same
 * order, from the model's properties. Nested objects (programme, slides, attachments, batch) go to
 * adapters obtained from the same Moshi instance, so their format is decided by those adapters.
 */
package com.quadator.consumption.entitiesModule.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionItemDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionItemDetails>() {

    /**
     * Key table for selectName: each key's position is the branch number in fromJson, so
     * inserting, removing or reordering a key here means renumbering those branches, or values
     * land in the wrong fields. Several keys differ from their property names; for example
     * "duration" fills videoDuration, "post_thumbnail" fills thumbnail and "watch_mins" fills
     * watchTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "uid", "live_at", "permalink", "relative_link", "rank", "has_watched",
        "seconds_before_live", "live_class_url", "video_url", "duration", "programme",
        "is_live", "state", "class_type", "started_at", "finished_at", "slides_pdf",
        "content_type_item_rank", "post_thumbnail", "watch_mins", "bookmarked",
        "attachments", "created_at", "batch", "slug"
    )

    /**
     * There is one adapter per value type, shared by every field of that type. The last argument
     * only names the field Moshi reports in errors, so this adapter serves name, permalink, slug
     * and the other string fields even though it was requested for "name".
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * This non-null counterpart is used only for uid, the one required property.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "uid")
    /**
     * javaObjectType asks for the boxed java.lang.Long so the adapter can return null; the Int,
     * Boolean and Double adapters below do the same.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "liveAt")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rank")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasWatched")
    private val nullableDoubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "videoDuration")
    private val nullableSessionItemDetailsProgrammeAdapter = moshi.adapter<SessionItemDetailsProgramme?>(SessionItemDetailsProgramme::class.java, emptySet(), "programme")
    private val nullableSlideDetailsAdapter = moshi.adapter<SlideDetails?>(SlideDetails::class.java, emptySet(), "slidesPdf")
    private val nullableSessionAttachmentsAdapter = moshi.adapter<SessionAttachments?>(SessionAttachments::class.java, emptySet(), "attachments")
    private val nullableSessionItemDetailsBatchAdapter = moshi.adapter<SessionItemDetailsBatch?>(SessionItemDetailsBatch::class.java, emptySet(), "batch")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SessionItemDetails").append(')')
    }

    /**
     * Every local starts as null, so a key absent from the JSON leaves that property null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): SessionItemDetails {
        var name: String? = null
        var uid: String? = null
        var liveAt: Long? = null
        var permalink: String? = null
        var relativeLink: String? = null
        var rank: Int? = null
        var hasWatched: Boolean? = null
        var secondsBeforeLive: Int? = null
        var liveClassUrl: String? = null
        var videoUrl: String? = null
        var videoDuration: Double? = null
        var programme: SessionItemDetailsProgramme? = null
        var isLive: Boolean? = null
        var state: Int? = null
        var classType: Int? = null
        var startedAt: Long? = null
        var finishedAt: Long? = null
        var slidesPdf: SlideDetails? = null
        var contentTypeRank: Int? = null
        var thumbnail: String? = null
        var watchTime: Double? = null
        var bookmarked: Boolean? = null
        var attachments: SessionAttachments? = null
        var createdAt: Long? = null
        var batch: SessionItemDetailsBatch? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit "uid": null fails here with unexpectedNull. This is a different
                // error from the missingProperty thrown when the key never appears.
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                2 -> liveAt = nullableLongAdapter.fromJson(reader)
                3 -> permalink = nullableStringAdapter.fromJson(reader)
                4 -> relativeLink = nullableStringAdapter.fromJson(reader)
                5 -> rank = nullableIntAdapter.fromJson(reader)
                6 -> hasWatched = nullableBooleanAdapter.fromJson(reader)
                7 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                8 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
                9 -> videoUrl = nullableStringAdapter.fromJson(reader)
                10 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
                11 -> programme = nullableSessionItemDetailsProgrammeAdapter.fromJson(reader)
                12 -> isLive = nullableBooleanAdapter.fromJson(reader)
                13 -> state = nullableIntAdapter.fromJson(reader)
                14 -> classType = nullableIntAdapter.fromJson(reader)
                15 -> startedAt = nullableLongAdapter.fromJson(reader)
                16 -> finishedAt = nullableLongAdapter.fromJson(reader)
                17 -> slidesPdf = nullableSlideDetailsAdapter.fromJson(reader)
                18 -> contentTypeRank = nullableIntAdapter.fromJson(reader)
                19 -> thumbnail = nullableStringAdapter.fromJson(reader)
                20 -> watchTime = nullableDoubleAdapter.fromJson(reader)
                21 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                22 -> attachments = nullableSessionAttachmentsAdapter.fromJson(reader)
                23 -> createdAt = nullableLongAdapter.fromJson(reader)
                24 -> batch = nullableSessionItemDetailsBatchAdapter.fromJson(reader)
                25 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The model is built only after the object is closed, because whether uid is present can
        // be judged only once every key has been seen.
        reader.endObject()

        // uid is checked a second time here: if the key never appeared, missingProperty is thrown,
        // while every other property is passed through, possibly null.
        return SessionItemDetails(
            name = name,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            liveAt = liveAt,
            permalink = permalink,
            relativeLink = relativeLink,
            rank = rank,
            hasWatched = hasWatched,
            secondsBeforeLive = secondsBeforeLive,
            liveClassUrl = liveClassUrl,
            videoUrl = videoUrl,
            videoDuration = videoDuration,
            programme = programme,
            isLive = isLive,
            state = state,
            classType = classType,
            startedAt = startedAt,
            finishedAt = finishedAt,
            slidesPdf = slidesPdf,
            contentTypeRank = contentTypeRank,
            thumbnail = thumbnail,
            watchTime = watchTime,
            bookmarked = bookmarked,
            attachments = attachments,
            createdAt = createdAt,
            batch = batch,
            slug = slug
        )
    }

    /**
     * Writes all 26 keys in the same order as the options table, renaming properties back to their
     * JSON keys. A null property is written as a JSON null, and whether that key then shows up in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SessionItemDetails?) {
        // A null model is refused rather than written as JSON null; callers that need null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("live_at")
        nullableLongAdapter.toJson(writer, value.liveAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("live_class_url")
        nullableStringAdapter.toJson(writer, value.liveClassUrl)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value.videoDuration)
        writer.name("programme")
        nullableSessionItemDetailsProgrammeAdapter.toJson(writer, value.programme)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("started_at")
        nullableLongAdapter.toJson(writer, value.startedAt)
        writer.name("finished_at")
        nullableLongAdapter.toJson(writer, value.finishedAt)
        writer.name("slides_pdf")
        nullableSlideDetailsAdapter.toJson(writer, value.slidesPdf)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeRank)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("watch_mins")
        nullableDoubleAdapter.toJson(writer, value.watchTime)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value.bookmarked)
        writer.name("attachments")
        nullableSessionAttachmentsAdapter.toJson(writer, value.attachments)
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("batch")
        nullableSessionItemDetailsBatchAdapter.toJson(writer, value.batch)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
