/*
 * Reads and writes QuestionResult as a JSON object through Moshi. The constructor fetches one
 * delegate adapter per distinct field type from the Moshi instance, and fields of the same type
 * share it: uid and entity_type use the string adapter, while content, comprehension and
 * solution_explanation use the Int-to-String map adapter. fromJson collects each matching key into
 * a local variable and builds the object once the whole JSON object is consumed. toJson writes all
 * ten keys in a fixed order.
 */
package com.quadator.saved.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class QuestionResultJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionResult>() {
    /**
     * The position of each name here is the index matched in fromJson's when branches, so
     * reordering or inserting a name without renumbering the branches sends values to the wrong
     * fields.
     */
    private val options =
        JsonReader.Options.of(
            "uid",
            "content",
            "answers",
            "correct_answers_list",
            "topology",
            "type",
            "entity_type",
            "topic_group",
            "comprehension",
            "solution_explanation"
        )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")
    /**
     * JSON object keys are strings, so Moshi's map adapter reads each key through the Int adapter,
     * turning {"1": "text"} into 1 to "text"; a key that is not an integer makes reading fail.
     */
    private val nullableMapOfIntStringAdapter = moshi.adapter<Map<Int, String>?>(
        Types.newParameterizedType(
            MutableMap::class.java,
            Int::class.javaObjectType,
            String::class.java
        ), emptySet(), "content"
    )
    private val nullableListOfAnswerAdapter = moshi.adapter<List<Answer>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            Answer::class.java
        ), emptySet(), "answers"
    )
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            MutableList::class.java, String::class.java
        ), emptySet(), "correctAnswers"
    )
    private val nullableTopologyAdapter =
        moshi.adapter<Topology?>(Topology::class.java, emptySet(), "topology")
    private val nullableLongAdapter =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "type")
    private val nullableTopicGroupAdapter =
        moshi.adapter<TopicGroup?>(TopicGroup::class.java, emptySet(), "topicGroup")

    override fun toString(): String = "GeneratedJsonAdapter(QuestionResult)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuestionResult {
        var _reader = reader
        _reader.beginObject()
        // Each field starts as null and stays null when its key is absent, since no key is
        // required.
        var uid: String? = null
        var content: Map<Int, String>? = null
        var answers: List<Answer>? = null
        var correctAnswers: List<String>? = null
        var topology: Topology? = null
        var type: Long? = null
        var entityType: String? = null
        var topicGroup: TopicGroup? = null
        var comprehension: Map<Int, String>? = null
        var solution: Map<Int, String>? = null
        while (_reader.hasNext()) {
            // An unknown key returns -1, and both its name and value are skipped, so extra fields
            // in the input are ignored; a key seen twice keeps its last value.
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> uid = nullableStringAdapter.fromJson(_reader)
                1 -> content = nullableMapOfIntStringAdapter.fromJson(_reader)
                2 -> answers = nullableListOfAnswerAdapter.fromJson(_reader)
                3 -> correctAnswers = nullableListOfStringAdapter.fromJson(_reader)
                4 -> topology = nullableTopologyAdapter.fromJson(_reader)
                5 -> type = nullableLongAdapter.fromJson(_reader)
                6 -> entityType = nullableStringAdapter.fromJson(_reader)
                7 -> topicGroup = nullableTopicGroupAdapter.fromJson(_reader)
                8 -> comprehension = nullableMapOfIntStringAdapter.fromJson(_reader)
                9 -> solution = nullableMapOfIntStringAdapter.fromJson(_reader)
            }
        }
        // endObject consumes the closing brace so the reader is positioned for whatever follows
        // this object.
        _reader.endObject()
        return QuestionResult(
            uid = uid,
            content = content,
            answers = answers,
            correctAnswers = correctAnswers,
            topology = topology,
            type = type,
            entityType = entityType,
            topicGroup = topicGroup,
            comprehension = comprehension,
            solution = solution
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: QuestionResult?) {
        // A null QuestionResult cannot be written here; callers that need to write null must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null entry appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("content")
        nullableMapOfIntStringAdapter.toJson(writer, value.content)
        writer.name("answers")
        nullableListOfAnswerAdapter.toJson(writer, value.answers)
        writer.name("correct_answers_list")
        nullableListOfStringAdapter.toJson(writer, value.correctAnswers)
        writer.name("topology")
        nullableTopologyAdapter.toJson(writer, value.topology)
        writer.name("type")
        nullableLongAdapter.toJson(writer, value.type)
        writer.name("entity_type")
        nullableStringAdapter.toJson(writer, value.entityType)
        writer.name("topic_group")
        nullableTopicGroupAdapter.toJson(writer, value.topicGroup)
        writer.name("comprehension")
        nullableMapOfIntStringAdapter.toJson(writer, value.comprehension)
        writer.name("solution_explanation")
        nullableMapOfIntStringAdapter.toJson(writer, value.solution)
        writer.endObject()
    }
}
