/*
 * Converts CompeteQuestionAnswerResponse to and from JSON by streaming through JsonReader and
 * JsonWriter. fromJson matches each key against a fixed name table and decodes its value with a
 * delegate adapter built once from the Moshi instance. It also records in a bit mask which
 * defaulted properties appeared, and that mask chooses between the plain constructor and a
 * reflective defaults constructor. toJson writes all nine properties back in table order. The
 * delegates are reused across calls, and the only mutable state is the cached constructor.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CompeteQuestionAnswerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompeteQuestionAnswerResponse>() {
    /**
     * Caches the reflective defaults constructor after its first lookup. Being volatile, a
     * reference stored by one thread is visible to others. Threads racing on the first call may
     * each look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<CompeteQuestionAnswerResponse>? = null

    /**
     * selectName returns positions in this table, and the when branches in fromJson depend on
     * those positions. Reordering the names means renumbering the branches and the mask bits,
     * which follow constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "descriptive_question_type",
            "has_diagram", "has_equation", "options", "type", "uid", "current_epoch_time",
            "difficulty_level")

    /**
     * The name argument only labels errors raised by this delegate. The map type is built from
     * MutableMap but held as a read-only Map.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "content")

    /**
     * This one Int delegate decodes descriptive_question_type, type and difficulty_level, although
     * only the first is named for error labels.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "descriptiveQuestionType")

    /**
     * This delegate is shared by has_diagram and has_equation.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasDiagram")

    private val nullableListOfOptionAdapter: JsonAdapter<List<Option>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Option::class.java),
            emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "currentEpochTime")

    /**
     * The capacity 51 is exactly the output length: 21 characters for the prefix, 29 for the class
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CompeteQuestionAnswerResponse").append(')') }

    /**
     * Reads exactly one JSON object. Missing keys leave their locals null, and a repeated key
     * keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): CompeteQuestionAnswerResponse {
        var content: Map<String, String>? = null
        var descriptiveQuestionType: Int? = null
        var hasDiagram: Boolean? = null
        var hasEquation: Boolean? = null
        var options: List<Option>? = null
        var type: Int? = null
        var uid: String? = null
        var currentEpochTime: Long? = null
        var difficultyLevel: Int? = null
        // mask0 starts with every bit set, and bit n stands for constructor parameter n. Only bits
        // 7 and 8, for the two defaulted parameters, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> content = this.nullableMapOfStringStringAdapter.fromJson(reader)
                1 -> descriptiveQuestionType = this.nullableIntAdapter.fromJson(reader)
                2 -> hasDiagram = this.nullableBooleanAdapter.fromJson(reader)
                3 -> hasEquation = this.nullableBooleanAdapter.fromJson(reader)
                4 -> options = this.nullableListOfOptionAdapter.fromJson(reader)
                5 -> type = this.nullableIntAdapter.fromJson(reader)
                6 -> uid = this.nullableStringAdapter.fromJson(reader)
                7 -> {
                    currentEpochTime = this.nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null. An explicit null is
                    // therefore passed through instead of the declared default.
                    mask0 = mask0 and (0x80).inv()
                }
                8 -> {
                    difficultyLevel = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were read: call the constructor directly.
        return if (mask0 == (0x180).inv()) {
            CompeteQuestionAnswerResponse(
                content = content,
                descriptiveQuestionType = descriptiveQuestionType,
                hasDiagram = hasDiagram,
                hasEquation = hasEquation,
                options = options,
                type = type,
                uid = uid,
                currentEpochTime = currentEpochTime,
                difficultyLevel = difficultyLevel
            )
        } else {
            // The lookup signature is the nine property types, then the int mask and the marker
            // type that Kotlin adds to a constructor with default parameters. It must match that
            // synthetic constructor exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<CompeteQuestionAnswerResponse> =
                this.constructorRef ?: CompeteQuestionAnswerResponse::class.java.getDeclaredConstructor(
                Map::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, List::class.java, Int::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The marker argument is null. For each set bit, the synthetic constructor computes
            // the default instead of using the null passed in that position.
            localConstructor.newInstance(content, descriptiveQuestionType,
                hasDiagram, hasEquation, options, type, uid, currentEpochTime, difficultyLevel,
                mask0, null)
        }
    }

    /**
     * A null root value throws NullPointerException; callers needing null must use nullSafe.
     * Otherwise all nine names are written in fixed order, with null properties passed to their
     * delegates as null.
     */
    public override fun toJson(writer: JsonWriter, value_: CompeteQuestionAnswerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.content)
        writer.name("descriptive_question_type")
        this.nullableIntAdapter.toJson(writer, value_.descriptiveQuestionType)
        writer.name("has_diagram")
        this.nullableBooleanAdapter.toJson(writer, value_.hasDiagram)
        writer.name("has_equation")
        this.nullableBooleanAdapter.toJson(writer, value_.hasEquation)
        writer.name("options")
        this.nullableListOfOptionAdapter.toJson(writer, value_.options)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("current_epoch_time")
        this.nullableLongAdapter.toJson(writer, value_.currentEpochTime)
        writer.name("difficulty_level")
        this.nullableIntAdapter.toJson(writer, value_.difficultyLevel)
        writer.endObject()
    }
}
