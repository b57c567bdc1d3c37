/*
 * Converts JSON objects to and from CompeteSolutionResponse.Question with Moshi, mapping
 * snake_case keys to Kotlin properties. fromJson matches each key against the options table,
 * decodes its value with one of five shared delegate adapters, and clears one mask bit per
 * property seen. The mask then chooses between the plain constructor and a cached reflective one
 * that applies declared defaults for absent keys. toJson writes all twelve keys in the same fixed
 * order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteSolutionResponse_QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteSolutionResponse.Question>() {
    /**
     * Each name's position is the index selectName returns, so it must stay aligned with the when
     * branches and the bit each clears: index 0 clears 1, index 11 clears 2048.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comprehension",
        "content", "descriptive_question_type", "difficulty_level", "expected_time",
        "has_diagram", "has_equation", "hint", "options", "secondary_concept",
        "type", "uid")

    /**
     * One adapter serves comprehension, content and hint, which are all string-to-string maps.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "comprehension")

    /**
     * Shared by descriptiveQuestionType, difficultyLevel, expectedTime and type; the boxed Int
     * lets a JSON null decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "descriptiveQuestionType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "hasDiagram")

    private val nullableListOfOptionAdapter: JsonAdapter<List<CompeteSolutionResponse.Option>?> =
        moshi.adapter<List<CompeteSolutionResponse.Option>?>(Types.newParameterizedType(List::class.java, CompeteSolutionResponse.Option::class.java),
        emptySet(), "options")

    /**
     * Shared by secondaryConcept and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "secondaryConcept")

    @Volatile
    private var constructorRef: Constructor<CompeteSolutionResponse.Question>? = null

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CompeteSolutionResponse.Question")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CompeteSolutionResponse.Question {
        var comprehension: Map<String, String>? = null
        var content: Map<String, String>? = null
        var descriptiveQuestionType: Int? = null
        var difficultyLevel: Int? = null
        var expectedTime: Int? = null
        var hasDiagram: Boolean? = null
        var hasEquation: Boolean? = null
        var hint: Map<String, String>? = null
        var options: List<CompeteSolutionResponse.Option>? = null
        var secondaryConcept: String? = null
        var type: Int? = null
        var uid: String? = null
        reader.beginObject()
        // -1 has every bit set, meaning every property is still missing. A key present with JSON
        // null still clears its bit, so the explicit null is kept instead of the default. A
        // repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    comprehension = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    content = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    descriptiveQuestionType = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    difficultyLevel = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    expectedTime = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    hasDiagram = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    hasEquation = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    hint = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    options = this.nullableListOfOptionAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    secondaryConcept = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    type = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                -1 -> {
                    // An unlisted key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twelve properties were read: use the plain constructor, else the synthetic one that fills defaults.
        return if (mask == 0xfffff000.toInt()) {
            CompeteSolutionResponse.Question(comprehension, content, descriptiveQuestionType, difficultyLevel, expectedTime, hasDiagram,
                hasEquation, hint, options, secondaryConcept, type, uid)
        } else {
            // Example: JSON lacking type and uid leaves bits 1024 and 2048 set, so mask is
            // 0xfffffc00 and the constructor gives those two their defaults while taking the other
            // ten as read. The lookup lists the twelve property types, then a primitive int for
            // the mask and the marker type; newInstance passes mask and null for the marker.
            val localConstructor: Constructor<CompeteSolutionResponse.Question>? = this.constructorRef

            (localConstructor ?: CompeteSolutionResponse.Question::class.java.getDeclaredConstructor(Map::class.java, Map::class.java, Integer::class.java,
                Integer::class.java, Integer::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Map::class.java, List::class.java, String::class.java, Integer::class.java,
                String::class.java, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                .newInstance(comprehension, content, descriptiveQuestionType, difficultyLevel, expectedTime, hasDiagram,
                    hasEquation, hint, options, secondaryConcept, type, uid, mask, null)
        }
    }

    /**
     * A null value throws rather than writing JSON null. Every key is written even when its
     * property is null; whether nulls reach the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: CompeteSolutionResponse.Question?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names here are separate literals from the options table, so renaming a key means
        // changing both.
        writer.beginObject()
        writer.name("comprehension")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.comprehension)
        writer.name("content")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.content)
        writer.name("descriptive_question_type")
        this.nullableIntAdapter.toJson(writer, value_.descriptiveQuestionType)
        writer.name("difficulty_level")
        this.nullableIntAdapter.toJson(writer, value_.difficultyLevel)
        writer.name("expected_time")
        this.nullableIntAdapter.toJson(writer, value_.expectedTime)
        writer.name("has_diagram")
        this.nullableBooleanAdapter.toJson(writer, value_.hasDiagram)
        writer.name("has_equation")
        this.nullableBooleanAdapter.toJson(writer, value_.hasEquation)
        writer.name("hint")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.hint)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("secondary_concept")
        this.nullableStringAdapter.toJson(writer, value_.secondaryConcept)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
