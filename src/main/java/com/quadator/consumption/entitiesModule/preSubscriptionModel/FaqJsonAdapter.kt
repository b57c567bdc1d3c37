/*
 * Reads and writes Faq as a JSON object with five keys, a question string, an answer list of
 * strings, two visibility booleans and a type string. fromJson accepts keys in any order, keeps
 * the last value for repeated keys, skips unknown ones, and leaves missing ones null. toJson
 * writes all five keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.preSubscriptionModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FaqJsonAdapter(moshi: Moshi) : JsonAdapter<Faq>() {
    /**
     * The when branches in fromJson use these positions, from 0 for "question" to 4 for "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer",
            "isVisibleForEducator", "isVisibleForLearner", "type")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "question")
    /**
     * The answer is a list of strings, so a JSON array such as ["a","b"] becomes a two-element
     * List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "answer")
    /**
     * A single Boolean adapter handles both visibility flags; a quoted "true" is not a boolean and
     * fails the read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isVisibleForEducator")

    /**
     * The capacity 25 equals 21 for "GeneratedJsonAdapter(", plus 3 for "Faq", plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Faq").append(')')
    }

    override fun fromJson(reader: JsonReader): Faq {
        var question: String? = null
        var answer: List<String>? = null
        var isVisibleForEducator: Boolean? = null
        var isVisibleForLearner: Boolean? = null
        var type: String? = null
        reader.beginObject()
        // Each local starts null, so {} yields a Faq with every property null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> question = nullableStringAdapter.fromJson(reader)
                1 -> answer = nullableListOfStringAdapter.fromJson(reader)
                2 -> isVisibleForEducator = nullableBooleanAdapter.fromJson(reader)
                3 -> isVisibleForLearner = nullableBooleanAdapter.fromJson(reader)
                4 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Faq(
                question = question,
                answer = answer,
                isVisibleForEducator = isVisibleForEducator,
                isVisibleForLearner = isVisibleForLearner,
                type = type
        )
    }

    /**
     * A null Faq throws here instead of producing JSON null; the nullSafe wrapper named in the
     * message is the way to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: Faq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("answer")
        nullableListOfStringAdapter.toJson(writer, value_.answer)
        writer.name("isVisibleForEducator")
        nullableBooleanAdapter.toJson(writer, value_.isVisibleForEducator)
        writer.name("isVisibleForLearner")
        nullableBooleanAdapter.toJson(writer, value_.isVisibleForLearner)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
