/*
 * Converts between JSON objects and Properties with Moshi, so that snake_case keys map to the
 * model's constructor parameters and back. Reading walks the object once, matches each key against
 * a fixed option table, and decodes its value with one of several per-type child adapters created
 * at construction and shared across calls. A bit mask records whether is_live_streaming_enabled
 * appeared. It picks either a direct constructor call or a reflective call to Kotlin's defaults
 * constructor, which is looked up once and cached. Writing emits all 25 keys in the same fixed
 * order.
 */
package com.quadator.consumption.entitiesModule.batchScheduleModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * The position of each key in this list is the index that selectName returns in fromJson, so
     * reordering entries would misroute values unless the when branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid",
            "live_at", "permalink", "video_url", "relative_link", "rank",
            "seconds_before_live", "author", "video_duration", "watch_time",
            "programme", "is_live", "state", "class_type", "started_at",
            "finished_at", "slug", "content_type_item_rank", "title",
            "start_time", "quiz_secondary_type", "has_watched",
            "is_live_streaming_enabled", "is_offline")


    /**
     * The last argument is the field name Moshi uses in error reporting; each child adapter is
     * reused for every field of its type, so the name only labels the first field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            setOf(), "rank")

    /**
     * seconds_before_live is decoded with no fixed type, so it holds whatever shape the JSON value
     * has: string, number, boolean, list, map or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            setOf(), "secondsBeforeLive")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            setOf(), "author")

    /**
     * Shared by video_duration and watch_time.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, setOf(), "videoDuration")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter(Programme::class.java,
            setOf(), "programme")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, setOf(), "isLive")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "state")

    /**
     * Caches the reflected defaults constructor after its first lookup; if two threads race, both
     * look up the same constructor, so the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<Properties>? = null

    /**
     * Returns a fixed label that does not depend on any adapter state.
     */
    override fun toString(): String {
        return buildString(capacity = 32) {
            append("GeneratedJsonAdapter(").append("Properties").append(')')
        }
    }

    /**
     * A key that appears twice keeps its last value, and a missing key leaves its local null. A
     * type mismatch surfaces as the child adapter's exception.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var result: Properties
        reader.beginObject()
        var name: String? = null
        var uid: String? = null
        var live_at: String? = null
        var permalink: String? = null
        var video_url: String? = null
        var relative_link: String? = null
        var rank: Long? = null
        var secondsBeforeLive: Any? = null
        var author: Author? = null
        var videoDuration: Double? = null
        var watchTime: Double? = null
        var programme: Programme? = null
        var isLive: Boolean? = null
        var state: Int? = null
        var classType: Int? = null
        var startedAt: String? = null
        var finishedAt: String? = null
        var slug: String? = null
        var contentTypeItemRank: Long? = null
        var title: String? = null
        var startTime: String? = null
        var quiz_secondary_type: Int? = null
        var has_watched: Boolean? = null
        var isLiveStreamingEnabled: Boolean? = null
        var isOffline: Boolean? = null
        // Starts with every bit set. A set bit at position n tells Kotlin's defaults constructor
        // to use the declared default for parameter n instead of the passed value.
        var `mask$0`: Int = -1
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    live_at = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    video_url = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    relative_link = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    rank = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    secondsBeforeLive = nullableAnyAdapter.fromJson(reader)
                }
                8 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                }
                9 -> {
                    videoDuration = nullableDoubleAdapter.fromJson(reader)
                }
                10 -> {
                    watchTime = nullableDoubleAdapter.fromJson(reader)
                }
                11 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                }
                12 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    state = nullableIntAdapter.fromJson(reader)
                }
                14 -> {
                    classType = nullableIntAdapter.fromJson(reader)
                }
                15 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    finishedAt = nullableStringAdapter.fromJson(reader)
                }
                17 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    contentTypeItemRank = nullableLongAdapter.fromJson(reader)
                }
                19 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                20 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                21 -> {
                    quiz_secondary_type = nullableIntAdapter.fromJson(reader)
                }
                22 -> {
                    has_watched = nullableBooleanAdapter.fromJson(reader)
                }
                23 -> {
                    isLiveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Bit 23 (0x800000) is the position of isStreamingEnabled in the constructor.
                    // It is cleared even when the value is an explicit null, so a JSON null yields
                    // null rather than the default.
                    `mask$0` = `mask$0` and 0x800000.inv()
                }
                24 -> {
                    isOffline = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are consumed along with their whole value, including nested
                    // objects, so the reader stays aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key was present, the mask is -1 with bit 23 cleared, which is 0xFF7FFFFF, and
        // every value is known, so the primary constructor is called directly. When the key was
        // absent, the mask stays -1 and the reflective path below runs.
        if (`mask$0` == 0xFF7FFFFF.toInt()) {
            result = Properties(
                name = name,
                uid = uid,
                liveAt = live_at,
                permalink = permalink,
                videoUrl = video_url,
                relativeLink = relative_link,
                rank = rank,
                secondsBeforeLive = secondsBeforeLive,
                author = author,
                videoDuration = videoDuration,
                watchTime = watchTime,
                programme = programme,
                isLive = isLive,
                state = state,
                classType = classType,
                startedAt = startedAt,
                finishedAt = finishedAt,
                slug = slug,
                contentTypeItemRank = contentTypeItemRank,
                title = title,
                startTime = startTime,
                quizSecondaryType = quiz_secondary_type,
                hasWatched = has_watched,
                isStreamingEnabled = isLiveStreamingEnabled,
                isOffline = isOffline
            )
        } else {
            // The parameter list is the 25 boxed field types followed by an Int mask and Moshi's
            // marker type, which is how Kotlin lays out the synthetic constructor it emits for
            // default parameter values.
            val localConstructor: Constructor<Properties> = this.constructorRef ?:
            Properties::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType,
                            Any::class.java, Author::class.java, Double::class.javaObjectType,
                            Double::class.javaObjectType, Programme::class.java,
                            Boolean::class.javaObjectType, Int::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, Long::class.javaObjectType, String::class.java,
                            String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passes the collected values, the mask, and null for the marker slot; the constructor
            // substitutes defaults where mask bits are set and the parameter declares a default.
            result = localConstructor.newInstance(name, uid, live_at, permalink,
                    video_url, relative_link, rank, secondsBeforeLive, author,
                    videoDuration, watchTime, programme, isLive, state,
                    classType, startedAt, finishedAt, slug, contentTypeItemRank,
                    title, startTime, quiz_secondary_type, has_watched,
                    isLiveStreamingEnabled, isOffline, `mask$0`, null)
        }
        return result
    }

    /**
     * Every field is written through a nullable child adapter, so whether a null field's key
     * appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        // A null top-level value is rejected here; callers that need to write null must use the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is written before its value and spelled exactly as in options, so output read
        // back by fromJson lands in the same fields. The exception is isStreamingEnabled, which
        // goes out under is_live_streaming_enabled.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("rank")
        nullableLongAdapter.toJson(writer, value.rank)
        writer.name("seconds_before_live")
        nullableAnyAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("video_duration")
        nullableDoubleAdapter.toJson(writer, value.videoDuration)
        writer.name("watch_time")
        nullableDoubleAdapter.toJson(writer, value.watchTime)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value.programme)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value.startedAt)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("content_type_item_rank")
        nullableLongAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value.quizSecondaryType)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("is_live_streaming_enabled")
        nullableBooleanAdapter.toJson(writer, value.isStreamingEnabled)
        writer.name("is_offline")
        nullableBooleanAdapter.toJson(writer, value.isOffline)
        writer.endObject()
    }
}
