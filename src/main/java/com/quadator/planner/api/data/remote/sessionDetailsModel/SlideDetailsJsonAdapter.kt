/*
 * Reads and writes SlideDetails as a JSON object with two optional string keys, with_annotation
 * and no_annotation, through one shared nullable-string adapter. Parsing collects both values into
 * locals and constructs the object after the closing brace. Writing emits both keys in that same
 * order.
 */
package com.quadator.planner.api.data.remote.sessionDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SlideDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SlideDetails>() {
    /**
     * In fromJson's branches, index 0 maps to withAnnotation and index 1 maps to
     * withoutAnnotation.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("with_annotation", "no_annotation")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "withAnnotation")

    override fun fromJson(reader: JsonReader): SlideDetails {
        var withAnnotation: String? = null
        var withoutAnnotation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the two options are dropped along with their values, so extra fields
            // don't break parsing. An absent key yields null.
            when (reader.selectName(options)) {
                0 -> withAnnotation = nullableStringAdapter.fromJson(reader)
                1 -> withoutAnnotation = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlideDetails(withAnnotation, withoutAnnotation)
    }

    override fun toJson(writer: JsonWriter, value_: SlideDetails?) {
        // A null SlideDetails can't be written directly, so wrap the adapter with nullSafe()
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("with_annotation")
        nullableStringAdapter.toJson(writer, value_.withAnnotation)
        writer.name("no_annotation")
        nullableStringAdapter.toJson(writer, value_.withoutAnnotation)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SlideDetails)"
    }
}
