/*
 * Converts BatchFeedbackSubmitModel to and from a JSON object with the keys others, options,
 * choice_id and object_id through Moshi. A single string adapter serves both others and object_id.
 * The options list uses a list adapter parameterized by Option, and choice_id uses a boxed Int
 * adapter. fromJson fills locals by name index and then builds the model. toJson writes all four
 * keys in the order of the name table.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option

class BatchFeedbackSubmitModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatchFeedbackSubmitModel>() {
    /**
     * Positions here are the indexes that fromJson matches, so they must stay aligned with its
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "others", "options", "choice_id", "object_id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "others")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Option::class.java
            ), emptySet(), "options"
        )

    /**
     * The boxed type is requested so that a JSON null choice_id reads as null rather than throwing
     * as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "choiceId")

    override fun fromJson(reader: JsonReader): BatchFeedbackSubmitModel {
        reader.beginObject()
        var others: String? = null
        var options: List<Option>? = null
        var choiceId: Int? = null
        var objectId: String? = null
        while (reader.hasNext()) {
            // A local list named options hides this property, so this.options is needed to reach
            // the name table. Without it the call would receive the list, and the code would not
            // compile.
            when (reader.selectName(this.options)) {
                0 -> others = nullableStringAdapter.fromJson(reader)
                1 -> options = nullableListOfOptionAdapter.fromJson(reader)
                2 -> choiceId = nullableIntAdapter.fromJson(reader)
                // Keys that are missing leave their fields null, and when a key repeats, the last
                // value read is kept.
                3 -> objectId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatchFeedbackSubmitModel(
            others = others,
            options = options,
            choiceId = choiceId,
            objectId = objectId
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchFeedbackSubmitModel?) {
        // Callers that may hold a null value must wrap this adapter with nullSafe. Here a null
        // input throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("others")
        nullableStringAdapter.toJson(writer, value.others)
        writer.name("options")
        nullableListOfOptionAdapter.toJson(writer, value.options)
        writer.name("choice_id")
        nullableIntAdapter.toJson(writer, value.choiceId)
        writer.name("object_id")
        nullableStringAdapter.toJson(writer, value.objectId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is the text's exact length: 21 for the prefix, 24 for the type name and 1
        // for the bracket.
        return buildString(41 + 5) {
            append("GeneratedJsonAdapter(").append("BatchFeedbackSubmitModel").append(')')
        }
    }
}
