/*
 * Converts WatchingData to and from a JSON object with snake_case keys, using Moshi. The
 * constructor looks up one delegate adapter per value type from the given Moshi, and both fromJson
 * and toJson send each field through those delegates, so the nested author and programme objects
 * are handled by whatever adapters Moshi resolves for those types. fromJson matches keys by their
 * index in a precomputed options table and fills local variables, then builds the object in one
 * constructor call. toJson writes all 21 keys in a fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WatchingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchingData>() {
    /**
     * The position of each name here is the value selectName returns for it, so the numbered
     * branches in fromJson depend on this exact order. Inserting a key in the middle would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author",
            "class_type", "content_type_item_rank", "finished_at", "is_live", "live_at", "name",
            "permalink", "programme", "rank", "relative_link", "seconds_before_live", "slug",
            "started_at", "state", "uid", "video_duration", "title", "start_time",
            "quiz_secondary_type", "watch_time")

    private val nullableAuthorAdapter: JsonAdapter<Author?> =
            moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * One adapter serves every Int field: classType, contentTypeItemRank, rank, secondsBeforeLive,
     * state and quizSecondaryType. The name passed is only the first of them. javaObjectType
     * requests boxed Integer rather than primitive int, matching the Int? values it reads and
     * writes.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "classType")

    /**
     * Shared by all ten String fields, from finishedAt through startTime; the name given is only
     * the first user.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "finishedAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableProgrammeAdapter: JsonAdapter<WatchingData.Programme?> =
            moshi.adapter(WatchingData.Programme::class.java, emptySet(), "programme")

    /**
     * Shared by videoDuration and watchTime.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "videoDuration")

    /**
     * 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12 for
     * "WatchingData" and 1 for the closing parenthesis, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("WatchingData").append(')')
    }


    /**
     * A key missing from the JSON leaves its variable null. A key that appears twice keeps the
     * last value read, because each branch overwrites the variable. The input must be a JSON
     * object, since beginObject rejects any other token.
     */
    override fun fromJson(reader: JsonReader): WatchingData {
        var author: Author? = null
        var classType: Int? = null
        var contentTypeItemRank: Int? = null
        var finishedAt: String? = null
        var isLive: Boolean? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: WatchingData.Programme? = null
        var rank: Int? = null
        var relativeLink: String? = null
        var secondsBeforeLive: Int? = null
        var slug: String? = null
        var startedAt: String? = null
        var state: Int? = null
        var uid: String? = null
        var videoDuration: Double? = null
        var title: String? = null
        var startTime: String? = null
        var quizSecondaryType: Int? = null
        var watchTime: Double? = null


        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> classType = nullableIntAdapter.fromJson(reader)
                2 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                3 -> finishedAt = nullableStringAdapter.fromJson(reader)
                4 -> isLive = nullableBooleanAdapter.fromJson(reader)
                5 -> liveAt = nullableStringAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                8 -> programme = nullableProgrammeAdapter.fromJson(reader)
                9 -> rank = nullableIntAdapter.fromJson(reader)
                10 -> relativeLink = nullableStringAdapter.fromJson(reader)
                11 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                12 -> slug = nullableStringAdapter.fromJson(reader)
                13 -> startedAt = nullableStringAdapter.fromJson(reader)
                14 -> state = nullableIntAdapter.fromJson(reader)
                15 -> uid = nullableStringAdapter.fromJson(reader)
                16 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
                17 -> title = nullableStringAdapter.fromJson(reader)
                18 -> startTime = nullableStringAdapter.fromJson(reader)
                19 -> quizSecondaryType = nullableIntAdapter.fromJson(reader)
                20 -> watchTime = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so skipName has to run
                    // first. skipValue then discards the whole value, including any nested objects
                    // or arrays.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for whoever called in,
        // for example an enclosing adapter.
        reader.endObject()
        // Every argument is passed by name, so the order of the constructor's parameters does not
        // matter here.
        return WatchingData(
                author = author,
                classType = classType,
                contentTypeItemRank = contentTypeItemRank,
                finishedAt = finishedAt,
                isLive = isLive,
                liveAt = liveAt,
                name = name,
                permalink = permalink,
                programme = programme,
                rank = rank,
                relativeLink = relativeLink,
                secondsBeforeLive = secondsBeforeLive,
                slug = slug,
                startedAt = startedAt,
                state = state,
                uid = uid,
                videoDuration = videoDuration,
                title = title,
                startTime = startTime,
                quizSecondaryType = quizSecondaryType,
                watchTime = watchTime
        )
    }

    /**
     * Every key is written even when its value is null. Whether that null pair appears in the
     * output or is dropped along with its name follows the writer's serializeNulls setting. The
     * key strings are typed separately from options and must stay identical to them for output to
     * read back.
     */
    override fun toJson(writer: JsonWriter, value_: WatchingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value_.classType)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value_.contentTypeItemRank)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value_.finishedAt)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value_.isLive)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value_.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value_.relativeLink)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value_.secondsBeforeLive)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("started_at")
        nullableStringAdapter.toJson(writer, value_.startedAt)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value_.state)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("video_duration")
        nullableDoubleAdapter.toJson(writer, value_.videoDuration)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value_.quizSecondaryType)
        writer.name("watch_time")
        nullableDoubleAdapter.toJson(writer, value_.watchTime)
        writer.endObject()
    }
}
