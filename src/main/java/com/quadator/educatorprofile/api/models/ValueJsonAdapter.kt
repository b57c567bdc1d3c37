/*
 * Converts between JSON objects with snake_case keys and Value instances for Moshi. One delegate
 * adapter per property type is fetched from Moshi when this adapter is built, and it is reused for
 * every field of that type when reading and when writing. Reading walks the object once and
 * matches each key by its index in a fixed option table. A bitmask records which keys were seen
 * and decides whether Value is built through its plain constructor or through a reflective
 * defaults constructor that is looked up once and cached. Writing emits all thirty keys in that
 * same table order.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve many reads and writes.
 */
class ValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Value>() {
  /**
   * selectName returns a name's position in this list. fromJson's when branches and mask bits are
   * keyed to those positions, so reordering or inserting a name means renumbering both. The 30
   * names use bits 0 through 29 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("test_series_count",
      "intro_video", "trial_info", "updated_at", "completed_at", "lessons_count", "tag",
      "batch_template", "uid", "time_type", "goal", "highlights", "languages", "state",
      "cover_photo_v1", "quizzes_count", "channel", "description", "cover_photo", "authors",
      "all_topics_covered", "slug", "permalink", "name", "created_at", "is_enrolled", "batch_type",
      "starts_at", "ends_at", "topic_groups")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null, not the
   * primitive int one. This one instance serves test_series_count, lessons_count, state,
   * quizzes_count and batch_type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "testSeriesCount")

  /**
   * The name passed here is introVideo, but this one instance serves all fourteen String
   * properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "introVideo")

  private val nullableTrialInfoAdapter: JsonAdapter<TrialInfo?> =
      moshi.adapter(TrialInfo::class.java, emptySet(), "trialInfo")

  /**
   * The list is requested as a parameterized List<Tag> type so that Moshi resolves the element
   * adapter for Tag. Languages, authors and topic_groups follow the same pattern.
   */
  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(),
      "tag")

  private val nullableBatchTemplateAdapter: JsonAdapter<BatchTemplate?> =
      moshi.adapter(BatchTemplate::class.java, emptySet(), "batchTemplate")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> =
      moshi.adapter(TimeType::class.java, emptySet(), "timeType")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableListOfLanguagesAdapter: JsonAdapter<List<Languages>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Languages::class.java),
      emptySet(), "languages")

  private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
      emptySet(), "channel")

  private val nullableListOfAuthorsAdapter: JsonAdapter<List<Authors>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Authors::class.java),
      emptySet(), "authors")

  /**
   * Boxed Boolean so that JSON null is accepted; it is shared by all_topics_covered and
   * is_enrolled.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

  private val nullableListOfTopicGroupsAdapter: JsonAdapter<List<TopicGroups>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroups::class.java),
      emptySet(), "topicGroups")

  @Volatile
  private var constructorRef: Constructor<Value>? = null

  /**
   * The capacity of 27 is the exact result length: 21 characters for the prefix, 5 for Value and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Value").append(')') }

  /**
   * Every local starts as null and is overwritten only when its key appears. Keys that never
   * appear are later left to Value's own defaults.
   */
  override fun fromJson(reader: JsonReader): Value {
    var testSeriesCount: Int? = null
    var introVideo: String? = null
    var trialInfo: TrialInfo? = null
    var updatedAt: String? = null
    var completedAt: String? = null
    var lessonsCount: Int? = null
    var tag: List<Tag>? = null
    var batchTemplate: BatchTemplate? = null
    var uid: String? = null
    var timeType: TimeType? = null
    var goal: Goal? = null
    var highlights: String? = null
    var languages: List<Languages>? = null
    var state: Int? = null
    var coverPhotoV1: String? = null
    var quizzesCount: Int? = null
    var channel: Channel? = null
    var description: String? = null
    var coverPhoto: String? = null
    var authors: List<Authors>? = null
    var allTopicsCovered: Boolean? = null
    var slug: String? = null
    var permalink: String? = null
    var name: String? = null
    var createdAt: String? = null
    var isEnrolled: Boolean? = null
    var batchType: Int? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var topicGroups: List<TopicGroups>? = null
    // mask0 starts with all 32 bits set, and reading the key at option index i clears bit i. Bits
    // 30 and 31 are never cleared, so an object with every key ends at 0xC0000000.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice. The later value wins, and its bit is simply
      // cleared again.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null stores null and still clears the bit. A present null therefore
            // reaches Value as null instead of being replaced by a default.
            testSeriesCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            introVideo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            trialInfo = nullableTrialInfoAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            updatedAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            completedAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            lessonsCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            tag = nullableListOfTagAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            batchTemplate = nullableBatchTemplateAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
            uid = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
            timeType = nullableTimeTypeAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
            goal = nullableGoalAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
            highlights = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
            languages = nullableListOfLanguagesAdapter.fromJson(reader)
            mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
            state = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
            coverPhotoV1 = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
            quizzesCount = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
            channel = nullableChannelAdapter.fromJson(reader)
            mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
            coverPhoto = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
            authors = nullableListOfAuthorsAdapter.fromJson(reader)
            mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
            allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00200000.inv()
        }
        22 -> {
            permalink = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00400000.inv()
        }
        23 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00800000.inv()
        }
        24 -> {
            createdAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x01000000.inv()
        }
        25 -> {
            isEnrolled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x02000000.inv()
        }
        26 -> {
            batchType = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x04000000.inv()
        }
        27 -> {
            startsAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x08000000.inv()
        }
        28 -> {
            endsAt = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
            topicGroups = nullableListOfTopicGroupsAdapter.fromJson(reader)
            mask0 = mask0 and 0x20000000.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // An unrecognized key is discarded together with its whole value, including nested
            // objects or arrays, so extra fields do not fail the parse.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when all thirty keys were present. Every argument is then known, so the
    // plain constructor is called without reflection.
    if (mask0 == 0xc0000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Value(
          testSeriesCount = testSeriesCount,
          introVideo = introVideo,
          trialInfo = trialInfo,
          updatedAt = updatedAt,
          completedAt = completedAt,
          lessonsCount = lessonsCount,
          tag = tag,
          batchTemplate = batchTemplate,
          uid = uid,
          timeType = timeType,
          goal = goal,
          highlights = highlights,
          languages = languages,
          state = state,
          coverPhotoV1 = coverPhotoV1,
          quizzesCount = quizzesCount,
          channel = channel,
          description = description,
          coverPhoto = coverPhoto,
          authors = authors,
          allTopicsCovered = allTopicsCovered,
          slug = slug,
          permalink = permalink,
          name = name,
          createdAt = createdAt,
          isEnrolled = isEnrolled,
          batchType = batchType,
          startsAt = startsAt,
          endsAt = endsAt,
          topicGroups = topicGroups
      )
    }
    // Some fields are missing: use the synthetic defaults constructor, looked up once and cached
    val localConstructor: Constructor<Value> = this.constructorRef ?: Value::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, TrialInfo::class.java, String::class.java, String::class.java, Int::class.javaObjectType, MutableList::class.java, BatchTemplate::class.java, String::class.java, TimeType::class.java, Goal::class.java, String::class.java, MutableList::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Channel::class.java, String::class.java, String::class.java, MutableList::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, MutableList::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The defaults constructor uses the mask to decide which arguments to ignore. For example, if
    // only uid (index 8) was missing, mask0 is 0xC0000100; set bit 8 makes Value use its default
    // for uid, and the other 29 values pass through. The looked-up parameter types must match
    // Value's constructor in order, followed by Int for the mask and the marker type. MutableList
    // and List both map to java.util.List, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        testSeriesCount,
        introVideo,
        trialInfo,
        updatedAt,
        completedAt,
        lessonsCount,
        tag,
        batchTemplate,
        uid,
        timeType,
        goal,
        highlights,
        languages,
        state,
        coverPhotoV1,
        quizzesCount,
        channel,
        description,
        coverPhoto,
        authors,
        allTopicsCovered,
        slug,
        permalink,
        name,
        createdAt,
        isEnrolled,
        batchType,
        startsAt,
        endsAt,
        topicGroups,
        mask0,
        null
    )
  }

  /**
   * Only a null Value itself is rejected. Null properties are written through their nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a name followed by a null value appears in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("test_series_count")
    nullableIntAdapter.toJson(writer, value_.testSeriesCount)
    writer.name("intro_video")
    nullableStringAdapter.toJson(writer, value_.introVideo)
    writer.name("trial_info")
    nullableTrialInfoAdapter.toJson(writer, value_.trialInfo)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value_.completedAt)
    writer.name("lessons_count")
    nullableIntAdapter.toJson(writer, value_.lessonsCount)
    writer.name("tag")
    // Nested lists and objects are handed whole to their adapters, which write their own arrays or
    // objects between this name and the next.
    nullableListOfTagAdapter.toJson(writer, value_.tag)
    writer.name("batch_template")
    nullableBatchTemplateAdapter.toJson(writer, value_.batchTemplate)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value_.timeType)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("highlights")
    nullableStringAdapter.toJson(writer, value_.highlights)
    writer.name("languages")
    nullableListOfLanguagesAdapter.toJson(writer, value_.languages)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("quizzes_count")
    nullableIntAdapter.toJson(writer, value_.quizzesCount)
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value_.channel)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("authors")
    nullableListOfAuthorsAdapter.toJson(writer, value_.authors)
    writer.name("all_topics_covered")
    nullableBooleanAdapter.toJson(writer, value_.allTopicsCovered)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("batch_type")
    nullableIntAdapter.toJson(writer, value_.batchType)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.name("topic_groups")
    nullableListOfTopicGroupsAdapter.toJson(writer, value_.topicGroups)
    // Ends the object that beginObject opened above.
    writer.endObject()
  }
}
