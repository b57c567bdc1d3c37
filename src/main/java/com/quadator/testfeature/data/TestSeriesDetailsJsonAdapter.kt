/*
 * Converts TestSeriesDetails to and from JSON objects with Moshi, mapping snake_case keys onto the
 * properties. fromJson reads the keys in any order and matches each one against the options table
 * by index. It hands each value to one of the per-type adapters, which are built once in the
 * constructor and shared across calls, and builds the object after the closing brace. Every
 * property is nullable, so an absent key just leaves its property null and no key is required.
 * toJson writes all 27 keys in the same fixed order as the options table.
 */
package com.quadator.testfeature.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.testseriesmodel.Author
import com.quadator.consumption.entitiesModule.testseriesmodel.TestSeriesFullScheduleListResponse.Schedule

class TestSeriesDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TestSeriesDetails>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson rely on it. Inserting a name in the middle shifts every later branch. For example,
   * "quiz_count" is index 6 and fills testCount, so the JSON key and the property name differ.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("programme_subtype",
      "starts_at", "ends_at", "name", "cover_photo", "authors", "quiz_count", "frequency",
      "class_count", "available_languages", "languages", "description", "schedule",
      "programme_syllabus", "featured_item", "user_count", "brochure", "state", "uid", "slug",
      "relative_link", "is_iconic", "is_special", "goal_uid", "permalink", "goal", "is_sellable")

  /**
   * The third argument only labels lookup errors. This single boxed Int adapter is shared by
   * programme_subtype, quiz_count, class_count, user_count and state.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "programmeSubType")

  /**
   * Shared by every string-valued key. The "startsAt" label is only the first user's name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startsAt")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  private val nullableListOfTestSeriesLanguageAdapter: JsonAdapter<List<TestSeriesLanguage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TestSeriesLanguage::class.java),
      emptySet(), "availableLanguages")

  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "languages")

  private val nullableTestSeriesDetailScheduleAdapter: JsonAdapter<TestSeriesDetailSchedule?> =
      moshi.adapter(TestSeriesDetailSchedule::class.java, emptySet(), "schedule")

  private val nullableListOfTestSeriesSubjectAdapter: JsonAdapter<List<TestSeriesSubject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TestSeriesSubject::class.java),
      emptySet(), "syllabus")

  /**
   * featured_item is decoded as the imported nested Schedule type, not the
   * TestSeriesDetailSchedule used for the "schedule" key.
   */
  private val nullableScheduleAdapter: JsonAdapter<Schedule?> = moshi.adapter(Schedule::class.java,
      emptySet(), "featuredItem")

  /**
   * The boxed Boolean class is used so a JSON null can be held as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isIconic")

  private val nullableTestSeriesGoalAdapter: JsonAdapter<TestSeriesGoal?> =
      moshi.adapter(TestSeriesGoal::class.java, emptySet(), "goal")

  /**
   * The capacity 39 is the exact length of the text built: 21 for the prefix, 17 for
   * "TestSeriesDetails" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TestSeriesDetails").append(')') }

  /**
   * The reader must be positioned at the start of a JSON object, or beginObject throws. All locals
   * start as null, so keys missing from the input stay null in the result.
   */
  override fun fromJson(reader: JsonReader): TestSeriesDetails {
    reader.beginObject()
    var programmeSubType: Int? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var name: String? = null
    var coverPhoto: String? = null
    var authors: List<Author>? = null
    var testCount: Int? = null
    var frequency: String? = null
    var classCount: Int? = null
    var availableLanguages: List<TestSeriesLanguage>? = null
    var languages: List<Int>? = null
    var description: String? = null
    var schedule: TestSeriesDetailSchedule? = null
    var syllabus: List<TestSeriesSubject>? = null
    var featuredItem: Schedule? = null
    var userCount: Int? = null
    var brochure: String? = null
    var state: Int? = null
    var uid: String? = null
    var slug: String? = null
    var relativeLink: String? = null
    var isIconic: Boolean? = null
    var isSpecial: Boolean? = null
    var goalUid: String? = null
    var permalink: String? = null
    var goal: TestSeriesGoal? = null
    var isSellable: Boolean? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while(reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed.
      when(reader.selectName(options)) {
        0 -> programmeSubType = nullableIntAdapter.fromJson(reader)
        1 -> startsAt = nullableStringAdapter.fromJson(reader)
        2 -> endsAt = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        5 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        // The JSON key quiz_count is stored as testCount.
        6 -> testCount = nullableIntAdapter.fromJson(reader)
        7 -> frequency = nullableStringAdapter.fromJson(reader)
        8 -> classCount = nullableIntAdapter.fromJson(reader)
        9 -> availableLanguages = nullableListOfTestSeriesLanguageAdapter.fromJson(reader)
        10 -> languages = nullableListOfIntAdapter.fromJson(reader)
        11 -> description = nullableStringAdapter.fromJson(reader)
        12 -> schedule = nullableTestSeriesDetailScheduleAdapter.fromJson(reader)
        // The JSON key programme_syllabus is stored as syllabus.
        13 -> syllabus = nullableListOfTestSeriesSubjectAdapter.fromJson(reader)
        14 -> featuredItem = nullableScheduleAdapter.fromJson(reader)
        15 -> userCount = nullableIntAdapter.fromJson(reader)
        16 -> brochure = nullableStringAdapter.fromJson(reader)
        17 -> state = nullableIntAdapter.fromJson(reader)
        18 -> uid = nullableStringAdapter.fromJson(reader)
        19 -> slug = nullableStringAdapter.fromJson(reader)
        20 -> relativeLink = nullableStringAdapter.fromJson(reader)
        21 -> isIconic = nullableBooleanAdapter.fromJson(reader)
        22 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        23 -> goalUid = nullableStringAdapter.fromJson(reader)
        24 -> permalink = nullableStringAdapter.fromJson(reader)
        25 -> goal = nullableTestSeriesGoalAdapter.fromJson(reader)
        26 -> isSellable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // An unknown key must have both its name and its value consumed, or the next hasNext and
          // selectName calls would read out of step. Skipping both means extra server fields are
          // ignored rather than causing a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the caller's reader is left just past this object.
    reader.endObject()
    // There are no missing-value checks, because every constructor parameter accepts null.
    return TestSeriesDetails(
        programmeSubType = programmeSubType,
        startsAt = startsAt,
        endsAt = endsAt,
        name = name,
        coverPhoto = coverPhoto,
        authors = authors,
        testCount = testCount,
        frequency = frequency,
        classCount = classCount,
        availableLanguages = availableLanguages,
        languages = languages,
        description = description,
        schedule = schedule,
        syllabus = syllabus,
        featuredItem = featuredItem,
        userCount = userCount,
        brochure = brochure,
        state = state,
        uid = uid,
        slug = slug,
        relativeLink = relativeLink,
        isIconic = isIconic,
        isSpecial = isSpecial,
        goalUid = goalUid,
        permalink = permalink,
        goal = goal,
        isSellable = isSellable
    )
  }

  /**
   * A null value is rejected; wrapping the adapter with nullSafe() writes a JSON null instead.
   * Each key is written even when its value is null. Whether that null appears in the output or is
   * dropped follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, `value`: TestSeriesDetails?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // These key strings must match the options table so that output read back through fromJson
    // fills the same properties.
    writer.beginObject()
    writer.name("programme_subtype")
    nullableIntAdapter.toJson(writer, `value`.programmeSubType)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, `value`.startsAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, `value`.endsAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, `value`.name)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, `value`.coverPhoto)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, `value`.authors)
    writer.name("quiz_count")
    nullableIntAdapter.toJson(writer, `value`.testCount)
    writer.name("frequency")
    nullableStringAdapter.toJson(writer, `value`.frequency)
    writer.name("class_count")
    nullableIntAdapter.toJson(writer, `value`.classCount)
    writer.name("available_languages")
    nullableListOfTestSeriesLanguageAdapter.toJson(writer, `value`.availableLanguages)
    writer.name("languages")
    nullableListOfIntAdapter.toJson(writer, `value`.languages)
    writer.name("description")
    nullableStringAdapter.toJson(writer, `value`.description)
    writer.name("schedule")
    nullableTestSeriesDetailScheduleAdapter.toJson(writer, `value`.schedule)
    writer.name("programme_syllabus")
    nullableListOfTestSeriesSubjectAdapter.toJson(writer, `value`.syllabus)
    writer.name("featured_item")
    nullableScheduleAdapter.toJson(writer, `value`.featuredItem)
    writer.name("user_count")
    nullableIntAdapter.toJson(writer, `value`.userCount)
    writer.name("brochure")
    nullableStringAdapter.toJson(writer, `value`.brochure)
    writer.name("state")
    nullableIntAdapter.toJson(writer, `value`.state)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, `value`.uid)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, `value`.slug)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, `value`.relativeLink)
    writer.name("is_iconic")
    nullableBooleanAdapter.toJson(writer, `value`.isIconic)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, `value`.isSpecial)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, `value`.goalUid)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, `value`.permalink)
    writer.name("goal")
    nullableTestSeriesGoalAdapter.toJson(writer, `value`.goal)
    writer.name("is_sellable")
    nullableBooleanAdapter.toJson(writer, `value`.isSellable)
    writer.endObject()
  }
}
