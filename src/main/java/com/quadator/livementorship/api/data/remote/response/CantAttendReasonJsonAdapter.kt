/*
 * Converts CantAttendReason to and from JSON with Moshi's streaming API. Unlike the other response
 * adapters, every field is nullable, so fromJson accepts JSON nulls and missing keys alike and
 * never throws for absent data. Each key is matched by its index in options, and its value is read
 * through a nullable string or boolean adapter. toJson writes all four keys, passing nulls through
 * to those adapters.
 */
package com.quadator.livementorship.api.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CantAttendReasonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CantAttendReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action_type",
            "allow_explanation", "text", "uid")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter<kotlin.String?>(String::class.java, emptySet(), "actionType")

    /**
     * javaObjectType asks for the boxed Boolean, which can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<kotlin.Boolean?> =
            moshi.adapter<kotlin.Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "allowExplanation")

    override fun toString(): kotlin.String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CantAttendReason").append(')')
    }

    override fun fromJson(reader: JsonReader): CantAttendReason {
        reader.beginObject()
        var actionType: kotlin.String? = null
        var allowExplanation: kotlin.Boolean? = null
        var text: kotlin.String? = null
        var uid: kotlin.String? = null
        // A key that never appears leaves its local null, and that null goes straight into the
        // result.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // One string adapter serves action_type, text and uid.
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> allowExplanation = nullableBooleanAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {} gives a reason with all four fields null, and isRescheduleType is then
        // false.
        return CantAttendReason(
            actionType = actionType,
            allowExplanation = allowExplanation,
            text = text,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: CantAttendReason?): Unit {
        if (value == null) {
            // Only the whole value must be non-null; its fields may each be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_type")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("allow_explanation")
        nullableBooleanAdapter.toJson(writer, value.allowExplanation)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
