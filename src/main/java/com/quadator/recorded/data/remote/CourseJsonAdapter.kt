/*
 * Converts Course objects to and from JSON objects through Moshi, mapping snake_case keys to the
 * Kotlin properties. fromJson matches each key against a fixed option table and hands its value to
 * a child adapter obtained from Moshi at construction. It also records in a bitmask which
 * defaultable properties were present. When all of them were seen, it calls the Course constructor
 * directly; otherwise it builds Course through a defaults constructor found by reflection and
 * cached in a volatile field, so absent keys take their Kotlin defaults. toJson writes all
 * twenty-six keys in a fixed order through the same child adapters.
 */
package com.quadator.recorded.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every child adapter is resolved from the given Moshi once, when this adapter is built; the
 * cached constructor is the only field that changes afterwards.
 */
internal class CourseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course>() {
  /**
   * selectName returns a name's position in this list, and each when branch in fromJson is keyed
   * to that position. The same index is the bit cleared in mask0 and the constructor parameter
   * position, so inserting or reordering a name means renumbering the branches and the mask
   * constants together.
   */
  private val options: JsonReader.Options = 
      JsonReader.Options.of("author", "color_code", "course_progress", "cover_photo",
      "cover_photo_v1", "ends_at", "for_subscription", "goal", "goal_uid", "is_enrolled",
      "is_live", "is_special", "item_count", "language", "language_display", "name", "next_session",
      "opens_at", "permalink", "programme_type", "relative_link", "starts_at", "state", "topic_groups",
      "uid", "is_live_class_present")

  private val nullableAuthorAdapter: JsonAdapter<Course.Author?> = moshi.adapter(Course.Author::class.java,
      emptySet(), "author")

  /**
   * One String? adapter serves every string key, such as color_code, cover_photo, ends_at, name
   * and uid; the last argument only labels the lookup in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorCode")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null comes back as null; this adapter
   * serves course_progress, item_count, language, programme_type and state.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "courseProgress")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "forSubscription")

  private val nullableGoalAdapter: JsonAdapter<Course.Goal?> = moshi.adapter(Course.Goal::class.java,
      emptySet(), "goal")

  private val nullableNextSessionAdapter: JsonAdapter<Course.NextSession?> =
      moshi.adapter(Course.NextSession::class.java, emptySet(), "nextSession")

  /**
   * Reads topic_groups as a List parameterized by Course.TopicGroup, so each element goes through
   * whatever adapter Moshi holds for that type.
   */
  private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<Course.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Course.TopicGroup::class.java), emptySet(), "topicGroups")

  @Volatile
  private var constructorRef: Constructor<Course>? = null

  /**
   * Capacity 28 is exactly the length of the result: 21 characters for the prefix, 6 for Course
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Course").append(')') }

  /**
   * Expects the reader to sit at the start of a JSON object and leaves it after the matching end.
   * Each local starts as null, so a missing key passes null unless its mask bit selects the Kotlin
   * default. A repeated key is read again, and its last value wins.
   */
  override fun fromJson(reader: JsonReader): Course {
      reader.beginObject()
      var author: Course.Author? = null
      var colorCode: String? = null
      var courseProgress: Int? = null
      var coverPhoto: String? = null
      var coverPhotoV1: String? = null
      var endsAt: String? = null
      var forSubscription: Boolean? = null
      var goal: Course.Goal? = null
      var goalUid: String? = null
      var isEnrolled: Boolean? = null
      var isLive: Boolean? = null
      var isSpecial: Boolean? = null
      var itemCount: Int? = null
      var language: Int? = null
      var languageDisplay: String? = null
      var name: String? = null
      var nextSession: Course.NextSession? = null
      var opensAt: String? = null
      var permalink: String? = null
      var programmeType: Int? = null
      var relativeLink: String? = null
      var startsAt: String? = null
      var state: Int? = null
      var topicGroups: List<Course.TopicGroup>? = null
      var uid: String? = null
      var isLiveClassPresent: Boolean? = null
      // All 32 bits start set. Each branch for a defaultable property clears the bit at its
      // parameter index, so a bit still set after the loop marks an absent key. author, goal,
      // next_session and topic_groups never clear a bit (indices 0, 7, 16 and 23).
      var mask0 = -1
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            author = nullableAuthorAdapter.fromJson(reader)
          }
          1 -> {
            colorCode = nullableStringAdapter.fromJson(reader)
            // Clears bit 1. A key present with a JSON null still clears it, so colorCode becomes
            // null rather than its default.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
            courseProgress = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
            coverPhoto = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
            coverPhotoV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
            endsAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
            forSubscription = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
            goal = nullableGoalAdapter.fromJson(reader)
          }
          8 -> {
            goalUid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
          }
          9 -> {
            isEnrolled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffdff.toInt()
          }
          10 -> {
            isLive = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
          }
          11 -> {
            isSpecial = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
          }
          12 -> {
            itemCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
          }
          13 -> {
            language = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
          }
          14 -> {
            languageDisplay = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffbfff.toInt()
          }
          15 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffff7fff.toInt()
          }
          16 -> {
            nextSession = nullableNextSessionAdapter.fromJson(reader)
          }
          17 -> {
            opensAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
          }
          18 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
          }
          19 -> {
            programmeType = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfff7ffff.toInt()
          }
          20 -> {
            relativeLink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffefffff.toInt()
          }
          21 -> {
            startsAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
          }
          22 -> {
            state = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffbfffff.toInt()
          }
          23 -> {
            topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          }
          24 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfeffffff.toInt()
          }
          25 -> {
            isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfdffffff.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipName and skipValue discard both the key and its whole value, including nested
            // objects or arrays, so keys outside the option list do not fail the parse.
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The constant keeps bits 0, 7, 16 and 23 plus the unused bits 26 to 31 set, with all others
      // clear, so equality means every defaultable key appeared. Example: a body missing only
      // color_code leaves bit 1 set, mask0 becomes 0xfc810083, the test fails and the defaults
      // path runs.
      if (mask0 == 0xfc810081.toInt()) {
        @Suppress("UNCHECKED_CAST")
        return Course(
          author = author,
          colorCode = colorCode,
          courseProgress = courseProgress,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          endsAt = endsAt,
          forSubscription = forSubscription,
          goal = goal,
          goalUid = goalUid,
          isEnrolled = isEnrolled,
          isLive = isLive,
          isSpecial = isSpecial,
          itemCount = itemCount,
          language = language,
          languageDisplay = languageDisplay,
          name = name,
          nextSession = nextSession,
          opensAt = opensAt,
          permalink = permalink,
          programme_type = programmeType,
          relativeLink = relativeLink,
          startsAt = startsAt,
          state = state,
          topicGroups = topicGroups,
          uid = uid,
          isLiveClassPresent = isLiveClassPresent
        )
      } else {
        // Looks up Kotlin's defaults constructor: the 26 property types in order, then an int mask
        // and the DefaultConstructorMarker class. The boxed javaObjectType classes match the
        // nullable parameters; any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        val localConstructor: Constructor<Course> = this.constructorRef ?:
            Course::class.java.getDeclaredConstructor(Course.Author::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Course.Goal::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
            String::class.java, Course.NextSession::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
            List::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For each parameter whose mask bit is still set, the constructor uses that parameter's
        // default in place of the value passed; the trailing null fills the marker slot. An
        // exception thrown while constructing Course arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
          author,
          colorCode,
          courseProgress,
          coverPhoto,
          coverPhotoV1,
          endsAt,
          forSubscription,
          goal,
          goalUid,
          isEnrolled,
          isLive,
          isSpecial,
          itemCount,
          language,
          languageDisplay,
          name,
          nextSession,
          opensAt,
          permalink,
          programmeType,
          relativeLink,
          startsAt,
          state,
          topicGroups,
          uid,
          isLiveClassPresent,
          mask0,
          null
        )
      }
    }

  /**
   * Writes one object with keys in option order. A null Course is rejected, while null properties
   * go to the child adapters; whether their keys appear then depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Course?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("color_code")
    nullableStringAdapter.toJson(writer, value_.colorCode)
    writer.name("course_progress")
    nullableIntAdapter.toJson(writer, value_.courseProgress)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.name("for_subscription")
    nullableBooleanAdapter.toJson(writer, value_.forSubscription)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value_.goalUid)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value_.isSpecial)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value_.itemCount)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value_.languageDisplay)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value_.nextSession)
    writer.name("opens_at")
    nullableStringAdapter.toJson(writer, value_.opensAt)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("programme_type")
    // Here the property keeps the snake_case name programme_type, and fromJson passes its local
    // programmeType to that same parameter.
    nullableIntAdapter.toJson(writer, value_.programme_type)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("is_live_class_present")
    nullableBooleanAdapter.toJson(writer, value_.isLiveClassPresent)
    writer.endObject()
  }
}
