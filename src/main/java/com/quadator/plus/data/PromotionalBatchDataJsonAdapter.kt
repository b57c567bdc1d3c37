/*
 * Converts PromotionalBatchData to and from a JSON object with Moshi. fromJson reads keys in any
 * order, sending strings through a shared nullable String adapter and batch_type through a
 * nullable Int adapter, skips unrecognized keys, and passes whatever was read straight to the
 * constructor. toJson writes all eight keys in declaration order.
 */
package com.quadator.plus.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotionalBatchDataJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionalBatchData>() {
    /**
     * Indices into this list drive the when in fromJson; the last entry keeps its leading space,
     * so only a key spelled exactly that way fills relativeLink.
     */
    private val options: Options = Options.of("uid", "name", "permalink", "cover_photo",
            "completed_at", "starts_at", "batch_type", " relative_link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * The boxed Integer class lets a JSON null map to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "batchType")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PromotionalBatchData").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionalBatchData {
        // Every field starts null, so a key absent from the input leaves that property null, and a
        // repeated key keeps the last value read.
        var uid: String? = null
        var name: String? = null
        var permalink: String? = null
        var coverPhoto: String? = null
        var completedAt: String? = null
        var startsAt: String? = null
        var batchType: Int? = null
        var relativeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> permalink = nullableStringAdapter.fromJson(reader)
                3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
                4 -> completedAt = nullableStringAdapter.fromJson(reader)
                5 -> startsAt = nullableStringAdapter.fromJson(reader)
                6 -> batchType = nullableIntAdapter.fromJson(reader)
                7 -> relativeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No constructor parameter has a default, so no mask or reflective constructor is needed
        // here, unlike ClassMetaInfoJsonAdapter.
        return PromotionalBatchData(
                uid = uid,
                name = name,
                permalink = permalink,
                coverPhoto = coverPhoto,
                completedAt = completedAt,
                startsAt = startsAt,
                batchType = batchType,
                relativeLink = relativeLink
        )
    }

    override fun toJson(writer: JsonWriter, value: PromotionalBatchData?) {
        // Nullable values must be handled by wrapping with nullSafe(); this adapter throws
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("permalink")
        nullableStringAdapter.toJson(writer, value.permalink)
        writer.name("cover_photo")
        nullableStringAdapter.toJson(writer, value.coverPhoto)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value.startsAt)
        writer.name("batch_type")
        nullableIntAdapter.toJson(writer, value.batchType)
        // Writes the same space-prefixed key that fromJson matches, so a written object reads back
        // with relativeLink intact.
        writer.name(" relative_link")
        nullableStringAdapter.toJson(writer, value.relativeLink)
        writer.endObject()
    }
}
