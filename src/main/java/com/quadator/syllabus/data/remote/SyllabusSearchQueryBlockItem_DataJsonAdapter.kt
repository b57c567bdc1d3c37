/*
 * Converts SyllabusSearchQueryBlockItem.Data to and from a JSON object with the keys chapter_count
 * and lesson_count, reading and writing both as nullable integers through one shared adapter.
 * Unknown keys are skipped, and a missing key leaves its count null because no defaults are
 * tracked.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SyllabusSearchQueryBlockItem_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SyllabusSearchQueryBlockItem.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chapter_count", "lesson_count")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "chapterCount",
        )

    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("SyllabusSearchQueryBlockItem.Data").append(')')
        }

    override fun fromJson(reader: JsonReader): SyllabusSearchQueryBlockItem.Data {
        var chapterCount: Int? = null
        var lessonCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each index matches the key's position in options.
                0 -> chapterCount = nullableIntAdapter.fromJson(reader)
                1 -> lessonCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A JSON null and an absent key both leave the count null.
        return SyllabusSearchQueryBlockItem.Data(
            chapterCount = chapterCount,
            lessonCount = lessonCount,
        )
    }

    /**
     * Passing null throws, so callers that may hold null need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: SyllabusSearchQueryBlockItem.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chapter_count")
        nullableIntAdapter.toJson(writer, value_.chapterCount)
        writer.name("lesson_count")
        nullableIntAdapter.toJson(writer, value_.lessonCount)
        writer.endObject()
    }
}
