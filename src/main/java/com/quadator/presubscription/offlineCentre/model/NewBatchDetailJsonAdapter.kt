/*
 * Reads and writes NewBatchDetail as a JSON object with the keys label, batchIconsAccentColor,
 * batchBannerColor and batches. fromJson scans each key once. It sends the three string keys
 * through one shared nullable string adapter and sends batches through a list adapter that Moshi
 * resolves for Educator elements. toJson writes all four keys in the same order, including those
 * whose value is null.
 */
package com.quadator.presubscription.offlineCentre.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewBatchDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewBatchDetail>() {
    /**
     * The positions in this list are the selectName results 0 to 3 that fromJson handles, so
     * adding or reordering a key means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "batchIconsAccentColor",
        "batchBannerColor",
        "batches")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "label")

    /**
     * The type is built as List<Educator> through Types.newParameterizedType, because a plain List
     * class would give Moshi no element type to find an adapter for.
     */
    private val nullableListOfNullableEducatorAdapter: JsonAdapter<List<Educator>?> = moshi.adapter<List<Educator>?>(Types.newParameterizedType(List::class.java,
        Educator::class.java), emptySet(), "batches")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NewBatchDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): NewBatchDetail {
        var label: String? = null
        var batchIconsAccentColor: String? = null
        var batchBannerColor: String? = null
        var batches: List<Educator>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> label = this.nullableStringAdapter.fromJson(reader)
                1 -> batchIconsAccentColor = this.nullableStringAdapter.fromJson(reader)
                2 -> batchBannerColor = this.nullableStringAdapter.fromJson(reader)
                // An explicit JSON null and a missing batches key both leave batches null, so
                // callers cannot tell the two cases apart.
                3 -> batches = this.nullableListOfNullableEducatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewBatchDetail(
                label = label,
                batchIconsAccentColor = batchIconsAccentColor,
                batchBannerColor = batchBannerColor,
                batches = batches
        )
    }

    override fun toJson(writer: JsonWriter, value: NewBatchDetail?) {
        if (value == null) {
            // Passing null throws instead of writing JSON null; wrapping this adapter with
            // nullSafe() is what allows null values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("batchIconsAccentColor")
        this.nullableStringAdapter.toJson(writer, value.batchIconsAccentColor)
        writer.name("batchBannerColor")
        this.nullableStringAdapter.toJson(writer, value.batchBannerColor)
        writer.name("batches")
        this.nullableListOfNullableEducatorAdapter.toJson(writer, value.batches)
        writer.endObject()
    }
}
