/*
 * Converts SessionDetails to and from a JSON object with Moshi, mapping snake_case keys such as
 * "live_class_url" onto the Kotlin properties, with the key "name" filling title. The constructor
 * asks the given Moshi for one delegate adapter per property type, and the string and int
 * delegates are shared by several fields. fromJson walks the object key by key, gathers values
 * into local nullable variables and builds SessionDetails only after endObject. toJson hands all
 * twelve properties, null or not, to their delegates under fixed keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.plannerModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails.SessionDetails

public class PlannerItemDetails_SessionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SessionDetails>() {
  /**
   * The position of each key here is the number matched in fromJson's when, from 0 for "name" to
   * 11 for "state"; reordering this list without renumbering those branches would put values into
   * the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "rank", "author",
      "live_class_url", "video_url", "programme", "topic_group", "attachments", "group_members",
      "is_live", "seconds_before_live", "state")

  /**
   * Shared by "name", "live_class_url" and "video_url"; the last argument is only the label Moshi
   * uses in its error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Shared by "rank" and "state"; javaObjectType asks for the boxed Integer, so the nullable Int?
   * type can hold a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullablePlannerAuthorAdapter: JsonAdapter<PlannerAuthor?> =
      moshi.adapter(PlannerAuthor::class.java, emptySet(), "author")

  private val nullablePlannerProgrammeAdapter: JsonAdapter<PlannerProgramme?> =
      moshi.adapter(PlannerProgramme::class.java, emptySet(), "programme")

  private val nullablePlannerTopicGroupAdapter: JsonAdapter<PlannerTopicGroup?> =
      moshi.adapter(PlannerTopicGroup::class.java, emptySet(), "topicGroup")

  private val nullablePlannerAttachmentsAdapter: JsonAdapter<PlannerAttachments?> =
      moshi.adapter(PlannerAttachments::class.java, emptySet(), "attachments")

  /**
   * Types.newParameterizedType builds List<GroupMember>, so Moshi resolves the element type
   * instead of a raw List.
   */
  private val nullableListOfNullableGroupMemberAdapter: JsonAdapter<List<GroupMember>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupMember::class.java), emptySet(),
      "groupMembers")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLive")

  /**
   * seconds_before_live is read as a boxed Long, while rank and state use the Int delegate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "secondsBeforeLive")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PlannerItemDetails.SessionDetails").append(')') }

  public override fun fromJson(reader: JsonReader): SessionDetails {
    var title: String? = null
    var rank: Int? = null
    var author: PlannerAuthor? = null
    var liveClassUrl: String? = null
    var videoUrl: String? = null
    var programme: PlannerProgramme? = null
    var topicGroup: PlannerTopicGroup? = null
    var attachments: PlannerAttachments? = null
    var groupMembers: List<GroupMember>? = null
    var isLive: Boolean? = null
    var secondsBeforeLive: Long? = null
    var state: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed; if a key repeats
      // in one object, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> rank = nullableIntAdapter.fromJson(reader)
        2 -> author = nullablePlannerAuthorAdapter.fromJson(reader)
        3 -> liveClassUrl = nullableStringAdapter.fromJson(reader)
        4 -> videoUrl = nullableStringAdapter.fromJson(reader)
        5 -> programme = nullablePlannerProgrammeAdapter.fromJson(reader)
        6 -> topicGroup = nullablePlannerTopicGroupAdapter.fromJson(reader)
        7 -> attachments = nullablePlannerAttachmentsAdapter.fromJson(reader)
        8 -> groupMembers = nullableListOfNullableGroupMemberAdapter.fromJson(reader)
        9 -> isLive = nullableBooleanAdapter.fromJson(reader)
        10 -> secondsBeforeLive = nullableLongAdapter.fromJson(reader)
        11 -> state = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their properties null; for example
    // {"name":"Algebra","is_live":true} yields title "Algebra", isLive true and the other ten
    // properties null.
    return SessionDetails(
        title = title,
        rank = rank,
        author = author,
        liveClassUrl = liveClassUrl,
        videoUrl = videoUrl,
        programme = programme,
        topicGroup = topicGroup,
        attachments = attachments,
        groupMembers = groupMembers,
        isLive = isLive,
        secondsBeforeLive = secondsBeforeLive,
        state = state
    )
  }

  public override fun toJson(writer: JsonWriter, value: SessionDetails?) {
    if (value == null) {
      // Only the SessionDetails itself is rejected when null; its null properties still go through
      // their delegates.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // title is written under "name", the same key fromJson reads into title, so a write then read
    // keeps it.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("author")
    nullablePlannerAuthorAdapter.toJson(writer, value.author)
    writer.name("live_class_url")
    nullableStringAdapter.toJson(writer, value.liveClassUrl)
    writer.name("video_url")
    nullableStringAdapter.toJson(writer, value.videoUrl)
    writer.name("programme")
    nullablePlannerProgrammeAdapter.toJson(writer, value.programme)
    writer.name("topic_group")
    nullablePlannerTopicGroupAdapter.toJson(writer, value.topicGroup)
    writer.name("attachments")
    nullablePlannerAttachmentsAdapter.toJson(writer, value.attachments)
    writer.name("group_members")
    nullableListOfNullableGroupMemberAdapter.toJson(writer, value.groupMembers)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.name("seconds_before_live")
    nullableLongAdapter.toJson(writer, value.secondsBeforeLive)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.endObject()
  }
}
