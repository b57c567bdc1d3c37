/*
 * Reads and writes HintAudioRequest as a JSON object whose single required member is the string
 * "text". fromJson walks the object, keeps the "text" value, skips any other names, and builds the
 * request only after the object is closed, while toJson writes the one member back. The string
 * adapter comes from Moshi once, at construction, and is shared by both directions.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HintAudioRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HintAudioRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("HintAudioRequest").append(')') }

    public override fun fromJson(reader: JsonReader): HintAudioRequest {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 when the name matches "text" and -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "text" member keeps its last value, and an absent one throws here instead of
        // producing a request.
        return HintAudioRequest(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HintAudioRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
