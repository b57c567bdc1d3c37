/*
 * Converts LivePracticeData to and from a fifteen-key JSON object whose values are read as
 * nullable ints, longs, strings, booleans and the nested Author and Stats types. Six delegate
 * adapters are looked up from the Moshi instance once, at construction, and reused on every call;
 * the string adapter alone serves nine fields. fromJson gathers each value into a local and builds
 * the object only after the whole JSON object has been consumed, while toJson writes the same keys
 * back in the options order.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LivePracticeDataJsonAdapter(moshi: Moshi) : JsonAdapter<LivePracticeData>() {
    /**
     * The index of each key here is the number tested in fromJson's when; the key is permalink
     * while the property is permaLink, so that mapping lives only in this table and in the
     * matching writer.name call.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status", "permalink",
        "seconds_before_live", "uid", "practice_uid", "author", "start_time", "title",
        "relative_link", "post_type", "duration", "code", "slug", "stats", "is_user_enrolled"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "status"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "permaLink")

    /**
     * Shared by seconds_before_live and duration; a fractional number such as 12.5 fails to parse
     * instead of being truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "secondsBeforeLive"
    )

    /**
     * The nested Author and Stats values are decoded entirely by whatever adapters Moshi supplies
     * for those types, so their field rules are set there, not here.
     */
    private val nullableAuthorAdapter: JsonAdapter<LivePracticeData.Author?> =
        moshi.adapter(LivePracticeData.Author::class.java, emptySet(), "author")

    private val nullableStatsAdapter: JsonAdapter<LivePracticeData.Stats?> =
        moshi.adapter(LivePracticeData.Stats::class.java, emptySet(), "stats")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUserEnrolled")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LivePracticeData").append(')')
    }

    override fun fromJson(reader: JsonReader): LivePracticeData {
        var status: Int? = null
        var permaLink: String? = null
        var secondsBeforeLive: Long? = null
        var uid: String? = null
        var practiceUid: String? = null
        var author: LivePracticeData.Author? = null
        var startTime: String? = null
        var title: String? = null
        var relativeLink: String? = null
        var postType: String? = null
        var duration: Long? = null
        var code: String? = null
        var slug: String? = null
        var stats: LivePracticeData.Stats? = null
        var isUserEnrolled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // status goes through the Int adapter, so a number outside the Int range, such as
                // 3000000000, fails even though it is valid JSON.
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> permaLink = nullableStringAdapter.fromJson(reader)
                2 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                4 -> practiceUid = nullableStringAdapter.fromJson(reader)
                5 -> author = nullableAuthorAdapter.fromJson(reader)
                6 -> startTime = nullableStringAdapter.fromJson(reader)
                7 -> title = nullableStringAdapter.fromJson(reader)
                8 -> relativeLink = nullableStringAdapter.fromJson(reader)
                9 -> postType = nullableStringAdapter.fromJson(reader)
                10 -> duration = nullableLongAdapter.fromJson(reader)
                11 -> code = nullableStringAdapter.fromJson(reader)
                12 -> slug = nullableStringAdapter.fromJson(reader)
                13 -> stats = nullableStatsAdapter.fromJson(reader)
                14 -> isUserEnrolled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace after the loop; without it the reader would stay
        // inside this object when control returns to the caller.
        reader.endObject()
        // Keys missing from the input leave their locals null, so a partial object yields a
        // LivePracticeData with only the present fields set.
        return LivePracticeData(
            status = status,
            permaLink = permaLink,
            secondsBeforeLive = secondsBeforeLive,
            uid = uid,
            practiceUid = practiceUid,
            author = author,
            startTime = startTime,
            title = title,
            relativeLink = relativeLink,
            postType = postType,
            duration = duration,
            code = code,
            slug = slug,
            stats = stats,
            isUserEnrolled = isUserEnrolled
        )
    }

    /**
     * Throws for a null argument instead of writing a JSON null; the adapter has to be wrapped
     * with nullSafe() wherever a null LivePracticeData must be written.
     */
    override fun toJson(writer: JsonWriter, data: LivePracticeData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every one of the fifteen keys is written even when its value is null; whether those
        // nulls reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, data.status)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, data.permaLink)
        writer.name("seconds_before_live")
        nullableLongAdapter.toJson(writer, data.secondsBeforeLive)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, data.uid)
        writer.name("practice_uid")
        nullableStringAdapter.toJson(writer, data.practiceUid)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, data.author)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, data.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, data.title)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, data.relativeLink)
        writer.name("post_type")
        nullableStringAdapter.toJson(writer, data.postType)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, data.duration)
        writer.name("code")
        nullableStringAdapter.toJson(writer, data.code)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, data.slug)
        writer.name("stats")
        nullableStatsAdapter.toJson(writer, data.stats)
        writer.name("is_user_enrolled")
        nullableBooleanAdapter.toJson(writer, data.isUserEnrolled)
        writer.endObject()
    }
}
