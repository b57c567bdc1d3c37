/*
 * Converts the JSON object for a form question to and from ProfileUserFormDataResponse.Question
 * using Moshi. fromJson walks the object's keys, matches each against the options table and
 * decodes it through one of two shared nullable adapters. For every key it sees, it clears one bit
 * in mask0. When all eight keys appeared it calls the primary constructor directly; otherwise it
 * passes the mask to a defaults constructor found by reflection and cached in constructorRef, so
 * absent keys take the class's declared defaults. toJson writes all eight keys back in the same
 * order.
 */
package com.quadator.profile.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [ProfileUserFormDataResponse.Question]'s [JsonAdapter] implementation.
 */
class ProfileUserFormDataResponse_QuestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileUserFormDataResponse.Question>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 7
     * in fromJson must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error_message", "id", "placeholder", "question", "question_type", "rank", "regex",
        "answer"
    )

    /**
     * One adapter serves all five string fields; the field name passed here does not restrict it
     * to errorMessage.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")

    /**
     * Serves id, question_type and rank; javaObjectType asks for the boxed Integer so a JSON null
     * can decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Filled on the first call that needs defaults; volatile so other threads see the cached
     * constructor, and a race only costs a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileUserFormDataResponse.Question>? = null

    /**
     * Capacity 58 is the exact length: 21 characters of prefix, 36 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProfileUserFormDataResponse.Question").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProfileUserFormDataResponse.Question {
        var errorMessage: String? = null
        var id: Int? = null
        var placeholder: String? = null
        var question: String? = null
        var questionType: Int? = null
        var rank: Int? = null
        var regex: String? = null
        var answer: String? = null
        // Starts with all bits set; after the loop, a set bit among the low eight marks a
        // parameter whose key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A name matching no option gives -1 and is skipped together with its value; a
            // repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null is passed through
                    // instead of the declared default.
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    question = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    questionType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all eight low bits were cleared, meaning every key was present, possibly
        // with a null value.
        if (mask0 == 0xffffff00.toInt()) {
            return ProfileUserFormDataResponse.Question(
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
            // Example: with only id and question present, mask0 ends as 0xfffffff5, so bits 0, 2,
            // 4, 5, 6 and 7 tell the constructor to use defaults for the other six parameters.
            val localConstructor: Constructor<ProfileUserFormDataResponse.Question> =
                this.constructorRef ?:
        ProfileUserFormDataResponse.Question::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The two trailing arguments fill the Int mask and the marker parameter that the
            // defaults constructor declares after the eight fields.
            return localConstructor.newInstance(errorMessage, id, placeholder, question, questionType, rank, regex, answer, mask0, null)
        }
    }

    /**
     * Writes each field under the same name that fromJson reads, so a round trip keeps every key;
     * whether null fields appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileUserFormDataResponse.Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_message")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("question")
        nullableStringAdapter.toJson(writer, value_.question)
        writer.name("question_type")
        nullableIntAdapter.toJson(writer, value_.questionType)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
