/*
 * Converts a QuestionResult to and from a JSON object by hand. The constructor asks Moshi once for
 * an adapter per value type, and fromJson and toJson pass each field's value to those adapters.
 * One String adapter serves both uid and entity_type, and one PairItem adapter serves content,
 * comprehension and solution_explanation. Reading and writing use the same snake_case keys, so
 * output read back yields the same fields, including correctAnswers under correct_answers_list and
 * solution under solution_explanation.
 */
package com.quadator.consumption.entitiesModule.saved

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.saved.session.TopicGroup

class QuestionResultJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionResult>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson; a new key needs a new branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "content", "answers",
      "correct_answers_list", "topology", "type", "entity_type", "topic_group", "comprehension",
      "solution_explanation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullablePairItemAdapter: JsonAdapter<PairItem?> = moshi.adapter(PairItem::class.java,
      emptySet(), "content")

  private val nullableListOfAnswerAdapter: JsonAdapter<List<Answer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Answer::class.java), emptySet(),
      "answers")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "correctAnswers")

  private val nullableTopologyAdapter: JsonAdapter<Topology?> = moshi.adapter(Topology::class.java,
      emptySet(), "topology")

  /**
   * The boxed Long class is requested so that a JSON null is read as a null type instead of
   * failing as a primitive would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "type")

  private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> =
      moshi.adapter(TopicGroup::class.java, emptySet(), "topicGroup")

  override fun toString(): String {
    return "GeneratedJsonAdapter(QuestionResult)"
  }

  /**
   * Every field starts null and stays null if its key is absent, and a repeated key overwrites the
   * earlier value. For {"uid":"q1","extra":[1],"type":3}, selectName gives 0, then -1 so the name
   * and the whole array are skipped, then 5, yielding uid "q1", type 3 and every other field null.
   */
  override fun fromJson(reader: JsonReader): QuestionResult {
    var uid: String? = null
    var content: PairItem? = null
    var answers: List<Answer>? = null
    var correctAnswers: List<String>? = null
    var topology: Topology? = null
    var type: Long? = null
    var entityType: String? = null
    var topicGroup: TopicGroup? = null
    var comprehension: PairItem? = null
    var solution: PairItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> content = nullablePairItemAdapter.fromJson(reader)
        2 -> answers = nullableListOfAnswerAdapter.fromJson(reader)
        3 -> correctAnswers = nullableListOfStringAdapter.fromJson(reader)
        4 -> topology = nullableTopologyAdapter.fromJson(reader)
        5 -> type = nullableLongAdapter.fromJson(reader)
        6 -> entityType = nullableStringAdapter.fromJson(reader)
        7 -> topicGroup = nullableTopicGroupAdapter.fromJson(reader)
        8 -> comprehension = nullablePairItemAdapter.fromJson(reader)
        9 -> solution = nullablePairItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just after this object, where an enclosing
    // adapter expects to continue.
    reader.endObject()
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

  /**
   * A null value throws instead of writing JSON null; nullSafe() wraps this adapter to allow it.
   * Null fields reach nullValue(), so whether their key appears depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: QuestionResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("content")
    nullablePairItemAdapter.toJson(writer, value.content)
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
    nullablePairItemAdapter.toJson(writer, value.comprehension)
    writer.name("solution_explanation")
    nullablePairItemAdapter.toJson(writer, value.solution)
    writer.endObject()
  }
}
