/*
 * Converts DoubtStats to and from a JSON object through Moshi. A single boxed Boolean adapter and
 * a single boxed Int adapter handle all eight fields. Reading matches each key against the options
 * table by index and fills local variables that start as null. Unknown keys are skipped and
 * missing ones stay null. Writing emits all eight keys in the table order, so keys and values stay
 * paired.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubtStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DoubtStats>() {
    /**
     * Each entry's position is the number its when branch in fromJson matches, so the list and the
     * branches must change together.
     */
    private val options = JsonReader.Options.of(
        "is_doubts_asked",
        "doubts_count",
        "unsolved_doubts",
        "doubts_with_image",
        "doubts_with_only_text",
        "doubts_with_im",
        "draft_doubts",
        "doubts_with_image_and_text"
    )

    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDoubtsAsked")

    /**
     * This one Int adapter serves all seven counters; the "doubtsCount" label does not limit it to
     * that field.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "doubtsCount")

    /**
     * A capacity of 32 fits the label exactly: 21 characters for the prefix, 10 for DoubtStats and
     * 1 for the parenthesis.
     */
    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter(")
        .append("DoubtStats")
        .append(')')
        .toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): DoubtStats {
        reader.beginObject()
        var isDoubtsAsked: Boolean? = null
        var doubtsCount: Int? = null
        var unsolvedDoubts: Int? = null
        var doubtsWithImage: Int? = null
        var doubtsWithOnlyText: Int? = null
        var doubtsWithIm: Int? = null
        var draftDoubts: Int? = null
        var doubtsWithImageAndText: Int? = null
        while (reader.hasNext()) {
            // For example, {"doubts_count":3,"extra":1} matches index 1 and sets doubtsCount to 3,
            // sends extra down the -1 branch, and leaves the other seven fields null.
            when (reader.selectName(options)) {
                0 -> isDoubtsAsked = nullableBooleanAdapter.fromJson(reader)
                1 -> doubtsCount = nullableIntAdapter.fromJson(reader)
                2 -> unsolvedDoubts = nullableIntAdapter.fromJson(reader)
                3 -> doubtsWithImage = nullableIntAdapter.fromJson(reader)
                4 -> doubtsWithOnlyText = nullableIntAdapter.fromJson(reader)
                5 -> doubtsWithIm = nullableIntAdapter.fromJson(reader)
                6 -> draftDoubts = nullableIntAdapter.fromJson(reader)
                7 -> doubtsWithImageAndText = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, even when the skipped value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object {} produces a DoubtStats with every property
        // null rather than an error.
        return DoubtStats(
            isDoubtsAsked = isDoubtsAsked,
            doubtsCount = doubtsCount,
            unsolvedDoubts = unsolvedDoubts,
            doubtsWithImage = doubtsWithImage,
            doubtsWithOnlyText = doubtsWithOnlyText,
            doubtsWithIm = doubtsWithIm,
            draftDoubts = draftDoubts,
            doubtsWithImageAndText = doubtsWithImageAndText
        )
    }

    override fun toJson(writer: JsonWriter, value: DoubtStats?) {
        if (value == null) {
            // A null DoubtStats throws here; wrapping the adapter with nullSafe() is the way to
            // write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_doubts_asked")
        // Null counters still go through the adapter, and the writer's serializeNulls setting
        // decides whether they appear.
        nullableBooleanAdapter.toJson(writer, value.isDoubtsAsked)
        writer.name("doubts_count")
        nullableIntAdapter.toJson(writer, value.doubtsCount)
        writer.name("unsolved_doubts")
        nullableIntAdapter.toJson(writer, value.unsolvedDoubts)
        writer.name("doubts_with_image")
        nullableIntAdapter.toJson(writer, value.doubtsWithImage)
        writer.name("doubts_with_only_text")
        nullableIntAdapter.toJson(writer, value.doubtsWithOnlyText)
        writer.name("doubts_with_im")
        nullableIntAdapter.toJson(writer, value.doubtsWithIm)
        writer.name("draft_doubts")
        nullableIntAdapter.toJson(writer, value.draftDoubts)
        writer.name("doubts_with_image_and_text")
        nullableIntAdapter.toJson(writer, value.doubtsWithImageAndText)
        writer.endObject()
    }
}
