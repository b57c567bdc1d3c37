/*
 * Converts QuizDetails to and from a JSON object using Moshi's streaming reader and writer. The
 * constructor gets one adapter per value type from the given Moshi instance, and fromJson and
 * toJson reuse it for every field of that type. Reading matches each key against options by index,
 * keeps the values in local variables and builds the object after the closing brace. Writing emits
 * the seven names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class QuizDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<QuizDetails>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must use the same order; for example, "questions" is index 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("available_languages", "duration", "max_question_count", "questions", "section", "title", "uid")

    private val nullableListOfAvailableLanguageAdapter: JsonAdapter<List<AvailableLanguage>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            AvailableLanguage::class.java
        ), emptySet(), "available_languages")

    /**
     * All four Int fields share this adapter; the name passed here only labels the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): QuizDetails {
        var available_languages: List<AvailableLanguage>? = null
        var duration: Int? = null
        var max_question_count: Int? = null
        var questions: Int? = null
        var section: Int? = null
        var title: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one, and a
            // key that never appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> available_languages = nullableListOfAvailableLanguageAdapter.fromJson(reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> max_question_count = nullableIntAdapter.fromJson(reader)
                3 -> questions = nullableIntAdapter.fromJson(reader)
                4 -> section = nullableIntAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuizDetails(available_languages,duration,max_question_count,questions,section,title,uid)
    }

    /**
     * Every key is written even when its value is null; whether those nulls reach the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value_: QuizDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_languages")
        nullableListOfAvailableLanguageAdapter.toJson(writer, value_.available_languages)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("max_question_count")
        nullableIntAdapter.toJson(writer, value_.max_question_count)
        writer.name("questions")
        nullableIntAdapter.toJson(writer, value_.questions)
        writer.name("section")
        nullableIntAdapter.toJson(writer, value_.section)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuizDetails)"
}
