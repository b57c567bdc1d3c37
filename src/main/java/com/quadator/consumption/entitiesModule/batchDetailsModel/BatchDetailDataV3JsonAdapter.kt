/*
 * Converts between JSON objects and BatchDetailDataV3 with Moshi, mapping each snake_case key to
 * one constructor argument. fromJson matches each key by its position in options, hands the value
 * to a child adapter for that type, skips unknown keys, and records in a bitmask whether
 * batch_type and tag were seen. If both were seen it calls the constructor directly. Otherwise it
 * finds the constructor that fills in default values once by reflection, caches it in
 * constructorRef, and passes the mask so that only the missing ones take their defaults. toJson
 * writes all 43 keys back in the same order with the same child adapters.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData.Subject
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchDetailData.Tag
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while the fields below are set up, to look up each child adapter
 * once; after that, the cached constructor is the only state that changes.
 */
class BatchDetailDataV3JsonAdapter(moshi: Moshi) : JsonAdapter<BatchDetailDataV3>() {
  /**
   * Starts null and is filled on the first fromJson call that lacks batch_type or tag. Volatile
   * makes a stored reference visible to other threads; two threads racing may both look it up, and
   * each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BatchDetailDataV3>? = null

  /**
   * selectName returns the index of a key in this list, so the order here must match the numbered
   * branches in fromJson: uid is 0, batch_type 23, tag 24 and channel 42. Inserting or reordering
   * a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name",
      "description", "goal", "batch_template", "starts_at", "completed_at", "state", "intro_video",
      "created_at", "updated_at", "test_series_count", "topic_groups", "authors", "languages",
      "all_topics_covered", "slug", "permalink", "cover_photo", "quizzes_count", "lessons_count",
      "insights", "time_type", "batch_type", "tag", "cover_photo_v1", "cover_photo_v2",
      "is_sellable", "subjects", "brochure", "number_of_live_classes",
      "number_of_recorded_classes", "number_of_mock_tests", "number_of_practice",
      "class_frequency_type", "mock_test_frequency_type", "syllabus_tag", "content_type_id",
      "content_type", "educator_type", "is_store_exclusive", "additional_features", "channel")

  /**
   * The last argument is the property name Moshi puts in error messages. This one adapter is
   * shared by every String property, not just uid, and the other adapters below are shared the
   * same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java, emptySet(), "goal")

  private val nullableBatchTemplateAdapter: JsonAdapter<BatchTemplate?> = moshi.adapter<BatchTemplate?>(BatchTemplate::class.java, emptySet(), "batchTemplate")

  /**
   * Boxed Int so that a JSON null or a missing key can be held as null. state, batch_type, the
   * number_of_* counts, content_type_id and educator_type all read through this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "state")

  /**
   * Long rather than Int for the three count keys (test_series_count, quizzes_count,
   * lessons_count), so values above Int range still parse.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "testSeriesCount")

  /**
   * List adapters need a parameterized type built by Types.newParameterizedType so that Moshi
   * knows the element type; List::class.java alone would lose it.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> = moshi.adapter<List<TopicGroup>?>(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(), "topicGroups")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> = moshi.adapter<List<Author>?>(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(), "authors")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> = moshi.adapter<List<Language>?>(Types.newParameterizedType(List::class.java, Language::class.java), emptySet(), "languages")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

  private val nullableInsightsAdapter: JsonAdapter<Insights?> = moshi.adapter<Insights?>(Insights::class.java, emptySet(), "insights")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> = moshi.adapter<TimeType?>(TimeType::class.java, emptySet(), "timeType")

  private val nullableListOfTagAdapter: JsonAdapter<List<Tag>?> = moshi.adapter<List<Tag>?>(Types.newParameterizedType(List::class.java, Tag::class.java), emptySet(), "tag")

  private val nullableListOfSubjectAdapter: JsonAdapter<List<Subject>?> = moshi.adapter<List<Subject>?>(Types.newParameterizedType(List::class.java, Subject::class.java), emptySet(), "subjects")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.javaObjectType), emptySet(), "additionalFeatures")

  private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter<Channel?>(Channel::class.java, emptySet(), "channel")

  /**
   * The capacity 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 17 for "BatchDetailDataV3" and 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BatchDetailDataV3").append(')') }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and a key that
   * never appears leaves its local null.
   */
  override fun fromJson(reader: JsonReader): BatchDetailDataV3 {
    // Bits of properties with default values are cleared once read from the JSON
    var mask0 = -1
    // Null here becomes a null constructor argument, except for batchType and tag, whose missing
    // case is handled through mask0.
    var uid: String? = null
    var name: String? = null
    var description: String? = null
    var goal: Goal? = null
    var batchTemplate: BatchTemplate? = null
    var startsAt: String? = null
    var completedAt: String? = null
    var state: Int? = null
    var introVideo: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var testSeriesCount: Long? = null
    var topicGroups: List<TopicGroup>? = null
    var authors: List<Author>? = null
    var languages: List<Language>? = null
    var allTopicsCovered: Boolean? = null
    var slug: String? = null
    var permalink: String? = null
    var coverPhoto: String? = null
    var quizzesCount: Long? = null
    var lessonsCount: Long? = null
    var insights: Insights? = null
    var timeType: TimeType? = null
    var batchType: Int? = null
    var tag: List<Tag>? = null
    var coverPhotoV1: String? = null
    var coverPhotoV2: String? = null
    var isSellable: Boolean? = null
    var subjects: List<Subject>? = null
    var brochure: String? = null
    var numberOfLiveClasses: Int? = null
    var numberOfRecordedClasses: Int? = null
    var numberOfMockTests: Int? = null
    var numberOfPractice: Int? = null
    var classFrequencyType: String? = null
    var mockTestFrequencyType: String? = null
    var syllabusTag: String? = null
    var contentTypeId: Int? = null
    var contentType: String? = null
    var educatorType: Int? = null
    var isStoreExclusive: Boolean? = null
    var additionalFeatures: List<String>? = null
    var channel: Channel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index comes from options; -1 means the key is not in the list.
      when (reader.selectName(options)) {
        // The child adapters return null for a JSON null, so an explicit null and a missing key
        // end up the same for every property except the two tracked in mask0.
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> goal = nullableGoalAdapter.fromJson(reader)
        4 -> batchTemplate = nullableBatchTemplateAdapter.fromJson(reader)
        5 -> startsAt = nullableStringAdapter.fromJson(reader)
        6 -> completedAt = nullableStringAdapter.fromJson(reader)
        7 -> state = nullableIntAdapter.fromJson(reader)
        8 -> introVideo = nullableStringAdapter.fromJson(reader)
        9 -> createdAt = nullableStringAdapter.fromJson(reader)
        10 -> updatedAt = nullableStringAdapter.fromJson(reader)
        11 -> testSeriesCount = nullableLongAdapter.fromJson(reader)
        12 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
        13 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        14 -> languages = nullableListOfLanguageAdapter.fromJson(reader)
        15 -> allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
        16 -> slug = nullableStringAdapter.fromJson(reader)
        17 -> permalink = nullableStringAdapter.fromJson(reader)
        18 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        19 -> quizzesCount = nullableLongAdapter.fromJson(reader)
        20 -> lessonsCount = nullableLongAdapter.fromJson(reader)
        21 -> insights = nullableInsightsAdapter.fromJson(reader)
        22 -> timeType = nullableTimeTypeAdapter.fromJson(reader)
        23 -> {
          batchType = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even if the value read was null. An explicit "batch_type": null
          // therefore passes null, not the declared default.
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          tag = nullableListOfTagAdapter.fromJson(reader)
          // Same as bit 23, for tag: presence alone clears bit 24, whatever the value.
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
        26 -> coverPhotoV2 = nullableStringAdapter.fromJson(reader)
        27 -> isSellable = nullableBooleanAdapter.fromJson(reader)
        28 -> subjects = nullableListOfSubjectAdapter.fromJson(reader)
        29 -> brochure = nullableStringAdapter.fromJson(reader)
        30 -> numberOfLiveClasses = nullableIntAdapter.fromJson(reader)
        31 -> numberOfRecordedClasses = nullableIntAdapter.fromJson(reader)
        32 -> numberOfMockTests = nullableIntAdapter.fromJson(reader)
        33 -> numberOfPractice = nullableIntAdapter.fromJson(reader)
        34 -> classFrequencyType = nullableStringAdapter.fromJson(reader)
        35 -> mockTestFrequencyType = nullableStringAdapter.fromJson(reader)
        36 -> syllabusTag = nullableStringAdapter.fromJson(reader)
        37 -> contentTypeId = nullableIntAdapter.fromJson(reader)
        38 -> contentType = nullableStringAdapter.fromJson(reader)
        39 -> educatorType = nullableIntAdapter.fromJson(reader)
        40 -> isStoreExclusive = nullableBooleanAdapter.fromJson(reader)
        41 -> additionalFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
        42 -> channel = nullableChannelAdapter.fromJson(reader)
        -1 -> {
          // The name and the value must both be consumed to keep the reader on the next key. An
          // unknown key is dropped rather than causing a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace and can only come after the loop has used up every key.
    reader.endObject()
    // For example, with both keys present, mask0 = -1 with bits 23 and 24 cleared, which equals
    // the value compared here. The direct constructor is then called with no reflection. If tag is
    // missing, bit 24 stays set, the test fails, and control falls through to the default-filling
    // constructor.
    if (mask0 == ((1 shl 23) or (1 shl 24)).inv()) {
      return BatchDetailDataV3(
          uid = uid,
          name = name,
          description = description,
          goal = goal,
          batchTemplate = batchTemplate,
          startsAt = startsAt,
          completedAt = completedAt,
          state = state,
          introVideo = introVideo,
          createdAt = createdAt,
          updatedAt = updatedAt,
          testSeriesCount = testSeriesCount,
          topicGroups = topicGroups,
          authors = authors,
          languages = languages,
          allTopicsCovered = allTopicsCovered,
          slug = slug,
          permalink = permalink,
          coverPhoto = coverPhoto,
          quizzesCount = quizzesCount,
          lessonsCount = lessonsCount,
          insights = insights,
          timeType = timeType,
          batchType = batchType,
          tag = tag,
          coverPhotoV1 = coverPhotoV1,
          coverPhotoV2 = coverPhotoV2,
          isSellable = isSellable,
          subjects = subjects,
          brochure = brochure,
          numberOfLiveClasses = numberOfLiveClasses,
          numberOfRecordedClasses = numberOfRecordedClasses,
          numberOfMockTests = numberOfMockTests,
          numberOfPractice = numberOfPractice,
          classFrequencyType = classFrequencyType,
          mockTestFrequencyType = mockTestFrequencyType,
          syllabusTag = syllabusTag,
          contentTypeId = contentTypeId,
          contentType = contentType,
          educatorType = educatorType,
          isStoreExclusive = isStoreExclusive,
          additionalFeatures = additionalFeatures,
          channel = channel
          )
    }
    // Some defaulted properties were absent: use the synthetic defaults constructor
    val localConstructor: Constructor<BatchDetailDataV3> = this.constructorRef
        ?: BatchDetailDataV3::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Goal::class.java,
            BatchTemplate::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            List::class.java,
            List::class.java,
            List::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Long::class.javaObjectType,
            Insights::class.java,
            TimeType::class.java,
            Int::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            List::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            List::class.java,
            Channel::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
    // Each set bit n in mask0 tells the constructor to use the default for parameter n, so here
    // only a missing batchType or tag gets its default. The -1 is the mask word for parameters 32
    // and above, where this code clears no bit. The trailing null fills the marker slot. The
    // argument order must match the parameter list passed to getDeclaredConstructor exactly.
    return localConstructor.newInstance(
        uid,
        name,
        description,
        goal,
        batchTemplate,
        startsAt,
        completedAt,
        state,
        introVideo,
        createdAt,
        updatedAt,
        testSeriesCount,
        topicGroups,
        authors,
        languages,
        allTopicsCovered,
        slug,
        permalink,
        coverPhoto,
        quizzesCount,
        lessonsCount,
        insights,
        timeType,
        batchType,
        tag,
        coverPhotoV1,
        coverPhotoV2,
        isSellable,
        subjects,
        brochure,
        numberOfLiveClasses,
        numberOfRecordedClasses,
        numberOfMockTests,
        numberOfPractice,
        classFrequencyType,
        mockTestFrequencyType,
        syllabusTag,
        contentTypeId,
        contentType,
        educatorType,
        isStoreExclusive,
        additionalFeatures,
        channel,
        mask0,
        -1,
        null
        )
  }

  /**
   * Only non-null values can be written; callers that may pass null need the nullSafe() wrapper
   * the message names.
   */
  override fun toJson(writer: JsonWriter, value: BatchDetailDataV3?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name written is the same string as in options, so output from here reads back through
    // fromJson. Whether a key with a null value is written depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("batch_template")
    nullableBatchTemplateAdapter.toJson(writer, value.batchTemplate)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completedAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("intro_video")
    nullableStringAdapter.toJson(writer, value.introVideo)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("test_series_count")
    nullableLongAdapter.toJson(writer, value.testSeriesCount)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroups)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value.authors)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value.languages)
    writer.name("all_topics_covered")
    nullableBooleanAdapter.toJson(writer, value.allTopicsCovered)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("quizzes_count")
    nullableLongAdapter.toJson(writer, value.quizzesCount)
    writer.name("lessons_count")
    nullableLongAdapter.toJson(writer, value.lessonsCount)
    writer.name("insights")
    nullableInsightsAdapter.toJson(writer, value.insights)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value.timeType)
    // batch_type and tag are always written, so JSON produced here, read back with nulls kept,
    // clears both bits and takes the direct constructor path.
    writer.name("batch_type")
    nullableIntAdapter.toJson(writer, value.batchType)
    writer.name("tag")
    nullableListOfTagAdapter.toJson(writer, value.tag)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value.coverPhotoV1)
    writer.name("cover_photo_v2")
    nullableStringAdapter.toJson(writer, value.coverPhotoV2)
    writer.name("is_sellable")
    nullableBooleanAdapter.toJson(writer, value.isSellable)
    writer.name("subjects")
    nullableListOfSubjectAdapter.toJson(writer, value.subjects)
    writer.name("brochure")
    nullableStringAdapter.toJson(writer, value.brochure)
    writer.name("number_of_live_classes")
    nullableIntAdapter.toJson(writer, value.numberOfLiveClasses)
    writer.name("number_of_recorded_classes")
    nullableIntAdapter.toJson(writer, value.numberOfRecordedClasses)
    writer.name("number_of_mock_tests")
    nullableIntAdapter.toJson(writer, value.numberOfMockTests)
    writer.name("number_of_practice")
    nullableIntAdapter.toJson(writer, value.numberOfPractice)
    writer.name("class_frequency_type")
    nullableStringAdapter.toJson(writer, value.classFrequencyType)
    writer.name("mock_test_frequency_type")
    nullableStringAdapter.toJson(writer, value.mockTestFrequencyType)
    writer.name("syllabus_tag")
    nullableStringAdapter.toJson(writer, value.syllabusTag)
    writer.name("content_type_id")
    nullableIntAdapter.toJson(writer, value.contentTypeId)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.name("educator_type")
    nullableIntAdapter.toJson(writer, value.educatorType)
    writer.name("is_store_exclusive")
    nullableBooleanAdapter.toJson(writer, value.isStoreExclusive)
    writer.name("additional_features")
    nullableListOfNullableStringAdapter.toJson(writer, value.additionalFeatures)
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value.channel)
    // Closes the object that beginObject opened; every name and value above must come before this
    // call.
    writer.endObject()
  }
}
