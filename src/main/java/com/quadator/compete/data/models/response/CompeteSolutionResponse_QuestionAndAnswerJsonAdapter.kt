/*
 * Converts a QuestionAndAnswer to and from a JSON object with ten keys. Four of them, answer,
 * goal, question and topology, plus submitted_answer, are nested objects read and written by
 * whatever adapters the Moshi instance returns for their types. fromJson fills one slot per key,
 * skips unknown keys, and clears one mask bit per key seen. If all ten bits are cleared it calls
 * the constructor directly; otherwise it calls a cached reflective defaults constructor that takes
 * the mask. is_solution_video_watched is the only non-null field, so a JSON null there makes the
 * read fail.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Answer
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Goal
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Question
import com.quadator.compete.data.models.response.CompeteSolutionResponse.QuestionAndAnswer
import com.quadator.compete.data.models.response.CompeteSolutionResponse.Topology
import java.lang.reflect.Constructor

class CompeteSolutionResponse_QuestionAndAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionAndAnswer>() {
    /**
     * Each name's index picks both its when branch and its mask bit, from is_saved at bit 0 to
     * hint_used at bit 9. With ten keys, all the bits fit in one int mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_saved",
            "answer",
            "exams",
            "goal",
            "question",
            "rank",
            "topology",
            "submitted_answer",
            "is_solution_video_watched",
            "hint_used",
        )

    /**
     * is_saved and hint_used share this adapter, since both are nullable booleans.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
                emptySet(),
            "isSaved",
        )

    /**
     * Nested types are resolved once when this adapter is built. A type with no adapter available
     * makes moshi.adapter throw here, not during parsing.
     */
    private val nullableAnswerAdapter: JsonAdapter<Answer?> =
        moshi.adapter(
            Answer::class.java,
            emptySet(),
            "answer",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
                emptySet(),
            "exams",
        )

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(
            Goal::class.java,
                emptySet(),
            "goal",
        )

    private val nullableQuestionAdapter: JsonAdapter<Question?> =
        moshi.adapter(
            Question::class.java,
            emptySet(),
            "question",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rank",
        )

    private val nullableTopologyAdapter: JsonAdapter<Topology?> =
        moshi.adapter(
            Topology::class.java,
            emptySet(),
            "topology",
        )

    private val nullablePracticeSubmitAnswerBodyAdapter: JsonAdapter<PracticeSubmitAnswerBody?> =
        moshi.adapter(
            PracticeSubmitAnswerBody::class.java,
            emptySet(),
            "submittedAnswer",
        )

    /**
     * The primitive boolean type yields an adapter for a non-null value. fromJson treats a null
     * result from it as an error instead of storing it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isSolutionVideoWatched",
        )

    /**
     * This field caches the defaults constructor after the first read that lacks a key, so the
     * reflection lookup is not repeated.
     */
    @Volatile
    private var constructorRef: Constructor<QuestionAndAnswer>? = null

    override fun toString() = buildString(63) { append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.QuestionAndAnswer").append(')') }

    override fun fromJson(reader: JsonReader): QuestionAndAnswer {
        var result0: Boolean? = null
        var result1: Answer? = null
        var result2: List<String>? = null
        var result3: Goal? = null
        var result4: Question? = null
        var result5: Int? = null
        var result6: Topology? = null
        var result7: PracticeSubmitAnswerBody? = null
        // false is only a placeholder. When the key is missing, bit 8 stays set and the
        // constructor's default replaces it.
        var result8: Boolean = false
        var result9: Boolean? = null
        // Each cleared bit marks a property read from the JSON; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1.inv().toInt()
                }
                1 -> {
                    result1 = nullableAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10.inv().toInt()
                }
                2 -> {
                    result2 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100.inv().toInt()
                }
                3 -> {
                    result3 = nullableGoalAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000.inv().toInt()
                }
                4 -> {
                    result4 = nullableQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10000.inv().toInt()
                }
                5 -> {
                    result5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0b100000.inv().toInt()
                }
                6 -> {
                    result6 = nullableTopologyAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000000.inv().toInt()
                }
                7 -> {
                    result7 = nullablePracticeSubmitAnswerBodyAdapter.fromJson(reader)
                    mask0 = mask0 and 0b10000000.inv().toInt()
                }
                8 -> {
                    // For this key, a JSON null makes Util.unexpectedNull throw a
                    // JsonDataException naming the property, the JSON key and the reader's path.
                    // It throws before the mask bit is cleared or the slot is written.
                    val tmp: Boolean =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSolutionVideoWatched",
                            "is_solution_video_watched",
                            reader,
                        )
                    mask0 = mask0 and 0b100000000.inv().toInt()
                    result8 = tmp
                }
                9 -> {
                    result9 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b1000000000.inv().toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are discarded, so extra fields in the
                    // response are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0b1111111111.inv() is -1024, the mask left when all ten keys were present. A JSON null
        // on any nullable key still counts as present and overrides that key's default.
        if (mask0 == 0b1111111111.inv().toInt()) {
            return QuestionAndAnswer(
                isSaved = result0,
                answer = result1,
                exams = result2,
                goal = result3,
                question = result4,
                rank = result5,
                topology = result6,
                submittedAnswer = result7,
                isSolutionVideoWatched = result8,
                hintUsed = result9,
            )
        } else {
            // The order and types must mirror the class's defaults constructor. Boxed classes
            // match nullable properties, and Boolean::class.javaPrimitiveType matches the non-null
            // isSolutionVideoWatched. Integer.TYPE is the mask and the marker comes last. A
            // mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<QuestionAndAnswer> = this.constructorRef ?: QuestionAndAnswer::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Answer::class.java,
                List::class.java,
                Goal::class.java,
                Question::class.java,
                Int::class.javaObjectType,
                Topology::class.java,
                PracticeSubmitAnswerBody::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // Suppose the JSON holds only question and is_solution_video_watched. The mask is then
            // -1 - 16 - 256 = -273. Every other bit stays set, so those eight properties get their
            // defaults, and question and isSolutionVideoWatched use result4 and result8.
            return localConstructor.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: QuestionAndAnswer?,
    ) {
        // A null QuestionAndAnswer is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The ten keys are written in the same order as options. Nullable properties are passed
        // through as null, and the writer's serializeNulls setting decides whether those keys
        // appear.
        writer.beginObject()
        writer.name("is_saved")
        nullableBooleanAdapter.toJson(writer, value.isSaved)
        writer.name("answer")
        nullableAnswerAdapter.toJson(writer, value.answer)
        writer.name("exams")
        nullableListOfStringAdapter.toJson(writer, value.exams)
        writer.name("goal")
        nullableGoalAdapter.toJson(writer, value.goal)
        writer.name("question")
        nullableQuestionAdapter.toJson(writer, value.question)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("topology")
        nullableTopologyAdapter.toJson(writer, value.topology)
        writer.name("submitted_answer")
        nullablePracticeSubmitAnswerBodyAdapter.toJson(writer, value.submittedAnswer)
        writer.name("is_solution_video_watched")
        // This value is never null, so the key always carries true or false.
        booleanAdapter.toJson(writer, value.isSolutionVideoWatched)
        writer.name("hint_used")
        nullableBooleanAdapter.toJson(writer, value.hintUsed)
        writer.endObject()
    }
}
