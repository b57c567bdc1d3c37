/*
 * Reads and writes SlidesPdf as a JSON object whose keys are no_annotation and with_annotation,
 * using one String adapter for both values. fromJson tolerates missing, reordered and unknown keys
 * and leaves absent fields null, while toJson names both keys in a fixed order.
 */
package com.quadator.planner.data.remote.continueWatchingModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlidesPdfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlidesPdf>() {
    /**
     * Index 0 maps to noAnnotation and index 1 to withAnnotation in the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no_annotation",
        "with_annotation")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "noAnnotation")

    /**
     * 31 is 21 characters of GeneratedJsonAdapter( plus 9 of SlidesPdf plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SlidesPdf").append(')')
    }

    override fun fromJson(reader: JsonReader): SlidesPdf {
        var noAnnotation: String? = null
        var withAnnotation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    noAnnotation = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    withAnnotation = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown key is skipped name and value together, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlidesPdf(
            noAnnotation = noAnnotation,
            withAnnotation = withAnnotation
        )
    }

    /**
     * Rejects a null value; nullSafe() is needed to write null.
     */
    override fun toJson(writer: JsonWriter, value: SlidesPdf?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_annotation")
        this.nullableStringAdapter.toJson(writer, value.noAnnotation)
        writer.name("with_annotation")
        this.nullableStringAdapter.toJson(writer, value.withAnnotation)
        writer.endObject()
    }
}
