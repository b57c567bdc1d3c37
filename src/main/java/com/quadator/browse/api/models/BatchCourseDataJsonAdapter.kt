/*
 * Converts BatchCourseData to and from JSON objects with Moshi. It maps 28 snake_case keys onto
 * the class's properties and hands each value to a per-type nested adapter obtained from the Moshi
 * instance at construction. fromJson reads keys in any order into locals and records in a bit mask
 * which keys appeared. It then builds the object through the plain constructor or, when some keys
 * were absent, through a reflectively found defaults constructor cached in constructorRef. toJson
 * writes all 28 keys in a fixed order, and the key list, the when branches, the bit positions, the
 * reflective parameter list and toJson must all stay in step.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only in the field initialisers to resolve the nested adapters once,
 * so one adapter instance serves every later read and write.
 */
public class BatchCourseDataJsonAdapter(moshi: Moshi) : JsonAdapter<BatchCourseData>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the when branch numbers
   * in fromJson and each key's mask bit; for example "uid" is index 13 and clears bit 0x00002000.
   * Inserting a key in the middle shifts every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "authors",
      "cover_photo", "cover_photo_v1", "ends_at", "is_live", "language_display", "languages",
      "name", "next_session", "starts_at", "topic_groups", "topic_group", "uid", "language", "title",
      "time_type", "trial_info", "start_date", "end_date", "goal_uid", "relative_link",
      "completed_at", "is_enrolled", "slug", "description", "state", "permalink")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  /**
   * Types.newParameterizedType builds List<Author> as a runtime Type so Moshi can resolve a list
   * adapter that reads each element with Author's adapter.
   */
  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Author::class.java), emptySet(), "authors")

  /**
   * Shared by every string-valued key (cover_photo, ends_at, name, uid, permalink and the rest),
   * since the adapter depends only on the type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPhoto")

  /**
   * Shared by is_live and is_enrolled; javaObjectType asks for the boxed Boolean so a JSON null
   * can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLive")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Language::class.java), emptySet(), "languages")

  private val nullableNextSessionAdapter: JsonAdapter<NextSession?> = moshi.adapter(NextSession::class.java,
      emptySet(), "nextSession")

  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TopicGroup::class.java), emptySet(), "topicGroups")

  private val nullableTopicGroupAdapter: JsonAdapter<TopicGroup?> = moshi.adapter(TopicGroup::class.java,
      emptySet(), "topicGroup")

  /**
   * Serves both language and state, which are read as Int?, with a JSON null giving null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language")

  /**
   * Used for both time_type and trial_info, which share the TimeAndTrialInfo type.
   */
  private val nullableTimeAndTrialInfoAdapter: JsonAdapter<TimeAndTrialInfo?> = moshi.adapter(TimeAndTrialInfo::class.java,
      emptySet(), "timeType")

  @Volatile
  private var constructorRef: Constructor<BatchCourseData>? = null

  /**
   * The capacity 37 is the exact length of the text: 21 characters of prefix, 15 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BatchCourseData").append(')') }

  /**
   * Every property starts as null, so a JSON null and an absent key leave the same local value and
   * only mask0 tells them apart: a key present with null clears its bit and passes null on, while
   * an absent key keeps its bit set so the constructor's default applies.
   */
  override fun fromJson(reader: JsonReader): BatchCourseData {
    var author: Author? = null
    var authors: List<Author>? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var endsAt: String? = null
    var isLive: Boolean? = null
    var languageDisplay: String? = null
    var languages: List<Language>? = null
    var name: String? = null
    var nextSession: NextSession? = null
    var startsAt: String? = null
    var topicGroups: List<TopicGroup>? = null
    var topicGroup: TopicGroup? = null
    var uid: String? = null
    var language: Int? = null
    var title: String? = null
    var timeType: TimeAndTrialInfo? = null
    var trialInfo: TimeAndTrialInfo? = null
    var startDate: String? = null
    var endDate: String? = null
    var goalUid: String? = null
    var relativeLink: String? = null
    var completedAt: String? = null
    var isEnrolled: Boolean? = null
    var slug: String? = null
    var description: String? = null
    var state: Int? = null
    var permalink: String? = null
    // Starts with all 32 bits set; each recognised key clears its own bit among the low 28, so the
    // top four bits are never cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value wins; clearing a bit that is already
      // clear changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          author = nullableAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          authors = nullableListOfAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          endsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          languages = nullableListOfLanguageAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          nextSession = nullableNextSessionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          topicGroup = nullableTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          language = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          timeType = nullableTimeAndTrialInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          trialInfo = nullableTimeAndTrialInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
          state = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          // permalink, index 27, clears bit 27 (0x08000000), the highest bit any key uses here.
          mask0 = mask0 and 0x08000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Only reached once hasNext reports no more keys; endObject then consumes the closing brace.
    reader.endObject()
    // Equality holds only when all 28 low bits were cleared, meaning every key appeared at least
    // once; if only "slug" (bit 24) is missing, mask0 is 0xf1000000 and the reflective branch runs
    // instead.
    if (mask0 == 0xf0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BatchCourseData(
          author = author,
          authors = authors,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          endsAt = endsAt,
          isLive = isLive,
          languageDisplay = languageDisplay,
          languages = languages,
          name = name,
          nextSession = nextSession,
          startsAt = startsAt,
          topicGroups = topicGroups,
          topicGroup = topicGroup,
          uid = uid,
          language = language,
          title = title,
          timeType = timeType,
          trialInfo = trialInfo,
          startDate = startDate,
          endDate = endDate,
          goalUid = goalUid,
          relativeLink = relativeLink,
          completedAt = completedAt,
          isEnrolled = isEnrolled,
          slug = slug,
          description = description,
          state = state,
          permalink = permalink
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BatchCourseData> = this.constructorRef ?:
          BatchCourseData::class.java.getDeclaredConstructor(Author::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, NextSession::class.java,
          String::class.java, List::class.java, TopicGroup::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, TimeAndTrialInfo::class.java,
          TimeAndTrialInfo::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup's type list mirrors the class's 28 constructor parameters in order, followed by
      // a primitive int for the mask and the marker type, so adding, removing or reordering a
      // property requires changing it and this argument list together. mask0 is passed unchanged;
      // its still-set low bits mark the parameters that take their declared defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          author,
          authors,
          coverPhoto,
          coverPhotoV1,
          endsAt,
          isLive,
          languageDisplay,
          languages,
          name,
          nextSession,
          startsAt,
          topicGroups,
          topicGroup,
          uid,
          language,
          title,
          timeType,
          trialInfo,
          startDate,
          endDate,
          goalUid,
          relativeLink,
          completedAt,
          isEnrolled,
          slug,
          description,
          state,
          permalink,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key in the fixed order below regardless of the order it was read in, passing null
   * properties to their adapters; whether those nulls reach the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BatchCourseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by exactly one value write, and the key strings repeat those in
    // options, so they must stay identical for a write then read to restore each property.
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value_.languageDisplay)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value_.languages)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value_.nextSession)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("topic_group")
    nullableTopicGroupAdapter.toJson(writer, value_.topicGroup)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    // This is the single Int key, distinct from the languages list written above.
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("time_type")
    nullableTimeAndTrialInfoAdapter.toJson(writer, value_.timeType)
    writer.name("trial_info")
    nullableTimeAndTrialInfoAdapter.toJson(writer, value_.trialInfo)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value_.completedAt)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.endObject()
  }
}
