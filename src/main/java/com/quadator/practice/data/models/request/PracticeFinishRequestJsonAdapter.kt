/*
 * Converts PracticeFinishRequest to and from a JSON object whose only recognised key is
 * session_uid. Because the field is required and has no default, there is no mask or defaults
 * constructor. fromJson holds sessionUID as nullable while it scans and insists on a value once
 * the object closes. An explicit JSON null fails at once through Util.unexpectedNull, a missing
 * key fails after endObject through Util.missingProperty, and unknown keys are skipped.
 */
package com.quadator.practice.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```kotlin
 * // The POJO used for JSOn serialization/deserialization
 * data class PracticeFinishRequest(
 *     val sessionUID: String,
 * )
 * ```
 */
class PracticeFinishRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticeFinishRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("session_uid")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionUID")

    override fun fromJson(reader: JsonReader): PracticeFinishRequest {
        var sessionUID: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated session_uid overwrites the earlier value, and a null value throws
                    // instead of being stored.
                    sessionUID =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sessionUID", "session_uid", reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Still null here only when session_uid never appeared, since a present null already threw
        // during the scan.
        return PracticeFinishRequest(
            sessionUID = sessionUID ?: throw Util.missingProperty(
                "sessionUID", "session_uid", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PracticeFinishRequest?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("session_uid")
        stringAdapter.toJson(writer, value_.sessionUID)

        writer.endObject()

    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("PracticeFinishRequest").append(')')
        }
    }
}
