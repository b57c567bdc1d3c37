/*
 * Converts one answer JSON object to and from PracticeSessionResponse.Answer with Moshi. fromJson
 * reads keys in any order and routes each known key to a list, boolean, string or string-map
 * adapter, clearing one mask bit per key. When all nine keys appeared it calls the constructor
 * directly. Otherwise a reflectively found default-argument constructor, cached after first use,
 * supplies defaults for the missing ones. toJson writes the nine keys back from the value's
 * properties in option order.
 */
package com.quadator.practice.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PracticeSessionResponse_AnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<PracticeSessionResponse.Answer>() {
    /**
     * A key's index here is both the selectName result and the mask bit cleared in fromJson. That
     * bit must equal the key's constructor parameter position for the default mask to pick the
     * right defaults.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "correct_answers_list",
        "has_diagram",
        "has_equation",
        "secondary_concept",
        "single_solution",
        "solution_explanation",
        "video_solution",
        "lower_bound",
        "upper_bound"
    )
    /**
     * Used only for correct_answers_list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "correctAnswersList"
        )
    /**
     * Shared by has_diagram and has_equation; the boxed type lets a JSON null read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasDiagram")
    /**
     * Shared by secondary_concept and video_solution.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "secondaryConcept")
    /**
     * One instance serves the four object-valued keys, each read as a string-to-string map:
     * single_solution, solution_explanation, lower_bound and upper_bound.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ), emptySet(), "singleSolution"
        )

    /**
     * Holds the default-argument constructor, filled the first time a key is missing and reused
     * afterward. Concurrent first reads may each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PracticeSessionResponse.Answer>? = null
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("PracticeSessionResponse.Answer").append(')')
        }

    override fun fromJson(reader: JsonReader): PracticeSessionResponse.Answer {
        // All bits start set; each key read clears bit 1 shl index, so any bit left set means the
        // constructor default applies.
        var local_mask = -1
        reader.beginObject()
        var correctAnsList: List<String?>? = null
        var hasDiagram: Boolean? = null
        var hasEquation: Boolean? = null
        var secondaryConcept: String? = null
        var singleSolution: Map<String, String>? = null
        var solExp: Map<String, String>? = null
        var videoSolution: String? = null
        var lowerBound: Map<String, String>? = null
        var upperBound: Map<String, String>? = null
        while (reader.hasNext()) {
            // An unknown name is still pending after -1, so both the name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    correctAnsList = nullableListOfStringAdapter.fromJson(reader)
                    local_mask = local_mask and (1.inv())
                }

                1 -> {
                    hasDiagram = nullableBooleanAdapter.fromJson(reader)
                    local_mask = local_mask and (2.inv())
                }

                2 -> {
                    hasEquation = nullableBooleanAdapter.fromJson(reader)
                    local_mask = local_mask and (4.inv())
                }

                3 -> {
                    secondaryConcept = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (8.inv())
                }

                4 -> {
                    singleSolution = nullableMapOfStringStringAdapter.fromJson(reader)
                    local_mask = local_mask and (16.inv())
                }

                5 -> {
                    // The solution_explanation key lands in solExp; toJson writes it back from
                    // solutionExplanation.
                    solExp = nullableMapOfStringStringAdapter.fromJson(reader)
                    local_mask = local_mask and (32.inv())
                }

                6 -> {
                    videoSolution = nullableStringAdapter.fromJson(reader)
                    local_mask = local_mask and (64.inv())
                }

                7 -> {
                    lowerBound = nullableMapOfStringStringAdapter.fromJson(reader)
                    local_mask = local_mask and (128.inv())
                }

                8 -> {
                    upperBound = nullableMapOfStringStringAdapter.fromJson(reader)
                    local_mask = local_mask and (256.inv())
                }
            }
        }
        reader.endObject()
        // -512 is -1 with bits 0 through 8 cleared, meaning every one of the nine keys was read,
        // even if some held null.
        if (local_mask == -512) {
            return PracticeSessionResponse.Answer(
                correctAnsList,
                hasDiagram,
                hasEquation,
                secondaryConcept,
                singleSolution,
                solExp,
                videoSolution,
                lowerBound,
                upperBound
            )
        } else {
            // Example: with only has_diagram and video_solution present, the mask is -1 - 2 - 64 =
            // -67. This branch runs, and the other seven parameters take their Kotlin defaults.
            var local_constructorRef =
                    this@PracticeSessionResponse_AnswerJsonAdapter.constructorRef
            if (local_constructorRef == null) {
                // The nine property types are followed by the Int mask and the marker type; this
                // list must match the class's synthetic default-argument constructor.
                local_constructorRef =
                        PracticeSessionResponse.Answer::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Map::class.java, Map::class.java, String::class.java, Map::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@PracticeSessionResponse_AnswerJsonAdapter.constructorRef = it }
            }
            // The mask follows the nine values, and null fills the marker slot.
            return local_constructorRef.newInstance(
                    correctAnsList, hasDiagram, hasEquation, secondaryConcept,
                    singleSolution, solExp, videoSolution, lowerBound, upperBound, local_mask,
                    null
            )
        }
    }

    /**
     * Refuses a null value; nullable use requires wrapping the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PracticeSessionResponse.Answer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in option order. Null properties pass through their nullable
        // adapters, so whether those pairs appear depends on the writer's serializeNulls setting.
        writer.name("correct_answers_list")
        nullableListOfStringAdapter.toJson(writer, value_.correctAnswersList)
        writer.name("has_diagram")
        nullableBooleanAdapter.toJson(writer, value_.hasDiagram)
        writer.name("has_equation")
        nullableBooleanAdapter.toJson(writer, value_.hasEquation)
        writer.name("secondary_concept")
        nullableStringAdapter.toJson(writer, value_.secondaryConcept)
        writer.name("single_solution")
        nullableMapOfStringStringAdapter.toJson(writer, value_.singleSolution)
        writer.name("solution_explanation")
        nullableMapOfStringStringAdapter.toJson(writer, value_.solutionExplanation)
        writer.name("video_solution")
        nullableStringAdapter.toJson(writer, value_.videoSolution)
        writer.name("lower_bound")
        nullableMapOfStringStringAdapter.toJson(writer, value_.lowerBound)
        writer.name("upper_bound")
        nullableMapOfStringStringAdapter.toJson(writer, value_.upperBound)
        writer.endObject()
    }
}
