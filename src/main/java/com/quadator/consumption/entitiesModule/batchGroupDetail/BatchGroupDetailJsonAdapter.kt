/*
 * Converts BatchGroupDetail to and from a JSON object through Moshi, mapping 49 snake_case JSON
 * names to the class's properties. Each property is read or written by a child adapter that Moshi
 * resolves once, when this adapter is built. While reading, every name that is found clears one
 * bit in one of two int masks. The masks then decide the constructor: the ordinary one when all 49
 * names were seen, or Kotlin's default-arguments constructor, found by reflection and cached, when
 * any were missing. Writing walks the same 49 names in the same order.
 */
package com.quadator.consumption.entitiesModule.batchGroupDetail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchGroupFeedbackResponse
import com.quadator.consumption.entitiesModule.batchDetailsModel.BatchTemplate
import com.quadator.consumption.entitiesModule.batchDetailsModel.Channel
import com.quadator.consumption.entitiesModule.batchDetailsModel.Goal
import com.quadator.consumption.entitiesModule.batchDetailsModel.Insights
import com.quadator.consumption.entitiesModule.batchDetailsModel.Language
import com.quadator.consumption.entitiesModule.batchDetailsModel.TimeType
import com.quadator.consumption.entitiesModule.batchDetailsModel.TopicGroup
import com.quadator.consumption.entitiesModule.batchScheduleModel.Result
import java.lang.reflect.Constructor

/**
 * The moshi parameter is used only while the fields below are initialised, to look up the child
 * adapters. It is not kept after that, so no lookup happens while reading or writing.
 */
@Suppress("unused")
class BatchGroupDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchGroupDetail>() {
  /**
   * Holds the default-arguments constructor once the first incomplete object has needed it, and
   * later reads reuse it. Volatile makes the stored reference visible to other threads. Two
   * threads that both find it null each look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<BatchGroupDetail>? = null

  /**
   * The position of each name here is the index that selectName returns, so it must match the when
   * branch, the mask bit and the constructor argument of that property. For example, "name" is 0
   * and clears bit 0 of mask0, and "created_at" is 32 and clears bit 0 of mask1. Adding, removing
   * or reordering a name means updating all of these together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "goal", "batch_template",
      "test_series_count", "topic_groups", "authors", "languages", "all_topics_covered",
      "is_enrolled", "slug", "permalink", "channel", "quizzes_count", "lessons_count", "insights",
      "time_type", "next_item", "partner_logo_url", "uid", "title", "description",
      "enrollment_start_date", "enrollment_end_date", "starts_at", "completed_at", "goal_id",
      "group_type", "price", "duration", "thumbnail", "intro_video", "is_active", "created_at",
      "updated_at", "state", "cover_photo", "batch_uid", "subscription_uid", "access_end_date",
      "is_discount_available", "discount_end_date", "list_price", "promo_text", "class_type",
      "batch_group_meta_info", "header_list_app", "state_meta_info", "feedback_data", "meta_info")

  /**
   * One string adapter serves every String? property, from name through promo_text. The last
   * argument names a property and is used only in Moshi's lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableBatchTemplateAdapter: JsonAdapter<BatchTemplate?> =
      moshi.adapter(BatchTemplate::class.java, emptySet(), "batchTemplate")

  /**
   * The boxed Long class is used so the adapter can yield null. It is shared by test_series_count,
   * quizzes_count and lessons_count.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "testSeriesCount")

  /**
   * These list adapters are built from a List<T> type made by Types.newParameterizedType. Element
   * nullability in the declared Kotlin type is not passed to Moshi.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
          emptySet(), "topicGroups")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
          "authors")

  private val nullableListOfLanguageAdapter: JsonAdapter<List<Language?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Language::class.java),
          emptySet(), "languages")

  /**
   * Shared by all_topics_covered, is_enrolled, is_active and is_discount_available. The boxed
   * Boolean allows a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allTopicsCovered")

  private val nullableChannelAdapter: JsonAdapter<Channel?> = moshi.adapter(Channel::class.java,
      emptySet(), "channel")

  private val nullableInsightsAdapter: JsonAdapter<Insights?> = moshi.adapter(Insights::class.java,
      emptySet(), "insights")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> = moshi.adapter(TimeType::class.java,
      emptySet(), "timeType")

  private val nullableResultAdapter: JsonAdapter<Result?> = moshi.adapter(Result::class.java,
      emptySet(), "nextItem")

  /**
   * Only state uses this boxed Int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "state")

  private val nullableClassTypeAdapter: JsonAdapter<ClassType?> =
      moshi.adapter(ClassType::class.java, emptySet(), "classType")

  private val nullableListOfBatchGroupMetaInfoAdapter: JsonAdapter<List<BatchGroupMetaInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BatchGroupMetaInfo::class.java),
          emptySet(), "batchGroupMetaInfo")

  /**
   * Reads and writes the JSON name "header_list_app", while the property it fills is tabs.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "tabs")

  private val nullableStateMetaInfoAdapter: JsonAdapter<StateMetaInfo?> =
      moshi.adapter(StateMetaInfo::class.java, emptySet(), "stateMetaInfo")

  private val nullableBatchGroupFeedbackResponseAdapter:
      JsonAdapter<BatchGroupFeedbackResponse?> =
      moshi.adapter(BatchGroupFeedbackResponse::class.java, emptySet(), "feedbackData")

  /**
   * Fills overViewMetaInfo from the JSON name "meta_info".
   */
  private val nullableOverViewMetaInfoAdapter: JsonAdapter<OverViewMetaInfo?> =
      moshi.adapter(OverViewMetaInfo::class.java, emptySet(), "overViewMetaInfo")

  /**
   * Builds a fixed label naming BatchGroupDetail. The capacity of 38 only presizes the builder.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BatchGroupDetail").append(')')
  }

  /**
   * Reads one JSON object. Every local starts as null, and each known name overwrites its local
   * and marks it as present. Unknown names are skipped. The object is then built from the locals
   * and the masks. If a name repeats, the later value wins, and clearing its bit again changes
   * nothing.
   */
  override fun fromJson(reader: JsonReader): BatchGroupDetail {
    var name: String? = null
    var goal: Goal? = null
    var batchTemplate: BatchTemplate? = null
    var testSeriesCount: Long? = null
    var topicGroups: List<TopicGroup?>? = null
    var authors: List<Author>? = null
    var languages: List<Language?>? = null
    var allTopicsCovered: Boolean? = null
    var isEnrolled: Boolean? = null
    var slug: String? = null
    var permalink: String? = null
    var channel: Channel? = null
    var quizzesCount: Long? = null
    var lessonsCount: Long? = null
    var insights: Insights? = null
    var timeType: TimeType? = null
    var nextItem: Result? = null
    var partnerLogoUrl: String? = null
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var enrollmentStartDate: String? = null
    var enrollmentEndDate: String? = null
    var startsAt: String? = null
    var completedAt: String? = null
    var goalId: String? = null
    var groupType: String? = null
    var price: String? = null
    var duration: String? = null
    var thumbnail: String? = null
    var introVideo: String? = null
    var isActive: Boolean? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var state: Int? = null
    var coverPhoto: String? = null
    var batchUid: String? = null
    var subscriptionUid: String? = null
    var accessEndDate: String? = null
    var isDiscountAvailable: Boolean? = null
    var discountEndDate: String? = null
    var listPrice: String? = null
    var promoText: String? = null
    var classType: ClassType? = null
    var batchGroupMetaInfo: List<BatchGroupMetaInfo>? = null
    var tabs: List<String?>? = null
    var stateMetaInfo: StateMetaInfo? = null
    var feedbackData: BatchGroupFeedbackResponse? = null
    var overViewMetaInfo: OverViewMetaInfo? = null
    // Both masks start at -1, so all bits are set, which means "not seen, use the default". Bit i
    // of mask0 stands for option i (0 to 31), and bit i of mask1 stands for option 32 + i (32 to
    // 48).
    var mask0 = -1
    var mask1 = -1
    // Fails if the next token is not the start of an object, so a JSON array or a bare value for
    // the whole record is rejected here.
    reader.beginObject()
    while (reader.hasNext()) {
      // Matches the next name against options. It returns that name's index, or -1 if the name is
      // not in the list.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value, including nested objects or arrays, must be consumed so
          // the reader is back at the next name.
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null. An explicit null therefore
          // reaches the constructor as null, while an absent key leaves the bit set and the
          // property's default applies.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          batchTemplate = nullableBatchTemplateAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          testSeriesCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          authors = nullableListOfAuthorAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          languages = nullableListOfLanguageAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          allTopicsCovered = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          channel = nullableChannelAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          quizzesCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          lessonsCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          insights = nullableInsightsAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          timeType = nullableTimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          nextItem = nullableResultAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
        17 -> {
          partnerLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (131072.inv())
        }
        18 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (262144.inv())
        }
        19 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (524288.inv())
        }
        20 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1048576.inv())
        }
        21 -> {
          enrollmentStartDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2097152.inv())
        }
        22 -> {
          enrollmentEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4194304.inv())
        }
        23 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8388608.inv())
        }
        24 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16777216.inv())
        }
        25 -> {
          goalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (33554432.inv())
        }
        26 -> {
          groupType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (67108864.inv())
        }
        27 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (134217728.inv())
        }
        28 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (268435456.inv())
        }
        29 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (536870912.inv())
        }
        30 -> {
          introVideo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1073741824.inv())
        }
        31 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          // Option 31 uses the sign bit. Int.MIN_VALUE.inv() is 0x7FFFFFFF, so clearing it makes
          // mask0 non-negative.
          mask0 = mask0 and (Int.MIN_VALUE.inv())
        }
        32 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          // Options 32 and above no longer fit in mask0, so they clear bits of mask1, starting
          // again from bit 0.
          mask1 = mask1 and (1.inv())
        }
        33 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (2.inv())
        }
        34 -> {
          state = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (4.inv())
        }
        35 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (8.inv())
        }
        36 -> {
          batchUid = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (16.inv())
        }
        37 -> {
          subscriptionUid = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (32.inv())
        }
        38 -> {
          accessEndDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (64.inv())
        }
        39 -> {
          isDiscountAvailable = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (128.inv())
        }
        40 -> {
          discountEndDate = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (256.inv())
        }
        41 -> {
          listPrice = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (512.inv())
        }
        42 -> {
          promoText = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1024.inv())
        }
        43 -> {
          classType = nullableClassTypeAdapter.fromJson(reader)
          mask1 = mask1 and (2048.inv())
        }
        44 -> {
          batchGroupMetaInfo = nullableListOfBatchGroupMetaInfoAdapter.fromJson(reader)
          mask1 = mask1 and (4096.inv())
        }
        45 -> {
          tabs = nullableListOfStringAdapter.fromJson(reader)
          mask1 = mask1 and (8192.inv())
        }
        46 -> {
          stateMetaInfo = nullableStateMetaInfoAdapter.fromJson(reader)
          mask1 = mask1 and (16384.inv())
        }
        47 -> {
          feedbackData = nullableBatchGroupFeedbackResponseAdapter.fromJson(reader)
          mask1 = mask1 and (32768.inv())
        }
        48 -> {
          overViewMetaInfo = nullableOverViewMetaInfoAdapter.fromJson(reader)
          // Option 48 clears bit 16, the highest bit used in mask1. Bits 17 to 31 are never
          // cleared and stay set.
          mask1 = mask1 and (65536.inv())
        }
      }
    }
    // Consumes the closing brace, so the reader is left just after this object for whatever
    // surrounds it.
    reader.endObject()
    // -131072 is ~0x1FFFF, the value of mask1 once its 17 low bits (options 32 to 48) are all
    // cleared. Together with mask0 == 0, it means every one of the 49 names appeared. For example,
    // JSON holding only "name" and "goal" leaves mask0 = -4 and mask1 = -1, so the reflective
    // branch runs instead.
    if (mask0 == 0 && mask1 == -131072) {
      // Every value is passed explicitly, so no default is used. A few JSON names reach
      // differently named parameters: partner_logo_url goes to partnerLogo and starts_at goes to
      // startedAt.
      return BatchGroupDetail(
        name = name,
        goal = goal,
        batchTemplate = batchTemplate,
        testSeriesCount = testSeriesCount,
        topicGroups = topicGroups,
        authors = authors,
        languages = languages,
        allTopicsCovered = allTopicsCovered,
        isEnrolled = isEnrolled,
        slug = slug,
        permalink = permalink,
        channel = channel,
        quizzesCount = quizzesCount,
        lessonsCount = lessonsCount,
        insights = insights,
        timeType = timeType,
        nextItem = nextItem,
        partnerLogo = partnerLogoUrl,
        uid = uid,
        title = title,
        description = description,
        enrollmentStartDate = enrollmentStartDate,
        enrollmentEndDate = enrollmentEndDate,
        startedAt = startsAt,
        completedAt = completedAt,
        goalId = goalId,
        groupType = groupType,
        price = price,
        duration = duration,
        thumbnail = thumbnail,
        introVideo = introVideo,
        isActive = isActive,
        createdAt = createdAt,
        updatedAt = updatedAt,
        state = state,
        coverPhoto = coverPhoto,
        batchUid = batchUid,
        subscriptionUid = subscriptionUid,
        accessEndDate = accessEndDate,
        isDiscountAvailable = isDiscountAvailable,
        discountEndDate = discountEndDate,
        listPrice = listPrice,
        promoText = promoText,
        classType = classType,
        batchGroupMetaInfo = batchGroupMetaInfo,
        tabs = tabs,
        stateMetaInfo = stateMetaInfo,
        feedbackData = feedbackData,
        overViewMetaInfo = overViewMetaInfo
      )
    } else {
      // The parameter list must match the default-arguments constructor that Kotlin emits for
      // BatchGroupDetail. That is the 49 property types in declaration order, boxed where
      // nullable, then two primitive int masks and the marker type. Any change to the class's
      // properties needs the same change here, or getDeclaredConstructor fails at runtime.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BatchGroupDetail> =
          this.constructorRef ?: BatchGroupDetail::class.java.getDeclaredConstructor(String::class.java,
              Goal::class.java, BatchTemplate::class.java, Long::class.javaObjectType,
              List::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              Channel::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
              Insights::class.java, TimeType::class.java, Result::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, ClassType::class.java,
              List::class.java, List::class.java, StateMetaInfo::class.java,
              BatchGroupFeedbackResponse::class.java, OverViewMetaInfo::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }

      // The arguments go in the same order as the parameter types. A set bit in mask0 or mask1
      // makes the constructor ignore that argument and use the property's default. The final null
      // fills the marker parameter. Exceptions thrown inside the constructor reach the caller
      // wrapped by reflection.
      return localConstructor.newInstance(
          name,
          goal,
          batchTemplate,
          testSeriesCount,
          topicGroups,
          authors,
          languages,
          allTopicsCovered,
          isEnrolled,
          slug,
          permalink,
          channel,
          quizzesCount,
          lessonsCount,
          insights,
          timeType,
          nextItem,
          partnerLogoUrl,
          uid,
          title,
          description,
          enrollmentStartDate,
          enrollmentEndDate,
          startsAt,
          completedAt,
          goalId,
          groupType,
          price,
          duration,
          thumbnail,
          introVideo,
          isActive,
          createdAt,
          updatedAt,
          state,
          coverPhoto,
          batchUid,
          subscriptionUid,
          accessEndDate,
          isDiscountAvailable,
          discountEndDate,
          listPrice,
          promoText,
          classType,
          batchGroupMetaInfo,
          tabs,
          stateMetaInfo,
          feedbackData,
          overViewMetaInfo,
          mask0,
          mask1,
          null
      )
    }
  }

  /**
   * Writes all 49 names on every call, in the order of options. A null property is passed to its
   * child adapter, and whether it appears in the output or is dropped along with its name depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BatchGroupDetail?) {
    // This adapter does not accept a null object. Callers that need null must use the nullSafe
    // wrapper, which writes null itself before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options, so output read back through fromJson lands
    // in the matching branches. The order has no effect on correctness, because JSON object
    // members are unordered.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("batch_template")
    nullableBatchTemplateAdapter.toJson(writer, value_.batchTemplate)
    writer.name("test_series_count")
    nullableLongAdapter.toJson(writer, value_.testSeriesCount)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value_.authors)
    writer.name("languages")
    nullableListOfLanguageAdapter.toJson(writer, value_.languages)
    writer.name("all_topics_covered")
    nullableBooleanAdapter.toJson(writer, value_.allTopicsCovered)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("channel")
    nullableChannelAdapter.toJson(writer, value_.channel)
    writer.name("quizzes_count")
    nullableLongAdapter.toJson(writer, value_.quizzesCount)
    writer.name("lessons_count")
    nullableLongAdapter.toJson(writer, value_.lessonsCount)
    writer.name("insights")
    nullableInsightsAdapter.toJson(writer, value_.insights)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value_.timeType)
    writer.name("next_item")
    nullableResultAdapter.toJson(writer, value_.nextItem)
    writer.name("partner_logo_url")
    // partnerLogo is written under "partner_logo_url", the name fromJson reads it from, so a round
    // trip keeps the value.
    nullableStringAdapter.toJson(writer, value_.partnerLogo)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("enrollment_start_date")
    nullableStringAdapter.toJson(writer, value_.enrollmentStartDate)
    writer.name("enrollment_end_date")
    nullableStringAdapter.toJson(writer, value_.enrollmentEndDate)
    writer.name("starts_at")
    // startedAt goes back out under "starts_at", matching option 23.
    nullableStringAdapter.toJson(writer, value_.startedAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value_.completedAt)
    writer.name("goal_id")
    nullableStringAdapter.toJson(writer, value_.goalId)
    writer.name("group_type")
    nullableStringAdapter.toJson(writer, value_.groupType)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value_.thumbnail)
    writer.name("intro_video")
    nullableStringAdapter.toJson(writer, value_.introVideo)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("batch_uid")
    nullableStringAdapter.toJson(writer, value_.batchUid)
    writer.name("subscription_uid")
    nullableStringAdapter.toJson(writer, value_.subscriptionUid)
    writer.name("access_end_date")
    nullableStringAdapter.toJson(writer, value_.accessEndDate)
    writer.name("is_discount_available")
    nullableBooleanAdapter.toJson(writer, value_.isDiscountAvailable)
    writer.name("discount_end_date")
    nullableStringAdapter.toJson(writer, value_.discountEndDate)
    writer.name("list_price")
    nullableStringAdapter.toJson(writer, value_.listPrice)
    writer.name("promo_text")
    nullableStringAdapter.toJson(writer, value_.promoText)
    writer.name("class_type")
    nullableClassTypeAdapter.toJson(writer, value_.classType)
    writer.name("batch_group_meta_info")
    nullableListOfBatchGroupMetaInfoAdapter.toJson(writer, value_.batchGroupMetaInfo)
    writer.name("header_list_app")
    // tabs is written under "header_list_app", matching option 45.
    nullableListOfStringAdapter.toJson(writer, value_.tabs)
    writer.name("state_meta_info")
    nullableStateMetaInfoAdapter.toJson(writer, value_.stateMetaInfo)
    writer.name("feedback_data")
    nullableBatchGroupFeedbackResponseAdapter.toJson(writer, value_.feedbackData)
    writer.name("meta_info")
    // meta_info is the last name written, matching option 48, the last bit in mask1. endObject
    // then closes the object that beginObject opened.
    nullableOverViewMetaInfoAdapter.toJson(writer, value_.overViewMetaInfo)
    writer.endObject()
  }
}
