/*
 * Converts between JSON objects and CombatItemDetailsContent values using a Moshi reader and
 * writer. The constructor obtains one Moshi adapter per field type. fromJson walks the object's
 * keys, matches each against the options table, hands the value to the matching adapter and keeps
 * the result in a local variable; the instance is built only after endObject. Only uid is required
 * when reading, and every other field may be absent or null. toJson writes the same eleven keys in
 * the same order, so its output can be read back by fromJson.
 */
package com.quadator.consumption.entitiesModule.combatModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombatItemDetailsContentJsonAdapter(moshi: Moshi) : JsonAdapter<CombatItemDetailsContent>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for uid through 10 for
     * available_languages, and -1 for any other key. A new key must be appended together with a
     * matching branch in fromJson, or later branches would fill the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uid",
            "syllabus",
            "start_time",
            "is_live",
            "duration",
            "total_marks",
            "max_question_count",
            "rewards",
            "format",
            "code",
            "available_languages")

    /**
     * fromJson on this adapter can still yield null for a JSON null, so the uid read below pairs
     * it with an elvis throw.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    private val nullableListOfCombatItemDetailsSyllabusAdapter: JsonAdapter<List<CombatItemDetailsSyllabus>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CombatItemDetailsSyllabus::class.java), emptySet(), "syllabus")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

    /**
     * One boxed-Int adapter serves duration, total_marks, max_question_count and code; a JSON null
     * for any of them gives a null field rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quizDuration")

    private val nullableListOfCombatItemDetailsRewardAdapter: JsonAdapter<List<CombatItemDetailsReward>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CombatItemDetailsReward::class.java), emptySet(), "rewards")

    private val nullableListOfCombatItemDetailsFormatAdapter: JsonAdapter<List<CombatItemDetailsFormat>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CombatItemDetailsFormat::class.java), emptySet(), "format")

    private val nullableListOfItemDetailsAvailableLanguagesAdapter: JsonAdapter<List<ItemDetailsAvailableLanguages>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ItemDetailsAvailableLanguages::class.java), emptySet(), "availableLanguages")

    /**
     * The initial capacity 46 equals the result's length: 21 characters for GeneratedJsonAdapter(
     * plus 24 for CombatItemDetailsContent plus 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("CombatItemDetailsContent").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): CombatItemDetailsContent {
        reader.beginObject()
        // Every field starts as null, so a key absent from the JSON leaves its field null; if a
        // key appears twice, the later value overwrites the earlier one.
        var uid: String? = null
        var syllabus: List<CombatItemDetailsSyllabus>? = null
        var startTime: Long? = null
        var isLive: Boolean? = null
        var quizDuration: Int? = null
        var totalMarks: Int? = null
        var maxQuestions: Int? = null
        var rewards: List<CombatItemDetailsReward>? = null
        var format: List<CombatItemDetailsFormat>? = null
        var code: Int? = null
        var availableLanguages: List<ItemDetailsAvailableLanguages>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A uid given as JSON null fails here at once through unexpectedNull, which names
                // the property and the JSON key; an absent uid is caught only after the object is
                // closed.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                1 -> syllabus = nullableListOfCombatItemDetailsSyllabusAdapter.fromJson(reader)
                2 -> startTime = nullableLongAdapter.fromJson(reader)
                3 -> isLive = nullableBooleanAdapter.fromJson(reader)
                // The JSON key duration fills quizDuration, and max_question_count fills
                // maxQuestions below; toJson writes these same keys back.
                4 -> quizDuration = nullableIntAdapter.fromJson(reader)
                5 -> totalMarks = nullableIntAdapter.fromJson(reader)
                6 -> maxQuestions = nullableIntAdapter.fromJson(reader)
                7 -> rewards = nullableListOfCombatItemDetailsRewardAdapter.fromJson(reader)
                8 -> format = nullableListOfCombatItemDetailsFormatAdapter.fromJson(reader)
                9 -> code = nullableIntAdapter.fromJson(reader)
                10 -> availableLanguages = nullableListOfItemDetailsAvailableLanguagesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unrecognised key and skipValue
                    // consumes its whole value, nested content included. For
                    // {"uid":"a","extra":[1,2]} the loop therefore resumes cleanly and returns uid
                    // a with every other field null.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without uid set means the key never appeared, so missingProperty is
        // thrown; the other ten fields are passed through as read, and are null when absent.
        return CombatItemDetailsContent(
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                syllabus = syllabus,
                startTime = startTime,
                isLive = isLive,
                quizDuration = quizDuration,
                totalMarks = totalMarks,
                maxQuestions = maxQuestions,
                rewards = rewards,
                format = format,
                code = code,
                availableLanguages = availableLanguages
        )
    }

    override fun toJson(writer: JsonWriter, value: CombatItemDetailsContent?) {
        // A null value is rejected rather than written as JSON null; callers that need nulls must
        // use the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its field is null; whether those null entries appear in
        // the output depends on the writer's serializeNulls setting. Key spellings must match the
        // options table for fromJson to read them back.
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("syllabus")
        nullableListOfCombatItemDetailsSyllabusAdapter.toJson(writer, value.syllabus)
        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)
        writer.name("is_live")
        nullableBooleanAdapter.toJson(writer, value.isLive)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.quizDuration)
        writer.name("total_marks")
        nullableIntAdapter.toJson(writer, value.totalMarks)
        writer.name("max_question_count")
        nullableIntAdapter.toJson(writer, value.maxQuestions)
        writer.name("rewards")
        nullableListOfCombatItemDetailsRewardAdapter.toJson(writer, value.rewards)
        writer.name("format")
        nullableListOfCombatItemDetailsFormatAdapter.toJson(writer, value.format)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)
        writer.name("available_languages")
        nullableListOfItemDetailsAvailableLanguagesAdapter.toJson(writer, value.availableLanguages)
        writer.endObject()
    }
}
