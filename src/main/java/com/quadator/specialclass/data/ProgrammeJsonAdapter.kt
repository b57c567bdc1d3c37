/*
 * Converts Programme to and from a JSON object with Moshi, mapping seven snake_case keys to
 * fields. Strings, the enrollment boolean, the TopicGroup list and the nested NextSession are each
 * handled by an adapter resolved once from Moshi at construction. fromJson fills locals key by key
 * and builds the object at the end, and toJson writes all seven keys in a fixed order.
 */
package com.quadator.specialclass.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProgrammeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Programme>() {
  /**
   * Positions here drive the when branches in fromJson; "next_session" at index 6 must stay paired
   * with branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "is_enrolled",
      "topic_groups", "starts_at", "ends_at", "next_session")

  /**
   * This one adapter serves name, uid, starts_at and ends_at.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * The boxed Boolean type lets a JSON null or missing key leave isEnrolled as null instead of
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

  /**
   * The parameterized List<TopicGroup> type lets Moshi pick an element adapter for each array
   * entry.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(),
      "topicGroups")

  /**
   * Nested objects are delegated, so next_session is parsed by whatever adapter Moshi has for
   * NextSession.
   */
  private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
      moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Programme").append(')') }

  /**
   * Missing keys stay null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Programme {
    var name: String? = null
    var uid: String? = null
    var isEnrolled: Boolean? = null
    var topicGroups: List<TopicGroup>? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var nextSession: NextSession? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
        3 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
        4 -> startsAt = nullableStringAdapter.fromJson(reader)
        5 -> endsAt = nullableStringAdapter.fromJson(reader)
        6 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well so an unknown nested object or array doesn't
          // desynchronize the loop.
          reader.skipValue()
        }
      }
    }
    // Closes the object so the reader sits after it for whoever called this adapter.
    reader.endObject()
    return Programme(
        name = name,
        uid = uid,
        isEnrolled = isEnrolled,
        topicGroups = topicGroups,
        startsAt = startsAt,
        endsAt = endsAt,
        nextSession = nextSession
    )
  }

  /**
   * A null Programme throws instead of writing null, while its null fields are written through
   * their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Programme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value_.nextSession)
    writer.endObject()
  }
}
