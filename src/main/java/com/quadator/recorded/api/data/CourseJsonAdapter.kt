/*
 * Converts Course objects to and from JSON objects with snake_case keys, using Moshi. Delegate
 * adapters are obtained from the supplied Moshi once, at construction. One String, one Int and one
 * Boolean adapter are shared by every field of that type, and separate adapters handle the nested
 * author, goal, next session and topic group list. Reading gathers each key's value into locals
 * plus a bitmask of keys seen, then calls either the primary constructor or a reflectively found
 * defaults constructor, which is looked up once and cached. Writing emits all twenty-five keys in
 * a fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CourseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Course>() {
  /**
   * The order of these names defines the indices that selectName returns, so each when branch in
   * fromJson and each mask bit is tied to a position here. Inserting or reordering a name without
   * renumbering both would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "color_code",
      "course_progress", "cover_photo", "cover_photo_v1", "ends_at", "for_subscription", "goal",
      "goal_uid", "is_enrolled", "is_live", "is_special", "item_count", "language",
      "language_display", "name", "next_session", "opens_at", "permalink", "programme_type",
      "relative_link", "starts_at", "state", "topic_groups", "uid")

  private val nullableAuthorAdapter: JsonAdapter<Course.Author?> =
      moshi.adapter(Course.Author::class.java, emptySet(), "author")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "colorCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "courseProgress")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "forSubscription")

  private val nullableGoalAdapter: JsonAdapter<Course.Goal?> =
      moshi.adapter(Course.Goal::class.java, emptySet(), "goal")

  private val nullableNextSessionAdapter: JsonAdapter<Course.NextSession?> =
      moshi.adapter(Course.NextSession::class.java, emptySet(), "nextSession")

  /**
   * Built from a parameterized List<Course.TopicGroup> type so that Moshi resolves an element
   * adapter for Course.TopicGroup and not just a raw List.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<Course.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Course.TopicGroup::class.java),
      emptySet(), "topicGroups")

  /**
   * Lazily filled cache of the defaults constructor. Volatile makes a value stored by one thread
   * visible to others, and a race on first use only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Course>? = null

  /**
   * The builder capacity of 28 is exactly the length of "GeneratedJsonAdapter(Course)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Course").append(')')
  }

  override fun fromJson(reader: JsonReader): Course? {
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
      // Starts with every bit set, and each tracked key clears bit n for its option index n, so a
      // bit still set at the end means that key never appeared. The author, goal, next_session and
      // topic_groups keys (indices 0, 7, 16 and 23) never touch the mask.
      var mask0 = -1
      // The reader must be positioned at the start of a JSON object; beginObject throws on any
      // other token, including a JSON null.
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // No mask bit is cleared here, so a missing author only leaves the local null and
              // never on its own forces the reflective constructor path.
              0 -> author = nullableAuthorAdapter.fromJson(reader)
              1 -> {
                  // An explicit JSON null still clears the bit, so the constructor receives null
                  // instead of the property's default. A repeated key simply overwrites the
                  // earlier value.
                  colorCode = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 -> {
                  courseProgress = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4.inv()
              }
              3 -> {
                  coverPhoto = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8.inv()
              }
              4 -> {
                  coverPhotoV1 = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x10.inv()
              }
              5 -> {
                  endsAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20.inv()
              }
              6 -> {
                  forSubscription = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40.inv()
              }
              7 -> goal = nullableGoalAdapter.fromJson(reader)
              8 -> {
                  goalUid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x100.inv()
              }
              9 -> {
                  isEnrolled = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x200.inv()
              }
              10 -> {
                  isLive = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x400.inv()
              }
              11 -> {
                  isSpecial = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x800.inv()
              }
              12 -> {
                  itemCount = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1000.inv()
              }
              13 -> {
                  language = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2000.inv()
              }
              14 -> {
                  languageDisplay = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x4000.inv()
              }
              15 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x8000.inv()
              }
              16 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
              17 -> {
                  opensAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x20000.inv()
              }
              18 -> {
                  permalink = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x40000.inv()
              }
              19 -> {
                  programmeType = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x80000.inv()
              }
              20 -> {
                  relativeLink = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x100000.inv()
              }
              21 -> {
                  startsAt = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x200000.inv()
              }
              22 -> {
                  state = nullableIntAdapter.fromJson(reader)
                  mask0 = mask0 and 0x400000.inv()
              }
              23 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
              24 -> {
                  uid = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x1000000.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping the value as well as the name keeps the reader aligned; otherwise the
                  // next selectName would land on a value instead of a name.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace, so an enclosing adapter can continue reading right after this
      // object.
      reader.endObject()
      // All defaultable properties were present: use the primary constructor.
      if (mask0 == 0x17eff7e.inv()) {
          // 0x17eff7e is the OR of the 21 bits cleared above, so equality with its inverse means
          // every tracked key appeared. For example, if only "uid" was missing, bit 0x1000000
          // stays set and control falls through to the reflective call below.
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
              uid = uid
          )
      }
      // Otherwise the Kotlin defaults constructor is used. It takes the 25 properties in
      // declaration order, then an int mask whose set bits mark the parameters to replace with
      // their defaults, then a marker argument.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
          // These parameter types must match that constructor exactly: nullable Int and Boolean
          // map to their boxed javaObjectType, while the mask is a primitive int. Any mismatch
          // makes getDeclaredConstructor throw NoSuchMethodException.
          localConstructor = Course::class.java.getDeclaredConstructor(
              Course.Author::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Course.Goal::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              Course.NextSession::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      }
      // Arguments follow the same order as the lookup. Locals for absent keys are passed as null
      // and replaced by defaults according to mask0, and the trailing null fills the marker slot.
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
          mask0,
          null
          )
  }

  override fun toJson(writer: JsonWriter, value_: Course?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in the same order as the options list. Each property goes through its
      // nullable adapter, so a null property becomes a JSON null value, and the writer's
      // serializeNulls setting decides whether that pair is emitted.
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
      nullableIntAdapter.toJson(writer, value_.programme_type)
      writer.name("relative_link")
      nullableStringAdapter.toJson(writer, value_.relativeLink)
      writer.name("starts_at")
      nullableStringAdapter.toJson(writer, value_.startsAt)
      writer.name("state")
      nullableIntAdapter.toJson(writer, value_.state)
      writer.name("topic_groups")
      nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.endObject()
  }
}
