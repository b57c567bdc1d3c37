/*
 * Converts test-series banner session details between JSON objects and TestSeriesBannerDetails,
 * using Moshi. The options table fixes the 24 accepted JSON names. fromJson maps each name's
 * position in that table to one local variable and builds the object only after the whole JSON
 * object has been read. toJson writes the same names back in the same order. A small set of
 * per-type delegate adapters is created once from the Moshi passed in, and each is shared by every
 * property of its type.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.bookClassModel.TopicGroup
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.InAppProduct

@Suppress("unused")
class TestSeriesBannerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<TestSeriesBannerDetails>() {
  /**
   * Order matters here: selectName returns a name's position in this list, and the when branches
   * in fromJson are keyed on those positions, so "item_count" is 9 and "previous_session" is 23.
   * Inserting a name in the middle would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "author", 
      "uid", 
      "cover_photo", 
      "permalink", 
      "relative_link", 
      "opens_at", 
      "ends_at", 
      "starts_at", 
      "item_count", 
      "in_app_product", 
      "topic_groups", 
      "is_live", 
      "is_enrolled", 
      "next_session", 
      "for_subscription", 
      "language_display", 
      "state", 
      "is_special", 
      "programme_type", 
      "color_code", 
      "goal_uid", 
      "goal", 
      "previous_session")

  /**
   * This one String adapter serves all eleven string properties: name, uid, cover_photo,
   * permalink, relative_link, opens_at, ends_at, starts_at, language_display, color_code and
   * goal_uid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  private val nullableAuthorAdapter: JsonAdapter<Author?> = moshi.adapter<Author?>(Author::class.java,
      emptySet(), "author")

  /**
   * javaObjectType asks for java.lang.Integer rather than primitive int, so a JSON null decodes to
   * null instead of failing; item_count, state and programme_type share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "itemCount")

  private val nullableInAppProductAdapter: JsonAdapter<InAppProduct?> =
      moshi.adapter<InAppProduct?>(InAppProduct::class.java, emptySet(), "inAppProduct")

  /**
   * The parameterized List<TopicGroup> type is built explicitly because a bare List class would
   * lose its element type, and Moshi needs that type to pick the TopicGroup adapter for each array
   * element.
   */
  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<TopicGroup>?> =
      moshi.adapter<List<TopicGroup>?>(Types.newParameterizedType(List::class.java,
      TopicGroup::class.java), emptySet(), "topicGroups")

  /**
   * Shared by is_live, is_enrolled, for_subscription and is_special; the boxed Boolean type lets a
   * JSON null decode to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isLive")

  /**
   * Used for both next_session and previous_session.
   */
  private val nullableSessionAdapter: JsonAdapter<Session?> = moshi.adapter<Session?>(Session::class.java,
      emptySet(), "nextSession")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter<Goal?>(Goal::class.java,
      emptySet(), "goal")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TestSeriesBannerDetails").append(')') }

  /**
   * Every local starts as null and stays null when its key is absent, so no key is required, and
   * an empty {} yields an object with all 24 properties null. If a key repeats, the later value
   * overwrites the earlier one. A wrongly typed value makes its delegate adapter throw, which
   * aborts the whole object.
   */
  override fun fromJson(reader: JsonReader): TestSeriesBannerDetails {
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
    var nextSession: Session? = null
    var forSubscription: Boolean? = null
    var languageDisplay: String? = null
    var state: Int? = null
    var isSpecial: Boolean? = null
    var programmeType: Int? = null
    var colorCode: String? = null
    var goalUid: String? = null
    var goal: Goal? = null
    var previousSession: Session? = null
    // beginObject and the matching endObject require the current token to be a JSON object and
    // leave the reader just past it, where an enclosing adapter expects to continue.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName consumes the unmatched key and skipValue consumes its
          // whole value, including nested objects or arrays, so that the next hasNext sees the
          // following key.
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          author = nullableAuthorAdapter.fromJson(reader)
        }
        2 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          permalink = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          opensAt = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          endsAt = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          itemCount = nullableIntAdapter.fromJson(reader)
        }
        10 -> {
          inAppProduct = nullableInAppProductAdapter.fromJson(reader)
        }
        11 -> {
          topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
        }
        12 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
        }
        13 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
        }
        14 -> {
          nextSession = nullableSessionAdapter.fromJson(reader)
        }
        15 -> {
          forSubscription = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
        }
        17 -> {
          state = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          isSpecial = nullableBooleanAdapter.fromJson(reader)
        }
        19 -> {
          programmeType = nullableIntAdapter.fromJson(reader)
        }
        20 -> {
          colorCode = nullableStringAdapter.fromJson(reader)
        }
        21 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
        }
        22 -> {
          goal = nullableGoalAdapter.fromJson(reader)
        }
        23 -> {
          previousSession = nullableSessionAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Named arguments tie each local to its property, so this call does not depend on the order of
    // the options table.
    return TestSeriesBannerDetails(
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
        topicGroups = topicGroups,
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
        previousSession = previousSession
    )
  }

  /**
   * A null argument is rejected rather than written as JSON null, and the check runs before
   * beginObject, so nothing partial reaches the writer.
   */
  override fun toJson(writer: JsonWriter, details: TestSeriesBannerDetails?) {
    if (details == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 24 names are written on every call, with nulls handed to the delegates; whether a null
    // value appears in the output depends on the writer's serializeNulls setting. These names must
    // match the options table so that output read back through fromJson lands in the same
    // properties.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, details.name)
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, details.author)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, details.uid)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, details.coverPhoto)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, details.permalink)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, details.relativeLink)
    writer.name("opens_at")
    nullableStringAdapter.toJson(writer, details.opensAt)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, details.endsAt)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, details.startsAt)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, details.itemCount)
    writer.name("in_app_product")
    nullableInAppProductAdapter.toJson(writer, details.inAppProduct)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, details.topicGroups)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, details.isLive)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, details.isEnrolled)
    writer.name("next_session")
    nullableSessionAdapter.toJson(writer, details.nextSession)
    writer.name("for_subscription")
    nullableBooleanAdapter.toJson(writer, details.forSubscription)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, details.languageDisplay)
    writer.name("state")
    nullableIntAdapter.toJson(writer, details.state)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, details.isSpecial)
    writer.name("programme_type")
    nullableIntAdapter.toJson(writer, details.programmeType)
    writer.name("color_code")
    nullableStringAdapter.toJson(writer, details.colorCode)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, details.goalUid)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, details.goal)
    writer.name("previous_session")
    nullableSessionAdapter.toJson(writer, details.previousSession)
    writer.endObject()
  }
}
