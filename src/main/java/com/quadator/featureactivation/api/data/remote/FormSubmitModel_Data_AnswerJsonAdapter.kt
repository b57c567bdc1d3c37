/*
 * Converts FormSubmitModel.Data.Answer to and from JSON, mapping the "answer" key to answer and
 * the "question_id" key to questionId. Reading follows the same bitmask scheme as the Data
 * adapter, with one bit per parameter. When both keys were present, the ordinary constructor is
 * called. Otherwise the cached Kotlin default-argument constructor is called, so that missing keys
 * take their defaults. Writing always emits both names in a fixed order.
 */
package com.quadator.featureactivation.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormSubmitModel_Data_AnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormSubmitModel.Data.Answer>() {
    /**
     * selectName returns index 0 for "answer" and index 1 for "question_id".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "question_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "answer")

    /**
     * The boxed Integer type is used so that questionId can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "questionId")

    @Volatile
    private var constructorRef: Constructor<FormSubmitModel.Data.Answer>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FormSubmitModel.Data.Answer").append(')')
    }

    override fun fromJson(reader: JsonReader): FormSubmitModel.Data.Answer {
        var answer: String? = null
        var questionId: Int? = null
        // Bit 0 tracks answer and bit 1 tracks questionId. A set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    questionId = nullableIntAdapter.fromJson(reader)
                    // If a key appears twice, the later value wins, and clearing the bit again
                    // changes nothing.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With both keys present the mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc.
        // With only "question_id" present the mask is 0xfffffffe, so bit 0 remains set and answer
        // gets its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return FormSubmitModel.Data.Answer(
                answer = answer,
                questionId = questionId,
            )
        } else {
            // The parameter types must match the constructor exactly: String, boxed Integer, the
            // primitive int mask and the marker. Otherwise getDeclaredConstructor throws.
            val localConstructor: Constructor<FormSubmitModel.Data.Answer> = this.constructorRef ?:
                FormSubmitModel.Data.Answer::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                answer,
                questionId,
                mask0,
                null
            )
        }
    }

    /**
     * A null Answer is rejected. Nullable values are written only when this adapter is wrapped
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: FormSubmitModel.Data.Answer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("question_id")
        nullableIntAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }
}
