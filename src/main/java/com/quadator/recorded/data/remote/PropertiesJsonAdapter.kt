/*
 * Reads and writes `Properties` objects as JSON with Moshi's streaming reader and writer. The
 * constructor fetches one delegate adapter per value type from the given `Moshi` and reuses them
 * for all fields of that type. `fromJson` matches each incoming key against the `options` table
 * and stores the value in a local by its index. `toJson` writes the same keys in the same order.
 * Every field is nullable, so an absent key simply leaves that field null.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertiesJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Properties>() {
    /**
     * Order is significant: `selectName` returns a position in this list, and the `when` branches
     * in `fromJson` are keyed by those positions (for example "rank" is 9, "watch_time" is 20), so
     * a new key must be added here and given a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("author", "class_type",
            "content_type_item_rank", "finished_at", "is_live", "live_at", "name", "permalink",
            "programme", "rank", "relative_link", "seconds_before_live", "slug", "started_at",
            "state", "uid", "video_duration", "title", "start_time", "quiz_secondary_type", "watch_time")

    /**
     * The `Author` here is the package-level type. Inside `SpecialClass` the name `Author` refers
     * to that class's own nested type.
     */
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter<Author?>(Author::class.java, emptySet(), "author")

    /**
     * This one adapter serves all six integer fields: `class_type`, `content_type_item_rank`,
     * `rank`, `seconds_before_live`, `state` and `quiz_secondary_type`.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "classType")

    /**
     * This one adapter serves all ten string fields. All timestamps, such as `finished_at`, are
     * kept as raw strings and never parsed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "finishedAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> = moshi.adapter<Programme?>(Programme::class.java, emptySet(), "programme")

    /**
     * This adapter is shared by `video_duration` and `watch_time`.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "videoDuration")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Properties").append(')')
    }

    /**
     * Each local starts as null, so a key missing from the input or given as JSON null yields
     * null. A key that appears twice keeps the value read last.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var author: Author? = null
        var clazzType: Int? = null
        var contentTypeItemRank: Int? = null
        var finishedAt: String? = null
        var isLive: Boolean? = null
        var liveAt: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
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
        var quizSecondary: Int? = null
        var watchTime: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns -1 for any name not in `options`, and that falls through to the
            // skip branch below.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> clazzType = nullableIntAdapter.fromJson(reader)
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
                19 -> quizSecondary = nullableIntAdapter.fromJson(reader)
                20 -> watchTime = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // `skipValue` discards the whole value, including nested objects or arrays, so
                    // extra server fields do not disturb parsing of the known ones.
                    reader.skipValue()
                }
            }
        }
        // This must come after the loop to consume the closing brace. Without it, the reader would
        // be left inside the object.
        reader.endObject()
        // Two locals are renamed when passed on: `clazzType` becomes `classType`, and
        // `quizSecondary` becomes `quizSecondaryType`.
        return Properties(
                author = author,
                classType = clazzType,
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
                quizSecondaryType = quizSecondary,
                watchTime = watchTime
        )
    }

    /**
     * A top-level null is rejected rather than written as JSON null. Null fields inside a non-null
     * value are still passed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. With Moshi's writer, whether those
        // null pairs appear in the output depends on its `serializeNulls` setting. The key names
        // and order match `options`, so output read back by `fromJson` restores the same fields.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("class_type")
        nullableIntAdapter.toJson(writer, value.classType)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("finished_at")
        nullableStringAdapter.toJson(writer, value.finishedAt)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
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
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value.quizSecondaryType)
        writer.name("watch_time")
        nullableDoubleAdapter.toJson(writer, value.watchTime)
        writer.endObject()
    }
}
