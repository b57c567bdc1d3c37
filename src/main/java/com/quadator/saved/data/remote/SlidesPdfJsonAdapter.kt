/*
 * Converts SlidesPdf to and from a JSON object keyed no_annotation and with_annotation, and maps
 * those keys to the properties noAnnotation and withAnnotation. A single nullable string adapter
 * handles both keys. Any key that is absent stays null.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlidesPdfJsonAdapter(moshi: Moshi) : JsonAdapter<SlidesPdf>() {
    /**
     * selectName returns index 0 or 1 from this order, and the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("no_annotation", "with_annotation")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "noAnnotation")

    override fun toString(): String = "GeneratedJsonAdapter(SlidesPdf)"

    override fun fromJson(reader: JsonReader): SlidesPdf {
        reader.beginObject()
        var noAnnotation: String? = null
        var withAnnotation: String? = null
        while (reader.hasNext()) {
            // For example, {"with_annotation":"a","x":1} yields a null noAnnotation and a
            // withAnnotation of "a", and x is skipped.
            when (reader.selectName(options)) {
                0 -> noAnnotation = nullableStringAdapter.fromJson(reader)
                1 -> withAnnotation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlidesPdf(noAnnotation, withAnnotation)
    }

    override fun toJson(writer: JsonWriter, pdf: SlidesPdf?) {
        if (pdf == null) {
            // A null input is rejected, so wrap this adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("no_annotation")
        nullableStringAdapter.toJson(writer, pdf.noAnnotation)

        writer.name("with_annotation")
        nullableStringAdapter.toJson(writer, pdf.withAnnotation)

        writer.endObject()
    }
}
