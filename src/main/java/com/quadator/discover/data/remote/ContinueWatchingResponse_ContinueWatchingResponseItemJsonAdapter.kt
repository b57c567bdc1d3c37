/*
 * Maps a JSON object with up to 23 snake_case keys to a ContinueWatchingResponseItem and back.
 * Reading matches each key against options by position, decodes its value with a type-specific
 * nullable adapter, and clears that key's bit in a mask; unknown keys are skipped. When every key
 * was seen, the primary constructor is called. Otherwise a cached reflective constructor receives
 * the mask, so the class fills the missing properties with its own defaults. Writing emits every
 * key in the order of options, and each scalar adapter is shared by all properties of its type.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueWatchingResponse_ContinueWatchingResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContinueWatchingResponse.ContinueWatchingResponseItem>() {

    /**
     * selectName returns a key's position in this list. The branch for index i clears bit 1 shl i,
     * and that bit must equal the matching constructor parameter's position. Here key order equals
     * parameter order, so adding or moving a key means shifting its branch, its bit and its
     * constructor argument together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "author",
        "class_type",
        "content_type_item_rank",
        "finished_at",
        "has_watched",
        "is_live",
        "live_at",
        "live_class_url",
        "name",
        "permalink",
        "post_thumbnail",
        "programme",
        "rank",
        "relative_link",
        "seconds_before_live",
        "slides_pdf",
        "slug",
        "started_at",
        "state",
        "uid",
        "video_duration",
        "video_url",
        "watch_time",
    )
    private val nullableAuthorAdapter =
        moshi.adapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Author?>(
            ContinueWatchingResponse.ContinueWatchingResponseItem.Author::class.java,
            emptySet(),
            "author",
        )
    /**
     * This adapter is shared by classType, contentTypeItemRank, rank, secondsBeforeLive and state.
     * The last argument only names the field in Moshi's error messages if building the adapter
     * fails.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "classType",
    )
    /**
     * This adapter is shared by the 11 string properties: finishedAt, liveAt, liveClassUrl, name,
     * permalink, postThumbnail, relativeLink, slug, startedAt, uid and videoUrl.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "finishedAt",
    )
    /**
     * Used for both hasWatched and isLive.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasWatched",
    )
    private val nullableProgrammeAdapter =
        moshi.adapter<ContinueWatchingResponse.ContinueWatchingResponseItem.Programme?>(
            ContinueWatchingResponse.ContinueWatchingResponseItem.Programme::class.java,
            emptySet(),
            "programme",
        )
    private val nullableSlidesPdfAdapter =
        moshi.adapter<ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf?>(
            ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf::class.java,
            emptySet(),
            "slidesPdf",
        )
    /**
     * Used for both videoDuration and watchTime, so a JSON integer such as 120 is read as 120.0.
     */
    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "videoDuration",
    )

    @Volatile
    private var constructorRef: Constructor<ContinueWatchingResponse.ContinueWatchingResponseItem>? = null

    override fun fromJson(reader: JsonReader): ContinueWatchingResponse.ContinueWatchingResponseItem {
        // Every local starts as null, so a key that is present with a JSON null and a key that is
        // absent both leave null here; only the mask tells the two cases apart.
        var author: ContinueWatchingResponse.ContinueWatchingResponseItem.Author? = null
        var classType: Int? = null
        var contentTypeItemRank: Int? = null
        var finishedAt: String? = null
        var hasWatched: Boolean? = null
        var isLive: Boolean? = null
        var liveAt: String? = null
        var liveClassUrl: String? = null
        var name: String? = null
        var permalink: String? = null
        var postThumbnail: String? = null
        var programme: ContinueWatchingResponse.ContinueWatchingResponseItem.Programme? = null
        var rank: Int? = null
        var relativeLink: String? = null
        var secondsBeforeLive: Int? = null
        var slidesPdf: ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf? = null
        var slug: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Double? = null
        var videoUrl: String? = null
        var watchTime: Double? = null
        // Each set bit tells the constructor to use its default for that parameter. Starting at -1
        // sets all 32 bits, and each recognised key clears its own bit whatever value it carries.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value, including any nested object or array,
                    // are consumed so that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one, and clearing
                // the bit again has no further effect.
                0 -> {
                    author = nullableAuthorAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    classType = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    finishedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    hasWatched = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isLive = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    liveAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    liveClassUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    permalink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    postThumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    programme = nullableProgrammeAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    relativeLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }
                15 -> {
                    slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }
                16 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
                17 -> {
                    startedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 131072.inv()
                }
                18 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask = mask and 262144.inv()
                }
                19 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 524288.inv()
                }
                20 -> {
                    videoDuration = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 1048576.inv()
                }
                21 -> {
                    videoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2097152.inv()
                }
                22 -> {
                    watchTime = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4194304.inv()
                }
            }
        }
        // endObject fails if the reader is not at the object's closing brace, so this step also
        // checks that the whole object was consumed.
        reader.endObject()
        // -8388608 is -1 with the low 23 bits cleared, which happens only when all 23 keys were
        // present. For example, if only "watch_time" is missing, bit 22 stays set, the mask is
        // -4194304, and the reflective path runs instead.
        if (mask == -8388608) {
            return ContinueWatchingResponse.ContinueWatchingResponseItem(
                author = author,
                classType = classType,
                contentTypeItemRank = contentTypeItemRank,
                finishedAt = finishedAt,
                hasWatched = hasWatched,
                isLive = isLive,
                liveAt = liveAt,
                liveClassUrl = liveClassUrl,
                name = name,
                permalink = permalink,
                postThumbnail = postThumbnail,
                programme = programme,
                rank = rank,
                relativeLink = relativeLink,
                secondsBeforeLive = secondsBeforeLive,
                slidesPdf = slidesPdf,
                slug = slug,
                startedAt = startedAt,
                state = state,
                uid = uid,
                videoDuration = videoDuration,
                videoUrl = videoUrl,
                watchTime = watchTime,
            )
        }
        // The parameter list must match exactly or getDeclaredConstructor throws
        // NoSuchMethodException. It takes the 23 property types in declaration order, boxed for
        // Int, Boolean and Double because those properties are nullable, then the primitive Int
        // mask and the marker class.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = ContinueWatchingResponse.ContinueWatchingResponseItem::class.java.getDeclaredConstructor(
                ContinueWatchingResponse.ContinueWatchingResponseItem.Author::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                ContinueWatchingResponse.ContinueWatchingResponseItem.Programme::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                ContinueWatchingResponse.ContinueWatchingResponseItem.SlidesPdf::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // For every bit still set in the mask, the constructor ignores the null passed here and
        // uses that property's default. The marker argument is always null and only selects this
        // constructor overload.
        return ctor.newInstance(
            /* author = */ author,
            /* classType = */ classType,
            /* contentTypeItemRank = */ contentTypeItemRank,
            /* finishedAt = */ finishedAt,
            /* hasWatched = */ hasWatched,
            /* isLive = */ isLive,
            /* liveAt = */ liveAt,
            /* liveClassUrl = */ liveClassUrl,
            /* name = */ name,
            /* permalink = */ permalink,
            /* postThumbnail = */ postThumbnail,
            /* programme = */ programme,
            /* rank = */ rank,
            /* relativeLink = */ relativeLink,
            /* secondsBeforeLive = */ secondsBeforeLive,
            /* slidesPdf = */ slidesPdf,
            /* slug = */ slug,
            /* startedAt = */ startedAt,
            /* state = */ state,
            /* uid = */ uid,
            /* videoDuration = */ videoDuration,
            /* videoUrl = */ videoUrl,
            /* watchTime = */ watchTime,
            /* mask = */ mask,
            /* DefaultConstructorMarker = */ null,
        )
    }

    /**
     * A null item throws rather than writing JSON null; wrapping the adapter with nullSafe()
     * handles that case. Otherwise all 23 keys are written in options order, and a null property
     * is dropped by Moshi's writer unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: ContinueWatchingResponse.ContinueWatchingResponseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        // Nested author, programme and slidesPdf objects are written by the adapters Moshi
        // resolved for those types, so their key names are defined there.
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("has_watched")
        nullableBooleanAdapter.toJson(writer, value.hasWatched)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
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
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("video_duration")
        nullableDoubleAdapter.toJson(writer, value.videoDuration)
        writer.name("video_url")
        nullableStringAdapter.toJson(writer, value.videoUrl)
        writer.name("watch_time")
        nullableDoubleAdapter.toJson(writer, value.watchTime)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ContinueWatchingResponse.ContinueWatchingResponseItem)"
}
