/*
 * Converts NotesFeedbackModel to and from JSON. fromJson looks up each key's index in the options
 * table and decodes the value with the matching delegate adapter, then builds the model after the
 * object ends. toJson writes the four keys in a fixed order. The delegate adapters come from the
 * Moshi instance given to the constructor.
 */
package com.quadator.consumption.entitiesModule.notesModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

class NotesFeedbackModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotesFeedbackModel>() {

    /**
     * Each name's position is the index selectName gives back, and the branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "choices",
        "description",
        "last_submitted_at",
        "uid"
    )

    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Choice::class.java),
            emptySet(),
            "choices"
        )

    /**
     * This single String adapter decodes and encodes description, last_submitted_at and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): NotesFeedbackModel {
        var choices: List<Choice>? = null
        var description: String? = null
        var lastSubmittedAt: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its value null, and a key seen twice keeps the later value.
            when (reader.selectName(this.options)) {
                0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in the table return -1; skipping both the name and the value lets
                    // the loop move on to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotesFeedbackModel(
            choices = choices,
            description = description,
            lastSubmittedAt = lastSubmittedAt,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: NotesFeedbackModel?) {
        // A null model is rejected, so callers must wrap the adapter with nullSafe() to write
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("choices")
        nullableListOfChoiceAdapter.toJson(writer, value.choices)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("last_submitted_at")
        nullableStringAdapter.toJson(writer, value.lastSubmittedAt)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 40 holds the full text: 21 for "GeneratedJsonAdapter(", 18 for
        // "NotesFeedbackModel" and 1 for ')'.
        val builder = StringBuilder(40)
        builder.append("GeneratedJsonAdapter(")
            .append("NotesFeedbackModel")
            .append(')')
        return builder.toString()
    }
}
