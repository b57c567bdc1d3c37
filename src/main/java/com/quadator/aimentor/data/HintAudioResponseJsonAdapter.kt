/*
 * Converts HintAudioResponse to and from a JSON object holding one required string member,
 * "audio". Reading collects that member, skips unknown names and constructs the response after
 * endObject, and writing emits the same single member. Both paths reuse one string adapter
 * resolved from the Moshi instance when the adapter is created.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HintAudioResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HintAudioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("audio")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "audio")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("HintAudioResponse").append(')') }

    public override fun fromJson(reader: JsonReader): HintAudioResponse {
        var audio: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null under "audio" throws here rather than reaching the
                    // non-null property.
                    audio = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("audio", "audio", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ended without any "audio" member, missingProperty throws instead of
        // returning.
        return HintAudioResponse(
            audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: HintAudioResponse?): Unit {
        // Null input is refused, so callers must wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("audio")
        stringAdapter.toJson(writer, value_.audio)
        writer.endObject()
    }
}
