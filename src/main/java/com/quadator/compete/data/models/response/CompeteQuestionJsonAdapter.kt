/*
 * Converts CompeteQuestion to and from JSON by streaming twelve named properties through
 * JsonReader and JsonWriter. fromJson looks up each key in a fixed name table and decodes its
 * value with a delegate adapter built once from the Moshi instance. For each property read, it
 * clears one bit of a mask. The mask decides whether the plain constructor can run or a reflective
 * defaults constructor must fill in absent properties. toJson writes every property back in table
 * order, and the only mutable state is the cached constructor.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CompeteQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteQuestion>() {
    /**
     * Caches the reflective defaults constructor. Volatile makes a stored reference visible across
     * threads, and racing first calls may each look it up, with the later write winning.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteQuestion>? = null

    /**
     * Table index n is branch n in fromJson. Because the names follow parameter order, it is also
     * bit n of the mask, so changing the order means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comprehension", "content",
            "descriptive_question_type", "difficulty_level", "expected_time", "has_diagram",
            "has_equation", "hint", "options", "secondary_concept", "type", "uid")

    /**
     * This one map delegate decodes comprehension, content and hint. Its name argument only labels
     * errors.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "comprehension")

    /**
     * This delegate is shared by descriptive_question_type, difficulty_level, expected_time and
     * type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "descriptiveQuestionType")

    /**
     * This delegate is shared by has_diagram and has_equation.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasDiagram")

    private val nullableListOfOptionAdapter: JsonAdapter<List<CompeteQuestion.Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CompeteQuestion.Option::class.java),
            emptySet(), "options")

    /**
     * This delegate is shared by secondary_concept and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "secondaryConcept")

    /**
     * The capacity 37 equals 21 prefix characters, plus 15 for the class name, plus 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CompeteQuestion").append(')') }

    /**
     * Reads exactly one JSON object. Missing keys leave their locals null, and a repeated key
     * overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): CompeteQuestion {
        var comprehension: Map<String, String>? = null
        var content: Map<String, String>? = null
        var descriptiveQuestionType: Int? = null
        var difficultyLevel: Int? = null
        var expectedTime: Int? = null
        var hasDiagram: Boolean? = null
        var hasEquation: Boolean? = null
        var hint: Map<String, String>? = null
        var options: List<CompeteQuestion.Option>? = null
        var secondaryConcept: String? = null
        var type: Int? = null
        var uid: String? = null
        // All bits start set, and bit n matches constructor parameter n. Every one of the twelve
        // properties clears its bit when read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    comprehension = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    content = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    descriptiveQuestionType = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    difficultyLevel = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    expectedTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    hasDiagram = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    hasEquation = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                7 -> {
                    hint = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    options = this.nullableListOfOptionAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                9 -> {
                    secondaryConcept = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200).inv()
                }
                10 -> {
                    type = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400).inv()
                }
                11 -> {
                    uid = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so the next selectName
                    // sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: call the constructor directly.
        return if (mask0 == (0xfff).inv()) {
            CompeteQuestion(
                comprehension = comprehension,
                content = content,
                descriptiveQuestionType = descriptiveQuestionType,
                difficultyLevel = difficultyLevel,
                expectedTime = expectedTime,
                hasDiagram = hasDiagram,
                hasEquation = hasEquation,
                hint = hint,
                options = options,
                secondaryConcept = secondaryConcept,
                type = type,
                uid = uid
            )
        } else {
            // The parameter types must match the synthetic defaults constructor exactly: twelve
            // property types, then the int mask, then the marker type. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<CompeteQuestion> =
                this.constructorRef ?: CompeteQuestion::class.java.getDeclaredConstructor(
                Map::class.java, Map::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Map::class.java, List::class.java,
                String::class.java, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Locals for absent properties are still passed as null. Their set mask bits tell the
            // constructor to compute defaults instead, and the marker slot receives null.
            localConstructor.newInstance(comprehension, content,
                descriptiveQuestionType, difficultyLevel, expectedTime, hasDiagram, hasEquation,
                hint, options, secondaryConcept, type, uid, mask0, null)
        }
    }

    /**
     * A null root value throws NullPointerException. Otherwise all twelve names are written in
     * table order, with null properties passed to their delegates as null.
     */
    public override fun toJson(writer: JsonWriter, value_: CompeteQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        // uid is written last, matching the table order that fromJson reads.
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
