/*
 * Converts the JSON form of a batch detail to and from BatchDetailData through Moshi. Reading
 * walks the object once, matches each key by position against a fixed name table, and hands each
 * value to a delegate adapter that was fetched from the shared Moshi instance at construction.
 * Writing emits every property in the same order and under the same names. Three properties may be
 * missing from the input, so a bit mask records which of them were seen. Construction then uses
 * either the plain constructor or Kotlin's default-argument constructor, which is found by
 * reflection and cached, and the intro video link is assigned after construction rather than
 * passed in.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct value type. Adding a property means updating, together,
 * the name table, the locals and read branch in fromJson, both construction paths including the
 * reflective parameter type list, and the writer.
 */
class BatchDetailDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchDetailData>() {
  /**
   * A name's position in this table is the index that selectName returns, so branch n in fromJson
   * reads the name at position n, and inserting a name shifts every later branch. Names are
   * matched exactly, so accessEndDate is expected in camel case while the others use snake case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "description",
      "goal", "batch_template", "starts_at", "completed_at", "state", "intro_video", "created_at",
      "updated_at", "test_series_count", "topic_groups", "authors", "languages",
      "all_topics_covered", "is_enrolled", "slug", "permalink", "cover_photo", "channel",
      "quizzes_count", "lessons_count", "insights", "time_type", "next_item", "continue_watching",
      "live_now", "accessEndDate", "batch_type", "tag", "cover_photo_v1", "cover_photo_v2",
      "is_sellable", "subjects", "brochure", "number_of_live_classes",
      "number_of_recorded_classes", "number_of_mock_tests", "number_of_practice",
      "class_frequency_type", "mock_test_frequency_type", "syllabus_tag", "content_type_id",
      "content_type", "educator_type", "is_store_exclusive", "additional_features",
      "is_primary_centre_batch", "intro_video_link")

  /**
   * Each delegate is shared by every property of its type. The last argument only labels the error
   * Moshi raises when no adapter can be built for the type, so here uid stands for all string
   * properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableBatchTemplateAdapter: JsonAdapter<BatchTemplate?> =
      moshi.adapter(BatchTemplate::class.java, emptySet(), "batchTemplate")

  /**
   * Int, Long and Boolean use the boxed Java classes, whose standard Moshi adapters accept JSON
   * null and return null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "testSeriesCount")

  /**
   * The element type is built at runtime because List<TopicGroup> has no class literal; the other
   * list adapters follow the same pattern.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java), emptySet(),
      "topicGroups")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java),
      emptySet(), "languages")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

  private val nullableChannelAdapter: JsonAdapter<Channel?> =
      moshi.adapter(Channel::class.java, emptySet(), "channel")

  private val nullableInsightsAdapter: JsonAdapter<Insights?> =
      moshi.adapter(Insights::class.java, emptySet(), "insights")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> =
      moshi.adapter(TimeType::class.java, emptySet(), "timeType")

  /**
   * One Result adapter serves next_item, continue_watching and live_now, and Result comes from the
   * batch schedule package rather than this one.
   */
  private val nullableResultAdapter: JsonAdapter<Result?> =
      moshi.adapter(Result::class.java, emptySet(), "nextItem")

  private val nullableListOfTagAdapter: JsonAdapter<List<BatchDetailData.Tag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchDetailData.Tag::class.java),
      emptySet(), "tag")

  private val nullableListOfSubjectAdapter: JsonAdapter<List<BatchDetailData.Subject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BatchDetailData.Subject::class.java), emptySet(), "subjects")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "additionalFeatures")

  /**
   * Caches the reflective default-argument constructor once the first parse that needs it has
   * looked it up; the annotation makes a cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BatchDetailData>? = null

  /**
   * The buffer capacity of 37 equals the length of the text built here.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BatchDetailData").append(')') }

  /**
   * Reads one object into locals and then builds the result. Keys may come in any order, a
   * repeated key keeps its last value, and a missing key leaves its local null.
   */
  override fun fromJson(reader: JsonReader): BatchDetailData {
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
    var isEnrolled: Boolean? = null
    var slug: String? = null
    var permalink: String? = null
    var coverPhoto: String? = null
    var channel: Channel? = null
    var quizzesCount: Long? = null
    var lessonsCount: Long? = null
    var insights: Insights? = null
    var timeType: TimeType? = null
    var nextItem: Result? = null
    var continueWatching: Result? = null
    var liveNow: Result? = null
    var accessEndDate: String? = null
    var batchType: Int? = null
    var tag: List<BatchDetailData.Tag>? = null
    var coverPhotoV1: String? = null
    var coverPhotoV2: String? = null
    var isSellable: Boolean? = null
    var subjects: List<BatchDetailData.Subject>? = null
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
    var isPrimaryCentreBatch: Boolean? = null
    var introVideoLink: String? = null
    // A null local cannot tell an absent key from an explicit JSON null, so this flag records
    // whether intro_video_link appeared; only then is the property overwritten after construction.
    var introVideoLinkSet = false
    // Starts with all 32 bits set. Reading accessEndDate, batch_type or tag clears bit 28, 29 or
    // 30 respectively, so a bit still set later means that parameter was absent.
    var mask0 = -1
    // The input must be a JSON object; any other token, including a top-level null, makes the
    // reader throw here.
    reader.beginObject()
    while (reader.hasNext()) {
      // For a known key selectName returns its table index, otherwise -1, so the empty else branch
      // is not reached by those results.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader on the next name; without it the next
          // loop turn would begin on a value.
          reader.skipValue()
        }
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
        16 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
        17 -> slug = nullableStringAdapter.fromJson(reader)
        18 -> permalink = nullableStringAdapter.fromJson(reader)
        19 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        20 -> channel = nullableChannelAdapter.fromJson(reader)
        21 -> quizzesCount = nullableLongAdapter.fromJson(reader)
        22 -> lessonsCount = nullableLongAdapter.fromJson(reader)
        23 -> insights = nullableInsightsAdapter.fromJson(reader)
        24 -> timeType = nullableTimeTypeAdapter.fromJson(reader)
        25 -> nextItem = nullableResultAdapter.fromJson(reader)
        26 -> continueWatching = nullableResultAdapter.fromJson(reader)
        27 -> liveNow = nullableResultAdapter.fromJson(reader)
        28 -> {
          accessEndDate = nullableStringAdapter.fromJson(reader)
          // Clears bit 28 even when the JSON value is null, so an explicit null reaches the
          // constructor as null instead of being replaced by the default.
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          batchType = nullableIntAdapter.fromJson(reader)
          // Clears bit 29 for batch_type, with the same treatment of an explicit null as above.
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          tag = nullableListOfTagAdapter.fromJson(reader)
          // Clears bit 30 for tag, with the same treatment of an explicit null as above.
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
        32 -> coverPhotoV2 = nullableStringAdapter.fromJson(reader)
        33 -> isSellable = nullableBooleanAdapter.fromJson(reader)
        34 -> subjects = nullableListOfSubjectAdapter.fromJson(reader)
        35 -> brochure = nullableStringAdapter.fromJson(reader)
        36 -> numberOfLiveClasses = nullableIntAdapter.fromJson(reader)
        37 -> numberOfRecordedClasses = nullableIntAdapter.fromJson(reader)
        38 -> numberOfMockTests = nullableIntAdapter.fromJson(reader)
        39 -> numberOfPractice = nullableIntAdapter.fromJson(reader)
        40 -> classFrequencyType = nullableStringAdapter.fromJson(reader)
        41 -> mockTestFrequencyType = nullableStringAdapter.fromJson(reader)
        42 -> syllabusTag = nullableStringAdapter.fromJson(reader)
        43 -> contentTypeId = nullableIntAdapter.fromJson(reader)
        44 -> contentType = nullableStringAdapter.fromJson(reader)
        45 -> educatorType = nullableIntAdapter.fromJson(reader)
        46 -> isStoreExclusive = nullableBooleanAdapter.fromJson(reader)
        47 -> additionalFeatures = nullableListOfNullableStringAdapter.fromJson(reader)
        48 -> isPrimaryCentreBatch = nullableBooleanAdapter.fromJson(reader)
        49 -> {
          introVideoLink = nullableStringAdapter.fromJson(reader)
          // Marks the key as present even when its value is null, so an explicit null overwrites
          // whatever the constructed object holds.
          introVideoLinkSet = true
        }
        else -> {
        }
      }
    }
    // Consumes the closing brace so that a caller reading an enclosing document can continue after
    // this object.
    reader.endObject()
    // 0x8fffffff is -1 with bits 28, 29 and 30 cleared, which means all three optional keys were
    // present and the ordinary constructor can take every argument directly. For example, input
    // with accessEndDate and tag but no batch_type leaves mask0 at 0xafffffff, which fails this
    // test and takes the reflective path.
    if (mask0 == 0x8fffffff.toInt()) {
      return BatchDetailData(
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
        isEnrolled = isEnrolled,
        slug = slug,
        permalink = permalink,
        coverPhoto = coverPhoto,
        channel = channel,
        quizzesCount = quizzesCount,
        lessonsCount = lessonsCount,
        insights = insights,
        timeType = timeType,
        nextItem = nextItem,
        continueWatching = continueWatching,
        liveNow = liveNow,
        accessEndDate = accessEndDate,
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
        isPrimaryCentreBatch = isPrimaryCentreBatch
      ).also { if (introVideoLinkSet) it.introVideoLink = introVideoLink }
    } else {
      // The default-argument constructor is looked up by its exact parameter list: the 49 property
      // types in declaration order, then two primitive Int masks, then the marker type. List
      // parameters are erased to the raw class, and if the list does not match the class's
      // constructor, the lookup throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BatchDetailData> =
          this.constructorRef ?: BatchDetailData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Goal::class.java, BatchTemplate::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, List::class.java,
          List::class.java, List::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Channel::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Insights::class.java, TimeType::class.java, Result::class.java, Result::class.java,
          Result::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the result limits the reflective lookup to the first parse that needs it.
        // Concurrent first calls may each look it up, and whichever writes last is kept.
        this.constructorRef = it
      }
      // mask0 covers parameters 0 to 31 and the -1 after it covers parameters 32 onward. Kotlin's
      // default-argument constructor substitutes a default only where a bit is set and the
      // parameter declares a default. With the example mask 0xafffffff, batchType takes its
      // default while accessEndDate and tag keep the parsed values.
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
          isEnrolled,
          slug,
          permalink,
          coverPhoto,
          channel,
          quizzesCount,
          lessonsCount,
          insights,
          timeType,
          nextItem,
          continueWatching,
          liveNow,
          accessEndDate,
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
          isPrimaryCentreBatch,
          mask0,
          -1,
          /* DefaultConstructorMarker */ null
      ).also { if (introVideoLinkSet) it.introVideoLink = introVideoLink }
    }
  }

  /**
   * Writes every property in the order of the name table, and whether null properties appear in
   * the output depends on the writer's serializeNulls setting. A null value throws because this
   * adapter is not null-safe by itself, so callers must wrap it with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: BatchDetailData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value.isEnrolled)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value.channel)
    writer.name("quizzes_count")
    nullableLongAdapter.toJson(writer, value.quizzesCount)
    writer.name("lessons_count")
    nullableLongAdapter.toJson(writer, value.lessonsCount)
    writer.name("insights")
    nullableInsightsAdapter.toJson(writer, value.insights)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value.timeType)
    writer.name("next_item")
    nullableResultAdapter.toJson(writer, value.nextItem)
    writer.name("continue_watching")
    nullableResultAdapter.toJson(writer, value.continueWatching)
    writer.name("live_now")
    nullableResultAdapter.toJson(writer, value.liveNow)
    // Written in camel case to match the name the reader expects, so the output can be parsed back
    // by this adapter.
    writer.name("accessEndDate")
    nullableStringAdapter.toJson(writer, value.accessEndDate)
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
    writer.name("is_primary_centre_batch")
    nullableBooleanAdapter.toJson(writer, value.isPrimaryCentreBatch)
    writer.name("intro_video_link")
    // The property is written whatever its origin, so a link assigned after construction on read
    // survives a round trip.
    nullableStringAdapter.toJson(writer, value.introVideoLink)
    writer.endObject()
  }
}
