/*
 * Converts ExitIntentData to and from a JSON object keyed entity_uid, status and feedback_text.
 * Reading walks the object once and matches each name against a prebuilt option list. It hands
 * each value to a nullable String adapter, shared by both text fields, or to a nullable Int
 * adapter. Writing emits the three names in the same fixed order and rejects a null object.
 */
package com.quadator.subscriptions.data.remote.exitIntent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExitIntentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExitIntentData>() {
    /**
     * fromJson's when branches rely on this index order: 0 is entity_uid, 1 is status and 2 is
     * feedback_text.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "entity_uid",
                "status",
                "feedback_text"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "entityUid"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "status"
        )

    /**
     * Capacity 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").apply {
            append("ExitIntentData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ExitIntentData {
        var _reader = reader
        _reader.beginObject()
        var entityUid: String? = null
        var status: Int? = null
        var feedbackText: String? = null
        // A key missing from the JSON leaves its local as null, and a repeated key keeps its last
        // value.
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> entityUid = nullableStringAdapter.fromJson(_reader)
                1 -> status = nullableIntAdapter.fromJson(_reader)
                2 -> feedbackText = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return ExitIntentData(
            entityUid = entityUid,
            status = status,
            feedbackText = feedbackText
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExitIntentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_uid")
        nullableStringAdapter.toJson(writer, value_.entityUid)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("feedback_text")
        nullableStringAdapter.toJson(writer, value_.feedbackText)
        writer.endObject()
    }
}
