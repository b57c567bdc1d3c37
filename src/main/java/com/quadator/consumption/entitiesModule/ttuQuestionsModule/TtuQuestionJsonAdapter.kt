/*
 * Converts TtuQuestion to and from a JSON object with seven keys, mapping the snake_case category
 * and type keys to camelCase properties. Reading collects values into locals in whatever order the
 * keys appear, skips unknown keys, and constructs the question after the closing brace. Writing
 * emits all seven keys in one fixed order. Nested answer choices go through a list adapter that
 * Moshi builds for List<Options>, so each element is handled by the adapter Moshi has for Options.
 */
package com.quadator.consumption.entitiesModule.ttuQuestionsModule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TtuQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<TtuQuestion>() {
    /**
     * Indexes 0 to 6 here are what selectName returns, and they must line up with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "uid", "rank", "content", "question_category",
            "question_type", "options", "credit"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "uid"
    )

    /**
     * One boxed-Integer adapter serves rank, both codes and credit, even though it is requested
     * under the name rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "rank"
    )

    /**
     * The parameterized List<Options> type makes Moshi supply a list adapter whose elements are
     * decoded by the Options adapter.
     */
    private val nullableListOfOptionsAdapter: JsonAdapter<List<Options>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Options::class.java
            ),
            emptySet(), "options"
        )

    /**
     * Capacity 33 is the exact length of "GeneratedJsonAdapter(TtuQuestion)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TtuQuestion").append(')')
    }

    override fun fromJson(reader: JsonReader): TtuQuestion {
        var uid: String? = null
        var rank: Int? = null
        var content: String? = null
        var questionCategory: Int? = null
        var questionType: Int? = null
        // This local shadows the options field, so the loop below must write this.options to reach
        // the name table.
        var options: List<Options>? = null
        var credit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> uid = nullableStringAdapter.fromJson(reader)
                1 -> rank = nullableIntAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> questionCategory = nullableIntAdapter.fromJson(reader)
                4 -> questionType = nullableIntAdapter.fromJson(reader)
                5 -> options = nullableListOfOptionsAdapter.fromJson(reader)
                6 -> credit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its property null, so an empty object {} yields a question with all
        // seven properties null.
        return TtuQuestion(
            uid = uid,
            rank = rank,
            content = content,
            questionCategory = questionCategory,
            questionType = questionType,
            options = options,
            credit = credit
        )
    }

    override fun toJson(writer: JsonWriter, value_: TtuQuestion?) {
        // Null input throws instead of writing null; callers who need null output wrap the adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("question_category")
        nullableIntAdapter.toJson(writer, value_.questionCategory)
        writer.name("question_type")
        nullableIntAdapter.toJson(writer, value_.questionType)
        writer.name("options")
        nullableListOfOptionsAdapter.toJson(writer, value_.options)
        writer.name("credit")
        nullableIntAdapter.toJson(writer, value_.credit)
        writer.endObject()
    }
}
