/*
 * Converts CompeteBannerResponse to and from JSON by explicit field matching. fromJson reads the
 * object in one pass, matches each key against a prebuilt options table, sends the value to one of
 * four nullable adapters made in the constructor, and then builds the data class from the
 * collected locals. toJson writes the same eleven keys in a fixed order through the same adapters.
 * The options table, the when branches and the toJson key names must stay in step with the @Json
 * names on the data class.
 */
package com.quadator.compete.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompeteBannerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompeteBannerResponse>() {
    /**
     * Order matters: selectName returns a key's position in this list, so 0 is title and 10 is
     * self_study_title; inserting a key shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "live_title",
        "count", "image", "url", "start_time", "end_time", "syllabus_unlocked", "user_rating",
        "secondary_cta", "self_study_title")

    /**
     * One String? adapter serves all five string fields, and every adapter is looked up once per
     * adapter instance, not once per parse.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "count")

    /**
     * Only start_time and end_time go through the Long adapter; count and user_rating share the
     * Int one.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "startTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSyllabusUnlocked")

    override fun toString(): String {
        // 43 is only the starting capacity of the builder.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("CompeteBannerResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CompeteBannerResponse {
        reader.beginObject()
        var title: String? = null
        var liveTitle: String? = null
        var count: Int? = null
        var image: String? = null
        var url: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var isSyllabusUnlocked: Boolean? = null
        var learnerRating: Int? = null
        var secondaryCtaText: String? = null
        var selfStudyTitle: String? = null
        // A key that appears twice overwrites its earlier value, and a key that never appears
        // leaves its local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> liveTitle = nullableStringAdapter.fromJson(reader)
                2 -> count = nullableIntAdapter.fromJson(reader)
                3 -> image = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> startTime = nullableLongAdapter.fromJson(reader)
                6 -> endTime = nullableLongAdapter.fromJson(reader)
                7 -> isSyllabusUnlocked = nullableBooleanAdapter.fromJson(reader)
                8 -> learnerRating = nullableIntAdapter.fromJson(reader)
                9 -> secondaryCtaText = nullableStringAdapter.fromJson(reader)
                10 -> selfStudyTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue its
                    // whole value, nested objects or arrays included, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        // endObject expects every member to be consumed, which the loop ensures by handling or
        // skipping each one.
        reader.endObject()
        return CompeteBannerResponse(
            title = title,
            liveTitle = liveTitle,
            count = count,
            image = image,
            url = url,
            startTime = startTime,
            endTime = endTime,
            isSyllabusUnlocked = isSyllabusUnlocked,
            learnerRating = learnerRating,
            secondaryCtaText = secondaryCtaText,
            selfStudyTitle = selfStudyTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: CompeteBannerResponse?) {
        // Only non-null input is accepted; a caller that may hold null has to wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether null members reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("live_title")
        nullableStringAdapter.toJson(writer, value.liveTitle)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableLongAdapter.toJson(writer, value.endTime)
        writer.name("syllabus_unlocked")
        nullableBooleanAdapter.toJson(writer, value.isSyllabusUnlocked)
        writer.name("user_rating")
        nullableIntAdapter.toJson(writer, value.learnerRating)
        writer.name("secondary_cta")
        nullableStringAdapter.toJson(writer, value.secondaryCtaText)
        writer.name("self_study_title")
        nullableStringAdapter.toJson(writer, value.selfStudyTitle)
        writer.endObject()
    }
}
