/*
 * Converts LiveClass values to and from JSON objects for Moshi. fromJson walks the object once,
 * matches each key against a ten-name table and stores the value in a local, then builds LiveClass
 * after endObject. Since every property is nullable, no key is required and nothing is checked
 * afterwards. toJson writes all ten keys in table order. Author and SlidesPdf use adapters
 * obtained from moshi, and the string, int and boolean adapters are shared across fields of the
 * same type.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveClassJsonAdapter(moshi: Moshi) : JsonAdapter<LiveClass>() {
    /**
     * The position in this list is the number selectName returns, so the branches in fromJson must
     * match it: author is 0 and relative_link is 9. A new key must be appended here and given a
     * branch.
     */
    private val options = JsonReader.Options.of(
        "author","slides_pdf","live_at","class_type","started_at",
        "video_url","is_special","permalink","rank","relative_link"
    )
    private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java, emptySet(), "author")
    private val nullableSlidesPdfAdapter: JsonAdapter<SlidesPdf?> = moshi.adapter(SlidesPdf::class.java, emptySet(), "slidesPdf")
    /**
     * This adapter is shared by all five string fields, even though it is requested under the
     * liveAt name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "liveAt")
    /**
     * The boxed Int lets class_type and rank both be null, and this adapter is shared by both.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "classType")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

    override fun toString(): String = StringBuilder(31).append("GeneratedJsonAdapter(").append("LiveClass").append(')').toString()

    override fun fromJson(reader: JsonReader): LiveClass {
        reader.beginObject()
        var author: Author? = null
        var slidesPdf: SlidesPdf? = null
        var liveAt: String? = null
        var classType: Int? = null
        var startedAt: String? = null
        var videoUrl: String? = null
        var isSpecial: Boolean? = null
        var permalink: String? = null
        var rank: Int? = null
        var relativeLink: String? = null
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped with their values, and a repeated key keeps
            // its last value; for example, {"rank":3,"foo":1} yields rank 3 with every other field
            // null.
            when (reader.selectName(options)) {
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> slidesPdf = nullableSlidesPdfAdapter.fromJson(reader)
                2 -> liveAt = nullableStringAdapter.fromJson(reader)
                3 -> classType = nullableIntAdapter.fromJson(reader)
                4 -> startedAt = nullableStringAdapter.fromJson(reader)
                5 -> videoUrl = nullableStringAdapter.fromJson(reader)
                6 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
                7 -> permalink = nullableStringAdapter.fromJson(reader)
                8 -> rank = nullableIntAdapter.fromJson(reader)
                9 -> relativeLink = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return LiveClass(
            author = author, slidesPdf = slidesPdf, liveAt = liveAt, classType = classType,
            startedAt = startedAt, videoUrl = videoUrl, isSpecial = isSpecial,
            permalink = permalink, rank = rank, relativeLink = relativeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: LiveClass?) {
        // A null input throws instead of writing a JSON null; wrap the adapter with nullSafe() for
        // that.
        val lc = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys go out in the same order as options; null values still pass through the adapters,
        // and the writer's serializeNulls setting decides whether they appear.
        writer.name("author"); nullableAuthorAdapter.toJson(writer, lc.author)
        writer.name("slides_pdf"); nullableSlidesPdfAdapter.toJson(writer, lc.slidesPdf)
        writer.name("live_at"); nullableStringAdapter.toJson(writer, lc.liveAt)
        writer.name("class_type"); nullableIntAdapter.toJson(writer, lc.classType)
        writer.name("started_at"); nullableStringAdapter.toJson(writer, lc.startedAt)
        writer.name("video_url"); nullableStringAdapter.toJson(writer, lc.videoUrl)
        writer.name("is_special"); nullableBooleanAdapter.toJson(writer, lc.isSpecial)
        writer.name("permalink"); nullableStringAdapter.toJson(writer, lc.permalink)
        writer.name("rank"); nullableIntAdapter.toJson(writer, lc.rank)
        writer.name("relative_link"); nullableStringAdapter.toJson(writer, lc.relativeLink)
        writer.endObject()
    }
}
