/*
 * Converts CommunityFeedbackModel to and from a JSON object. fromJson accepts the keys in any
 * order, maps each one to a field through the options table and leaves absent fields null. toJson
 * writes all four keys in a fixed order. The choices list goes through an adapter built for
 * List<Choice>, and the three string fields share one nullable-string adapter.
 */
package com.quadator.consumption.entitiesModule.communityFeedbackModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Choice

class CommunityFeedbackModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityFeedbackModel>() {

    /**
     * Each entry's position is the index selectName returns, so reordering this table means
     * changing the when branches in fromJson as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "choices",
        "description",
        "last_submitted_at",
        "uid"
    )

    /**
     * The parameterized type keeps Choice as the element type, so list items decode as Choice
     * objects and not as untyped maps.
     */
    private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(), "choices"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "description"
    )

    /**
     * Capacity 44 is the exact length of the result: a 21-character prefix, a 22-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(44).append("GeneratedJsonAdapter(").append("CommunityFeedbackModel").append(
            ')'
        ).toString()

    /**
     * A repeated key overwrites its earlier value. beginObject throws if the reader is not at the
     * start of an object.
     */
    override fun fromJson(reader: JsonReader): CommunityFeedbackModel {
        var choices: List<Choice>? = null
        var description: String? = null
        var lastSubmittedAt: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value drops an unrecognised key without
                    // throwing the reader out of step.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> choices = nullableListOfChoiceAdapter.fromJson(reader)

                1 -> description = nullableStringAdapter.fromJson(reader)

                2 -> lastSubmittedAt = nullableStringAdapter.fromJson(reader)

                3 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CommunityFeedbackModel(
            choices = choices,
            description = description,
            lastSubmittedAt = lastSubmittedAt,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommunityFeedbackModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choices")
        nullableListOfChoiceAdapter.toJson(writer, value_.choices)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("last_submitted_at")
        nullableStringAdapter.toJson(writer, value_.lastSubmittedAt)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
