/*
 * Converts one enrolled-course JSON object to and from EnrolledCourseItem, field by field, by
 * handing each value to an adapter fetched once from the Moshi instance passed to the constructor.
 * fromJson walks the object's keys and matches each one against the options table by position. It
 * stores each decoded value in a local variable and builds the item only after the closing brace.
 * toJson writes the same 25 keys back in the same order. The per-type adapters are shared: one
 * string adapter serves every string field, one Int adapter every number field and one Boolean
 * adapter every flag.
 */
package com.quadator.consumption.entitiesModule.enrollments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct
import com.quadator.consumption.entitiesModule.preSubscriptionModel.NextSession
import com.quadator.consumption.entitiesModule.preSubscriptionModel.TopicGroup

public class EnrolledCourseItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EnrolledCourseItem>() {
  /**
   * selectName returns a key's position in this list, so this order must stay in step with the
   * numbered branches in fromJson: "name" is 0 and "language" is 24. Most keys are snake_case, but
   * "programmeType" is matched exactly as written, so a payload sending programme_type falls into
   * the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "author", "uid",
      "cover_photo", "permalink", "relative_link", "opens_at", "ends_at", "starts_at",
      "item_count", "in_app_product", "topic_groups", "is_live", "is_enrolled", "next_session",
      "for_subscription", "language_display", "state", "is_special", "programmeType", "color_code",
      "goal_uid", "goal", "course_progress", "language")

  /**
   * The third argument only names the field in lookup error messages; this one adapter is reused
   * for every string field, not just name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter(Author::class.java,
      emptySet(), "author")

  /**
   * javaObjectType asks for the boxed Integer adapter rather than primitive int, so a JSON null
   * decodes to null instead of failing; the Boolean adapter below works the same way.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemCount")

  private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
      moshi.adapter(InAppProduct::class.java, emptySet(), "inAppProduct")

  /**
   * Types.newParameterizedType builds List<TopicGroup> at runtime, so Moshi resolves an element
   * adapter for TopicGroup rather than reading untyped values.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
      emptySet(), "topicGroup")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLive")

  private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
      moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  /**
   * Capacity 40 is the exact string length: 21 characters of prefix, 18 of the class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EnrolledCourseItem").append(')') }

  public override fun fromJson(reader: JsonReader): EnrolledCourseItem {
    // Every field starts as null and stays null if its key is absent, so a missing key and an
    // explicit JSON null give the same result.
    var name: String? = null
    var author: Author? = null
    var uid: String? = null
    var coverPhoto: String? = null
    var permalink: String? = null
    var relativeLink: String? = null
    var opensAt: String? = null
    var endsAt: String? = null
    var startsAt: String? = null
    var itemCount: Int? = null
    var inAppProduct: InAppProduct? = null
    var topicGroups: List<TopicGroup>? = null
    var isLive: Boolean? = null
    var isEnrolled: Boolean? = null
    var nextSession: NextSession? = null
    var forSubscription: Boolean? = null
    var languageDisplay: String? = null
    var state: Int? = null
    var isSpecial: Boolean? = null
    var programmeType: Int? = null
    var colorCode: String? = null
    var goalUid: String? = null
    var goal: Goal? = null
    var courseProgress: Int? = null
    var language: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is decoded twice and the later value overwrites the earlier one, since
      // each branch is a plain assignment.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> author = nullableAuthorAdapter.fromJson(reader)
        2 -> uid = nullableStringAdapter.fromJson(reader)
        3 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        4 -> permalink = nullableStringAdapter.fromJson(reader)
        5 -> relativeLink = nullableStringAdapter.fromJson(reader)
        6 -> opensAt = nullableStringAdapter.fromJson(reader)
        7 -> endsAt = nullableStringAdapter.fromJson(reader)
        8 -> startsAt = nullableStringAdapter.fromJson(reader)
        9 -> itemCount = nullableIntAdapter.fromJson(reader)
        10 -> inAppProduct = nullableInAppProductAdapter.fromJson(reader)
        11 -> topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
        12 -> isLive = nullableBooleanAdapter.fromJson(reader)
        13 -> isEnrolled = nullableBooleanAdapter.fromJson(reader)
        14 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
        15 -> forSubscription = nullableBooleanAdapter.fromJson(reader)
        16 -> languageDisplay = nullableStringAdapter.fromJson(reader)
        17 -> state = nullableIntAdapter.fromJson(reader)
        18 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        19 -> programmeType = nullableIntAdapter.fromJson(reader)
        20 -> colorCode = nullableStringAdapter.fromJson(reader)
        21 -> goalUid = nullableStringAdapter.fromJson(reader)
        22 -> goal = nullableGoalAdapter.fromJson(reader)
        23 -> courseProgress = nullableIntAdapter.fromJson(reader)
        24 -> language = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName call
          // would be positioned on the unread value; a nested object or array is skipped whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so an enclosing reader, such as a list adapter holding this item,
    // can continue with the next element.
    reader.endObject()
    // The JSON key topic_groups lands in the constructor parameter topicGroup; every other
    // property keeps its local variable's name.
    return EnrolledCourseItem(
        name = name,
        author = author,
        uid = uid,
        coverPhoto = coverPhoto,
        permalink = permalink,
        relativeLink = relativeLink,
        opensAt = opensAt,
        endsAt = endsAt,
        startsAt = startsAt,
        itemCount = itemCount,
        inAppProduct = inAppProduct,
        topicGroup = topicGroups,
        isLive = isLive,
        isEnrolled = isEnrolled,
        nextSession = nextSession,
        forSubscription = forSubscription,
        languageDisplay = languageDisplay,
        state = state,
        isSpecial = isSpecial,
        programmeType = programmeType,
        colorCode = colorCode,
        goalUid = goalUid,
        goal = goal,
        courseProgress = courseProgress,
        language = language,
    )
  }

  /**
   * Writes all 25 keys unconditionally; for a null string, number or flag property the adapter
   * writes JSON null, and with the writer's default serializeNulls of false that key is then
   * dropped, so the output carries only those fields that have values.
   */
  public override fun toJson(writer: JsonWriter, value: EnrolledCourseItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value.author)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("opens_at")
    nullableStringAdapter.toJson(writer, value.opensAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value.endsAt)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value.itemCount)
    writer.name("in_app_product")
    nullableInAppProductAdapter.toJson(writer, value.inAppProduct)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value.topicGroup)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value.isLive)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value.isEnrolled)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value.nextSession)
    writer.name("for_subscription")
    nullableBooleanAdapter.toJson(writer, value.forSubscription)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value.languageDisplay)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value.isSpecial)
    writer.name("programmeType")
    nullableIntAdapter.toJson(writer, value.programmeType)
    writer.name("color_code")
    nullableStringAdapter.toJson(writer, value.colorCode)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, value.goalUid)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("course_progress")
    nullableIntAdapter.toJson(writer, value.courseProgress)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value.language)
    writer.endObject()
  }
}
