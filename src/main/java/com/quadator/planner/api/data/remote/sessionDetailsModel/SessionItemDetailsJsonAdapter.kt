/*
 * Converts a session item's JSON object to and from SessionItemDetails, mapping 32 snake_case keys
 * onto the constructor parameters. fromJson fills one nullable local per key and keeps a bit mask
 * of which of the last five keys it saw. If all five were present, it calls the constructor
 * directly. Otherwise it calls a reflected constructor that takes the mask, so SessionItemDetails
 * supplies its own values for the missing ones. That reflected constructor is cached in a volatile
 * field shared across calls. toJson writes every key back in the same order as the options list.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.centreModel.OfflineClassDetails
import com.quadator.planner.api.data.remote.plannermodel.PlannerTopicGroup
import java.lang.reflect.Constructor

class SessionItemDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SessionItemDetails>() {
    /**
     * The position of each key is the index that selectName returns, and the when branches in
     * fromJson depend on it. Reordering or inserting a key means renumbering those branches and
     * the mask bits, which follow key positions 27 to 31.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "uid",
            "live_at",
            "permalink",
            "relative_link",
            "rank",
            "has_watched",
            "seconds_before_live",
            "live_class_url",
            "video_url",
            "duration",
            "programme",
            "is_live",
            "state",
            "class_type",
            "started_at",
            "finished_at",
            "slides_pdf",
            "content_type_item_rank",
            "post_thumbnail",
            "watch_mins",
            "bookmarked",
            "attachments",
            "created_at",
            "batch",
            "slug",
            "doubts_progress",
            "is_offline",
            "offline_class_details",
            "is_live_streaming_enabled",
            "topic_group",
            "is_primary_centre_batch",
        )

    /**
     * A single String adapter serves every nullable String field. The label "name" comes only from
     * its first use and only shows up in lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * This is the same String lookup declared as non-null, so each result is checked with an elvis
     * throw rather than trusted.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uid")
    /**
     * The boxed javaObjectType is requested so that a JSON null can be held in liveAt, startedAt,
     * finishedAt and createdAt.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "liveAt")
    /**
     * One Int? adapter is shared by rank, secondsBeforeLive, state, classType and
     * contentTypeItemRank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasWatched")
    /**
     * This adapter is shared by the "duration" and "watch_mins" keys, which are read into
     * videoDuration and watchMins.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "videoDuration")
    private val nullableSessionItemDetailsProgrammeAdapter: JsonAdapter<SessionItemDetailsProgramme?> =
        moshi.adapter(SessionItemDetailsProgramme::class.java, emptySet(), "programme")
    private val nullableSlideDetailsAdapter: JsonAdapter<SlideDetails?> =
        moshi.adapter(SlideDetails::class.java, emptySet(), "slidesPdf")

    private val nullableSessionAttachmentsAdapter: JsonAdapter<SessionAttachments?> =
        moshi.adapter(SessionAttachments::class.java, emptySet(), "attachments")

    private val nullableSessionItemDetailsBatchAdapter: JsonAdapter<SessionItemDetailsBatch?> =
        moshi.adapter(SessionItemDetailsBatch::class.java, emptySet(), "batch")

    private val nullableDoubtsProgressAdapter: JsonAdapter<DoubtsProgress?> =
        moshi.adapter(DoubtsProgress::class.java, emptySet(), "doubtsProgress")

    private val nullableOfflineClassDetailsAdapter: JsonAdapter<OfflineClassDetails?> =
        moshi.adapter(OfflineClassDetails::class.java, emptySet(), "offlineClassDetails")

    private val nullablePlannerTopicGroupAdapter: JsonAdapter<PlannerTopicGroup?> =
        moshi.adapter(PlannerTopicGroup::class.java, emptySet(), "topicGroup")

    /**
     * The constructor lookup is cached after its first use so that reflection runs only once.
     * Volatile makes a stored value visible to other threads. If two threads race, each may look
     * the constructor up, and either result ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<SessionItemDetails>? = null
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SessionItemDetails").append(')')
    }

    /**
     * Every local starts as null, so any key that is absent stays null, except for the five keys
     * tracked in mask0.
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
        var contentTypeItemRank: Int? = null
        var thumbnail: String? = null
        var watchMins: Double? = null
        var bookmarked: Boolean? = null
        var attachments: SessionAttachments? = null
        var createdAt: Long? = null
        var batch: SessionItemDetailsBatch? = null
        var slug: String? = null
        var doubtsProgress: DoubtsProgress? = null
        var isOffline: Boolean? = null
        var offlineClassDetails: OfflineClassDetails? = null
        var isLiveStreamingEnabled: Boolean? = null
        var topicGroup: PlannerTopicGroup? = null
        var isPrimaryCentreBatch: Boolean? = null
        // All bits start set. Reading the key at position 27, 28, 29, 30 or 31 clears the bit with
        // that number, and bits 0 to 26 are never touched. When all five keys are read, -1 becomes
        // 0x07ffffff.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for uid is rejected at once. A uid key that is missing is
                // rejected only after the whole object has been read.
                1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uid",
                    "uid",
                    reader
                )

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
                18 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                19 -> thumbnail = nullableStringAdapter.fromJson(reader)
                20 -> watchMins = nullableDoubleAdapter.fromJson(reader)
                21 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                22 -> attachments = nullableSessionAttachmentsAdapter.fromJson(reader)
                23 -> createdAt = nullableLongAdapter.fromJson(reader)
                24 -> batch = nullableSessionItemDetailsBatchAdapter.fromJson(reader)
                25 -> slug = nullableStringAdapter.fromJson(reader)
                26 -> doubtsProgress = nullableDoubtsProgressAdapter.fromJson(reader)
                // The bit is cleared even when the value is a JSON null. An explicit null
                // therefore passes null to the constructor instead of letting SessionItemDetails
                // use its own value.
                27 -> {
                    isOffline = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    offlineClassDetails = nullableOfflineClassDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    isLiveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    topicGroup = nullablePlannerTopicGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
                    // Bit 31 is the sign bit. Masking with 0x7fffffff equals and-ing with
                    // 0x80000000.inv(), so the other four branches follow the same pattern.
                    mask0 = mask0 and 0x7fffffff
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes any nested object or array, so an unknown key that
                    // holds a structure does not throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the object is built. The reader is therefore
        // already past this object even when construction throws.
        reader.endObject()
        // For example, if only "is_offline" is missing, bit 27 stays set and mask0 is 0x0fffffff.
        // That is not equal to 0x07ffffff, so the reflected constructor is used.
        return if (mask0 == 0x07ffffff) {
            // The parameter names differ from the local variables in three places:
            // contentTypeItemRank becomes contentTypeRank, watchMins becomes watchTime, and
            // isLiveStreamingEnabled becomes isStreamingEnabled.
            SessionItemDetails(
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
                contentTypeRank = contentTypeItemRank,
                thumbnail = thumbnail,
                watchTime = watchMins,
                bookmarked = bookmarked,
                attachments = attachments,
                createdAt = createdAt,
                batch = batch,
                slug = slug,
                doubtsProgress = doubtsProgress,
                isOffline = isOffline,
                offlineClassDetails = offlineClassDetails,
                isStreamingEnabled = isLiveStreamingEnabled,
                topicGroup = topicGroup,
                isPrimaryCentreBatch = isPrimaryCentreBatch,
            )
        } else {
            // The listed types must match the declaration order of SessionItemDetails' parameters
            // exactly, followed by the Int mask and the marker type. A mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException the first time an object missing
            // one of the tracked keys is read.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: SessionItemDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    SessionItemDetailsProgramme::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    SlideDetails::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    SessionAttachments::class.java,
                    Long::class.javaObjectType,
                    SessionItemDetailsBatch::class.java,
                    String::class.java,
                    DoubtsProgress::class.java,
                    Boolean::class.javaObjectType,
                    OfflineClassDetails::class.java,
                    Boolean::class.javaObjectType,
                    PlannerTopicGroup::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the same order as the lookup, ending with mask0 and a null
            // marker. The uid check runs before newInstance, so a missing uid still fails with
            // missingProperty and not with a reflection error.
            localConstructorRef.newInstance(
                name,
                uid ?: throw Util.missingProperty("uid", "uid", reader),
                liveAt,
                permalink,
                relativeLink,
                rank,
                hasWatched,
                secondsBeforeLive,
                liveClassUrl,
                videoUrl,
                videoDuration,
                programme,
                isLive,
                state,
                classType,
                startedAt,
                finishedAt,
                slidesPdf,
                contentTypeItemRank,
                thumbnail,
                watchMins,
                bookmarked,
                attachments,
                createdAt,
                batch,
                slug,
                doubtsProgress,
                isOffline,
                offlineClassDetails,
                isLiveStreamingEnabled,
                topicGroup,
                isPrimaryCentreBatch,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected with a NullPointerException; callers wrap the adapter in nullSafe()
     * to allow null. Otherwise all 32 keys are written in the order of the options list.
     */
    override fun toJson(writer: JsonWriter, value: SessionItemDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        // uid goes through the non-null adapter and is always written, because SessionItemDetails
        // exposes it through stringAdapter's non-null type.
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
        // The key names here must stay in step with the options list. Some properties are written
        // under different key names: contentTypeRank as "content_type_item_rank", thumbnail as
        // "post_thumbnail", watchTime as "watch_mins", videoDuration as "duration" and
        // isStreamingEnabled as "is_live_streaming_enabled".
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
        writer.name("doubts_progress")
        nullableDoubtsProgressAdapter.toJson(writer, value.doubtsProgress)
        writer.name("is_offline")
        nullableBooleanAdapter.toJson(writer, value.isOffline)
        writer.name("offline_class_details")
        nullableOfflineClassDetailsAdapter.toJson(writer, value.offlineClassDetails)
        writer.name("is_live_streaming_enabled")
        nullableBooleanAdapter.toJson(writer, value.isStreamingEnabled)
        writer.name("topic_group")
        nullablePlannerTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("is_primary_centre_batch")
        nullableBooleanAdapter.toJson(writer, value.isPrimaryCentreBatch)
        writer.endObject()
    }
}
