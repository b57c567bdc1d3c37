/*
 * Maps one form question between a JSON object and
 * FeatureActivationFormDataResponse.Data.Question, covering eight keys: five strings and three
 * integers. Each recognised key clears one bit in an int mask, and unknown keys are skipped. After
 * the object closes, a fully cleared low byte selects the ordinary constructor. Any other mask
 * goes through the cached defaults constructor so absent properties keep their declared defaults.
 * toJson writes the same eight keys back in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureActivationFormDataResponse_Data_QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureActivationFormDataResponse.Data.Question>() {
    /**
     * The index of each name equals its when branch and its bit number: error_message is bit 0
     * (0x1), rising to answer at bit 7 (0x80).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_message", "id",
            "placeholder", "question", "question_type", "rank", "regex", "answer")

    /**
     * One adapter serves all five string properties because they share the same type and have no
     * qualifiers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorMessage")

    /**
     * Uses the boxed Int type so null values are accepted; this one adapter is reused for id,
     * question_type and rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FeatureActivationFormDataResponse.Data.Question>? = null

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("FeatureActivationFormDataResponse.Data.Question")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FeatureActivationFormDataResponse.Data.Question {
        // Starts with all bits set, so a bit still set after the loop marks a property whose key
        // never appeared.
        var mask0 = -1
        reader.beginObject()
        var errorMessage: String? = null
        var id: Int? = null
        var placeholder: String? = null
        var question: String? = null
        var questionType: Int? = null
        var rank: Int? = null
        var regex: String? = null
        var answer: String? = null
        while (reader.hasNext()) {
            // When a key repeats, the later value overwrites the earlier one and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    questionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // -0x100 has exactly the low eight bits cleared, one per property, which means every key
        // was present.
        if (mask0 == -0x100) {
            return FeatureActivationFormDataResponse.Data.Question(
                    errorMessage = errorMessage,
                    id = id,
                    placeholder = placeholder,
                    question = question,
                    questionType = questionType,
                    rank = rank,
                    regex = regex,
                    answer = answer
            )
        } else {
            // For example, an object lacking only answer ends with mask0 = -128, with bit 7 still
            // set. answer then takes its declared default, while the other seven use the parsed
            // values, even nulls. The lookup lists the eight property types in declaration order,
            // then the int mask and the marker, and must be kept in step with the constructor.
            val localConstructorRef = this.constructorRef ?:
            FeatureActivationFormDataResponse.Data.Question::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructorRef.newInstance(
                    errorMessage,
                    id,
                    placeholder,
                    question,
                    questionType,
                    rank,
                    regex,
                    answer,
                    mask0,
                    null
            )
        }
    }

    /**
     * Keys are written in declaration order regardless of input order, and unknown keys skipped
     * during reading are not reproduced.
     */
    override fun toJson(writer: JsonWriter, value: FeatureActivationFormDataResponse.Data.Question?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)
        writer.name("question_type")
        nullableIntAdapter.toJson(writer, value.questionType)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value.regex)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)
        writer.endObject()
    }
}
