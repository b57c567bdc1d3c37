/*
 * Maps BottomSheetFeatureRequest to and from a JSON object with a single required contextual_flow
 * integer. fromJson scans the object, rejecting an explicit null at once and a missing key after
 * the object closes, while toJson writes the one field.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BottomSheetFeatureRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BottomSheetFeatureRequest>() {
    private val options = JsonReader.Options.of("contextual_flow")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "contextualFlow")

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(").append("BottomSheetFeatureRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): BottomSheetFeatureRequest {
        // This is nullable only so the code can tell a key it never saw from one it has already
        // read.
        var contextualFlow: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contextualFlow = intAdapter.fromJson(reader)
                    // Input such as {"contextual_flow":null} fails here instead of being treated
                    // as absent.
                    if (contextualFlow == null) throw Util.unexpectedNull(
                        "contextualFlow",
                        "contextual_flow",
                        reader,
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BottomSheetFeatureRequest(
            contextualFlow = contextualFlow ?: throw Util.missingProperty("contextualFlow", "contextual_flow", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BottomSheetFeatureRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always has exactly one key, so unknown fields in the input are not carried over.
        writer.beginObject()
        writer.name("contextual_flow")
        intAdapter.toJson(writer, value.contextualFlow)
        writer.endObject()
    }
}
