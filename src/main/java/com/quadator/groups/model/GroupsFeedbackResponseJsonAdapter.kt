/*
 * Reads and writes GroupsFeedbackResponse for Moshi. fromJson fills three nullable locals from the
 * keys choices, description and uid, skips any other key, and then calls the constructor. toJson
 * writes the same three keys in that order.
 */
package com.quadator.groups.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupsFeedbackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupsFeedbackResponse>() {
    /**
     * Positions 0, 1 and 2 here are the selectName results that the fromJson branches match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choices", "description",
            "uid")

    /**
     * Decodes choices as a List of FeedbackChoice built from a parameterized type; the adapter is
     * declared nullable to match the property.
     */
    private val choicesAdapter = moshi.adapter<List<FeedbackChoice>?>(Types.newParameterizedType(
            List::class.java, FeedbackChoice::class.java), emptySet(), "choices")

    /**
     * One String adapter serves both description and uid.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "description")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"GroupsFeedbackResponse"})"
    }

    override fun fromJson(reader: JsonReader): GroupsFeedbackResponse {
        var choices: List<FeedbackChoice>? = null
        var description: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> choices = choicesAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> uid = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null, and a repeated key keeps its last value, since each branch simply
        // overwrites its local.
        return GroupsFeedbackResponse(
            choices = choices,
            description = description,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: GroupsFeedbackResponse?) {
        if (value == null) {
            // A null response is rejected here; wrap the adapter with nullSafe() to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        choicesAdapter.toJson(writer, value.choices)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
