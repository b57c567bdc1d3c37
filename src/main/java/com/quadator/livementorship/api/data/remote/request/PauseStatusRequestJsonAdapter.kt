/*
 * Converts PauseStatusRequest to and from JSON with Moshi's streaming API. fromJson reads keys in
 * any order and maps each through the options table to a typed delegate adapter. It holds the
 * results in nullable locals and constructs the request only after the object closes and all three
 * values are confirmed present. toJson writes type, value and goal_uid in that order. Every field
 * is required, so input fails on either an explicit null or a missing key.
 */
package com.quadator.livementorship.api.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PauseStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PauseStatusRequest>() {
    /**
     * selectName returns positions in this list: type is 0, value 1 and goal_uid 2, which the when
     * branches in fromJson depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "value",
            "goal_uid",
        )

    /**
     * Resolved from the primitive int class, so the JSON number is read as an Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "type",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "value",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "goalUid",
        )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("PauseStatusRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): PauseStatusRequest {
        // Nullable locals let the code tell "not seen yet" apart from a real value; a duplicated
        // key keeps the last value read.
        var type: Int? = null
        var value_: Boolean? = null
        var goalUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null such as "type": null fails here with unexpectedNull, before the
                // object is finished.
                0 ->
                    type =
                        intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                    value_ =
                        booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                2 ->
                    goalUid =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("goalUid", "goal_uid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognized keys are consumed along with their values, so
                    // {"type":1,"value":true,"goal_uid":"g","x":[1]} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so {"type":1,"value":true} reads to the end and
        // then fails with missingProperty for goal_uid.
        return PauseStatusRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            goalUid = goalUid ?: throw Util.missingProperty("goalUid", "goal_uid", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PauseStatusRequest?,
    ) {
        // This adapter rejects null; a writer of nullable requests needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, because none of the fields can hold null.
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.name("goal_uid")
        stringAdapter.toJson(writer, value_.goalUid)
        writer.endObject()
    }
}
