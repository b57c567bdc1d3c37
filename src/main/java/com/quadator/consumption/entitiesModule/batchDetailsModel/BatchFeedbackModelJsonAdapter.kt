/*
 * Converts BatchFeedbackModel to and from a JSON object with four keys through Moshi. The choices
 * list goes through a list adapter built for Choice elements. The three string fields share one
 * string adapter. Both fromJson and the name table depend on the same key order, and toJson writes
 * the keys in that order too.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

class BatchFeedbackModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchFeedbackModel>() {
    /**
     * Indexes 0 to 3 here are the branches in fromJson, so adding or moving a key means changing
     * both places together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "choices",
            "description",
            "last_submitted_at",
            "uid"
        )

    /**
     * The element type Choice is carried at runtime by this parameterized type, so Moshi can look
     * up an adapter for each list item.
     */
    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Choice::class.java
            ), emptySet(), "choices"
        )

    /**
     * The last argument only labels this lookup, so this one adapter also serves last_submitted_at
     * and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): BatchFeedbackModel {
        reader.beginObject()
        var choices: List<Choice>? = null
        var description: String? = null
        var lastSubmittedAt: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            // Index -1 means the name is not in the table, and its name and value are skipped so
            // that reading continues with the next key.
            when (reader.selectName(options)) {
                0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)
                3 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field stays null unless its key appeared, so an empty object {} gives a model with
        // four nulls.
        return BatchFeedbackModel(
            choices = choices,
            description = description,
            lastSubmittedAt = lastSubmittedAt,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchFeedbackModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null, and whether Moshi then emits or drops a
        // null pair depends on the writer's serializeNulls setting.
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
        // Capacity 40 matches the text exactly: 21 for the prefix, 18 for the type name and 1 for
        // the bracket.
        return buildString(35 + 5) {
            append("GeneratedJsonAdapter(").append("BatchFeedbackModel").append(')')
        }
    }
}
