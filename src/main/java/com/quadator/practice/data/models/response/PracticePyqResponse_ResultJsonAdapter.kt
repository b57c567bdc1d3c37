/*
 * Maps the nine snake_case keys of a practice result JSON object to the camelCase properties of
 * PracticePyqResponse.Result and back. Three child adapters, fetched from Moshi once, do the value
 * work: one for strings, one for boxed integers and one for nested ExamData objects. Each is
 * shared by every field of its type. fromJson walks the object key by key, ignores keys it does
 * not list, leaves absent ones null and then builds the Result. toJson writes all nine keys in the
 * order of the options list.
 */
package com.quadator.practice.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PracticePyqResponse_ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PracticePyqResponse.Result>() {

    /**
     * A key's position in this list is the index selectName returns. Reordering the list without
     * reordering the when branches would store values in the wrong properties; for example,
     * "year_end" sits at 7, and branch 7 assigns yearEnd.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon_color",
        "exam_data",
        "level",
        "name",
        "question_threshold_in_practice_session",
        "total_question_count",
        "uid",
        "year_end",
        "year_start"
    )

    /**
     * Serves iconColor, name and uid; "iconColor" is only the field name it was requested under.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "iconColor"
    )

    /**
     * Nested exam data is delegated to the adapter Moshi resolves for ExamData.
     */
    private val nullableExamDataAdapter: JsonAdapter<PracticePyqResponse.ExamData?> =
        moshi.adapter(
            PracticePyqResponse.ExamData::class.java,
            emptySet(), "examData"
        )

    /**
     * This one Int adapter handles all five integer fields: level, the question threshold, the
     * total question count and both years.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "level"
    )

    /**
     * 48 equals a 21-character prefix, plus 26 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PracticePyqResponse.Result").append(')')
    }

    override fun fromJson(reader: JsonReader): PracticePyqResponse.Result {
        // Every field starts null, so a key missing from the JSON yields a null property rather
        // than an error.
        var iconColor: String? = null
        var examData: PracticePyqResponse.ExamData? = null
        var level: Int? = null
        var name: String? = null
        var questionThresholdInPracticeSession: Int? = null
        var totalQuestionCount: Int? = null
        var uid: String? = null
        var yearEnd: Int? = null
        var yearStart: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconColor = nullableStringAdapter.fromJson(reader)
                1 -> examData = nullableExamDataAdapter.fromJson(reader)
                2 -> level = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> questionThresholdInPracticeSession = nullableIntAdapter.fromJson(reader)
                5 -> totalQuestionCount = nullableIntAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> yearEnd = nullableIntAdapter.fromJson(reader)
                8 -> yearStart = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so both the name and
                    // its value must be skipped before the next key can be read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PracticePyqResponse.Result(
            iconColor = iconColor,
            examData = examData,
            level = level,
            name = name,
            questionThresholdInPracticeSession = questionThresholdInPracticeSession,
            totalQuestionCount = totalQuestionCount,
            uid = uid,
            yearEnd = yearEnd,
            yearStart = yearStart
        )
    }

    override fun toJson(writer: JsonWriter, value: PracticePyqResponse.Result?) {
        if (value == null) {
            // Null input throws; a caller that needs JSON null must use the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the options order, and each value goes through the shared adapter
        // for its type.
        writer.beginObject()
        writer.name("icon_color")
        nullableStringAdapter.toJson(writer, value.iconColor)

        writer.name("exam_data")
        nullableExamDataAdapter.toJson(writer, value.examData)

        writer.name("level")
        nullableIntAdapter.toJson(writer, value.level)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("question_threshold_in_practice_session")
        nullableIntAdapter.toJson(writer, value.questionThresholdInPracticeSession)

        writer.name("total_question_count")
        nullableIntAdapter.toJson(writer, value.totalQuestionCount)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("year_end")
        nullableIntAdapter.toJson(writer, value.yearEnd)

        writer.name("year_start")
        nullableIntAdapter.toJson(writer, value.yearStart)

        writer.endObject()
    }
}
