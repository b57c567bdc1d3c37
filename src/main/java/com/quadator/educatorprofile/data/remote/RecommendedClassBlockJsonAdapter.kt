/*
 * Converts RecommendedClassBlock to and from a flat JSON object with sixteen optional keys, using
 * snake_case for the multiword names. Five delegate adapters from the given Moshi instance cover
 * every field by type, so several fields share one adapter. fromJson gathers values into locals
 * and calls the constructor directly. toJson writes all sixteen keys in the same order as the
 * options list.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendedClassBlockJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedClassBlock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("author", "bookmarked", "description", "name",
            "permalink", "programme", "slug", "thumbnail", "uid", "language", "language_display",
            "thumbnail_v1", "total_time", "view_count", "is_completed", "item_count")

    /**
     * Each delegate comes from the Moshi instance passed in, so any adapter registered there for
     * Author or Programme is used here.
     */
    private val nullableAuthorAdapter: JsonAdapter<EdProfileFreeLiveClass.Author?> =
            moshi.adapter(EdProfileFreeLiveClass.Author::class.java, emptySet(), "author")

    /**
     * Shared by bookmarked and is_completed.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bookmarked")

    /**
     * Serves all eight String fields, not only description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableProgrammeAdapter: JsonAdapter<Programme?> =
            moshi.adapter(Programme::class.java, emptySet(), "programme")

    /**
     * Shared by language, total_time, view_count and item_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "language")

    override fun toString(): String {
        // 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for
        // the closing parenthesis.
        val result = StringBuilder(43)
        result.append("GeneratedJsonAdapter(").append("RecommendedClassBlock").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): RecommendedClassBlock {
        reader.beginObject()
        var author: EdProfileFreeLiveClass.Author? = null
        var bookmarked: Boolean? = null
        var description: String? = null
        var name: String? = null
        var permalink: String? = null
        var programme: Programme? = null
        var slug: String? = null
        var thumbnail: String? = null
        var uid: String? = null
        var language: Int? = null
        var languageDisplay: String? = null
        var thumbnailV1: String? = null
        var totalTime: Int? = null
        var viewCount: Int? = null
        var isCompleted: Boolean? = null
        var itemCount: Int? = null
        // Each branch simply reassigns its local, so if a key repeats, the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> author = nullableAuthorAdapter.fromJson(reader)
                1 -> bookmarked = nullableBooleanAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> permalink = nullableStringAdapter.fromJson(reader)
                5 -> programme = nullableProgrammeAdapter.fromJson(reader)
                6 -> slug = nullableStringAdapter.fromJson(reader)
                7 -> thumbnail = nullableStringAdapter.fromJson(reader)
                8 -> uid = nullableStringAdapter.fromJson(reader)
                9 -> language = nullableIntAdapter.fromJson(reader)
                10 -> languageDisplay = nullableStringAdapter.fromJson(reader)
                11 -> thumbnailV1 = nullableStringAdapter.fromJson(reader)
                12 -> totalTime = nullableIntAdapter.fromJson(reader)
                13 -> viewCount = nullableIntAdapter.fromJson(reader)
                14 -> isCompleted = nullableBooleanAdapter.fromJson(reader)
                15 -> itemCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No parameter has a default, so no presence mask is tracked: an absent key and an
        // explicit JSON null both arrive as null.
        return RecommendedClassBlock(
                author = author,
                bookmarked = bookmarked,
                description = description,
                name = name,
                permalink = permalink,
                programme = programme,
                slug = slug,
                thumbnail = thumbnail,
                uid = uid,
                language = language,
                languageDisplay = languageDisplay,
                thumbnailV1 = thumbnailV1,
                totalTime = totalTime,
                viewCount = viewCount,
                isCompleted = isCompleted,
                itemCount = itemCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedClassBlock?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whatever its value, so nulls go to the delegate adapters rather
        // than being skipped here.
        writer.beginObject()
        writer.name("author")
        nullableAuthorAdapter.toJson(writer, value_.author)
        writer.name("bookmarked")
        nullableBooleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value_.permalink)
        writer.name("programme")
        nullableProgrammeAdapter.toJson(writer, value_.programme)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("language")
        nullableIntAdapter.toJson(writer, value_.language)
        writer.name("language_display")
        nullableStringAdapter.toJson(writer, value_.languageDisplay)
        writer.name("thumbnail_v1")
        nullableStringAdapter.toJson(writer, value_.thumbnailV1)
        writer.name("total_time")
        nullableIntAdapter.toJson(writer, value_.totalTime)
        writer.name("view_count")
        nullableIntAdapter.toJson(writer, value_.viewCount)
        writer.name("is_completed")
        nullableBooleanAdapter.toJson(writer, value_.isCompleted)
        writer.name("item_count")
        nullableIntAdapter.toJson(writer, value_.itemCount)
        writer.endObject()
    }
}
