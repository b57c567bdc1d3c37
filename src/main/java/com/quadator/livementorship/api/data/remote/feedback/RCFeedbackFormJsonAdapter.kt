/*
 * Converts between JSON objects and RCFeedbackForm using Moshi. fromJson walks the object's keys
 * and matches each against the four names in options. It hands each value to the adapter for that
 * field's type, then builds the form from whatever was found. toJson writes the same four keys in
 * a fixed order. Both directions depend on the order in options staying in step with the index
 * branches in fromJson.
 */
package com.quadator.livementorship.api.data.remote.feedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RCFeedbackFormJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RCFeedbackForm>() {
    /**
     * The index order here is what fromJson's when branches match on: 0 is choices, 1 is
     * description, 2 is last_submitted_at and 3 is uid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "description",
            "last_submitted_at", "uid")

    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java),
            emptySet(), "choices")

    /**
     * This one adapter is shared by description, last_submitted_at and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * A capacity of 36 is the exact result length: 21 characters for the prefix, 14 for the type
     * name and 1 for ')'.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RCFeedbackForm").append(')')
    }

    public override fun fromJson(reader: JsonReader): RCFeedbackForm {
        // A key absent from the input leaves its local null, and a key seen twice keeps its last
        // value.
        var choices: List<Choice>? = null
        var description: String? = null
        var last_submitted_at: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> last_submitted_at = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RCFeedbackForm(
                choices = choices,
                description = description,
                lastSubmittedAt = last_submitted_at,
                uid = uid
        )
    }

    /**
     * Only a null form is rejected here; a null field is passed to its field adapter.
     */
    public override fun toJson(writer: JsonWriter, value: RCFeedbackForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
