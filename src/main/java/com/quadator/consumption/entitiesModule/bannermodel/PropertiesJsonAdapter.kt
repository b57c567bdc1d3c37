/*
 * Converts Properties to and from JSON using Moshi's streaming reader and writer. fromJson walks
 * the object's keys and matches each one by index against a fixed option list. It hands each value
 * to one of five delegate adapters, chosen by field type, and builds Properties once the object
 * closes. toJson writes the same keys in the same order. The delegate adapters are built once from
 * the Moshi instance and shared by every field of the same type.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only to look up the delegate adapters during construction and is not
 * kept as a property.
 */
class PropertiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Properties>() {

    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this exact order. For example, inserting a key at position 3 would send is_timed's
     * value into duration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "start_time", "is_active",
            "is_timed", "duration", "slug", "instructions", "quiz_secondary_type", "permalink",
            "seconds_before_live", "author", "type", "title", "relative_link", "state",
            "quiz_over_in", "has_attended", "total_score", "content_type_item_rank", "attendance",
            "live_at", "name", "post_thumbnail")

    /**
     * One String adapter serves all eleven string fields; the "uid" argument names the lookup but
     * does not tie the adapter to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null reads as null instead of failing;
     * this adapter is shared by is_active, is_timed and has_attended.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    /**
     * This boxed Int adapter is shared by the seven integer fields; a fractional number in any of
     * them makes the read throw rather than truncate.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "duration")

    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
            emptySet(), "author")

    /**
     * This boxed Float adapter is used only for total_score.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "totalScore")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Properties").append(')')
    }

    /**
     * Each local starts null and keeps the last value read for its key, so a missing key stays
     * null and a repeated key overwrites. For example, {"duration": 30, "foo": 1, "duration":
     * null} ends with duration null and foo skipped. No key is required, so {} yields a Properties
     * with every field null.
     */
    override fun fromJson(reader: JsonReader): Properties {
        var uid: String? = null
        var startTime: String? = null
        var isActive: Boolean? = null
        var isTimed: Boolean? = null
        var duration: Int? = null
        var slug: String? = null
        var instructions: String? = null
        var quizSecondaryType: Int? = null
        var permalink: String? = null
        var secondsBeforeLive: Int? = null
        var author: Author? = null
        var type: String? = null
        var title: String? = null
        var relativeLink: String? = null
        var state: Int? = null
        var quizOverIn: Int? = null
        var hasAttended: Boolean? = null
        var totalScore: Float? = null
        var contentTypeItemRank: Int? = null
        var attendance: Int? = null
        var liveAt: String? = null
        var name: String? = null
        var postThumbnail: String? = null

        // This throws if the next token is not an object start, so a JSON array or null here fails
        // instead of returning a value.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and the delegate reads exactly one value,
            // which leaves the reader at the next key.
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> startTime = nullableStringAdapter.fromJson(reader)
                2 -> isActive = nullableBooleanAdapter.fromJson(reader)
                3 -> isTimed = nullableBooleanAdapter.fromJson(reader)
                4 -> duration = nullableIntAdapter.fromJson(reader)
                5 -> slug = nullableStringAdapter.fromJson(reader)
                6 -> instructions = nullableStringAdapter.fromJson(reader)
                7 -> quizSecondaryType = nullableIntAdapter.fromJson(reader)
                8 -> permalink = nullableStringAdapter.fromJson(reader)
                9 -> secondsBeforeLive = nullableIntAdapter.fromJson(reader)
                10 -> author = nullableAuthorAdapter.fromJson(reader)
                11 -> type = nullableStringAdapter.fromJson(reader)
                12 -> title = nullableStringAdapter.fromJson(reader)
                13 -> relativeLink = nullableStringAdapter.fromJson(reader)
                14 -> state = nullableIntAdapter.fromJson(reader)
                15 -> quizOverIn = nullableIntAdapter.fromJson(reader)
                16 -> hasAttended = nullableBooleanAdapter.fromJson(reader)
                17 -> totalScore = nullableFloatAdapter.fromJson(reader)
                18 -> contentTypeItemRank = nullableIntAdapter.fromJson(reader)
                19 -> attendance = nullableIntAdapter.fromJson(reader)
                20 -> liveAt = nullableStringAdapter.fromJson(reader)
                21 -> name = nullableStringAdapter.fromJson(reader)
                22 -> postThumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before the value; skipValue also skips a whole
                    // nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Properties(
                uid = uid,
                startTime = startTime,
                isActive = isActive,
                isTimed = isTimed,
                duration = duration,
                slug = slug,
                instructions = instructions,
                quizSecondaryType = quizSecondaryType,
                permalink = permalink,
                secondsBeforeLive = secondsBeforeLive,
                author = author,
                type = type,
                title = title,
                relativeLink = relativeLink,
                state = state,
                quizOverIn = quizOverIn,
                hasAttended = hasAttended,
                totalScore = totalScore,
                contentTypeItemRank = contentTypeItemRank,
                attendance = attendance,
                liveAt = liveAt,
                name = name,
                postThumbnail = postThumbnail
        )
    }

    /**
     * Writes all 23 keys in declaration order, including those whose value is null; the writer's
     * serializeNulls setting decides whether null entries actually appear.
     */
    override fun toJson(writer: JsonWriter, value: Properties?) {
        // A null Properties is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("is_active")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("is_timed")
        nullableBooleanAdapter.toJson(writer, value.isTimed)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("quiz_secondary_type")
        nullableIntAdapter.toJson(writer, value.quizSecondaryType)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("seconds_before_live")
        nullableIntAdapter.toJson(writer, value.secondsBeforeLive)
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value.author)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.name("state")
        nullableIntAdapter.toJson(writer, value.state)
        writer.name("quiz_over_in")
        nullableIntAdapter.toJson(writer, value.quizOverIn)
        writer.name("has_attended")
        nullableBooleanAdapter.toJson(writer, value.hasAttended)
        writer.name("total_score")
        nullableFloatAdapter.toJson(writer, value.totalScore)
        writer.name("content_type_item_rank")
        nullableIntAdapter.toJson(writer, value.contentTypeItemRank)
        writer.name("attendance")
        nullableIntAdapter.toJson(writer, value.attendance)
        writer.name("live_at")
        nullableStringAdapter.toJson(writer, value.liveAt)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("post_thumbnail")
        nullableStringAdapter.toJson(writer, value.postThumbnail)
        writer.endObject()
    }
}
