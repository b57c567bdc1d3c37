/*
 * Converts BatchObjectDetails to and from JSON objects with Moshi, mapping snake_case keys to its
 * 19 properties. fromJson accepts keys in any order. It matches each key by its position in the
 * options table and hands the value to a per-type adapter that is built once when the adapter is
 * created. It records in a bitmask which keys appeared. It then builds the object with the plain
 * constructor when every defaulted property was seen, or otherwise through a cached reflective
 * constructor that fills in declared defaults. toJson writes all keys in a fixed order.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [BatchObjectDetails].
 */
class BatchObjectDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BatchObjectDetails>() {
  /**
   * The position of each name is the index selectName returns in fromJson, so this order must
   * match the when branches there and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name", "goal",
      "quizzes_count", "lessons_count", "starts_at", "completed_at", "state", "relative_link",
      "languages", "authors", "has_subscription_for_batch", "is_enrolled", "is_expired",
      "is_interested", "permalink", "cover_photo", "slug", "time_type")

  /**
   * One adapter serves all eight String properties; "uid" is only the name given to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  /**
   * Shared by quizzesCount, lessonsCount and state; javaObjectType asks for boxed Integer so a
   * JSON null can be read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quizzesCount")

  /**
   * Types.newParameterizedType describes List<HandoutsLanguage>, so Moshi supplies a list adapter
   * that reads each element as HandoutsLanguage.
   */
  private val nullableListOfHandoutsLanguageAdapter: JsonAdapter<List<HandoutsLanguage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HandoutsLanguage::class.java),
      emptySet(), "languages")

  private val nullableListOfAuthorAdapter: JsonAdapter<List<Author>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Author::class.java), emptySet(),
      "authors")

  /**
   * Shared by the four Boolean properties, boxed so a JSON null can be read.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasSubscriptionForBatch")

  private val nullableTimeTypeAdapter: JsonAdapter<TimeType?> = moshi.adapter(TimeType::class.java,
      emptySet(), "timeType")

  @Volatile
  private var constructorRef: Constructor<BatchObjectDetails>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BatchObjectDetails").append(')') }

  override fun fromJson(reader: JsonReader): BatchObjectDetails {
    // Starts with all 32 bits set. Reading key n clears bit 1 shl n, so after the loop a set bit
    // marks a property absent from the JSON.
    var mask0 = -1
    var uid: String? = null
    var name: String? = null
    var goal: Goal? = null
    var quizzesCount: Int? = null
    var lessonsCount: Int? = null
    var startsAt: String? = null
    var completedAt: String? = null
    var state: Int? = null
    var relativeLink: String? = null
    var languages: List<HandoutsLanguage>? = null
    var authors: List<Author>? = null
    var hasSubscriptionForBatch: Boolean? = null
    var isEnrolled: Boolean? = null
    var isExpired: Boolean? = null
    var isInterested: Boolean? = null
    var permalink: String? = null
    var coverPhoto: String? = null
    var slug: String? = null
    var timeType: TimeType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // instead of the declared default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          quizzesCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          lessonsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          completedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          state = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        // languages and authors leave mask0 unchanged, so their bits 0x200 and 0x400 stay set, and
        // a missing key just leaves them null.
        9 -> languages = nullableListOfHandoutsLanguageAdapter.fromJson(reader)
        10 -> authors = nullableListOfAuthorAdapter.fromJson(reader)
        11 -> {
          hasSubscriptionForBatch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          isExpired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          isInterested = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          timeType = nullableTimeTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unrecognized key and skipValue then discards its whole value,
          // nested arrays or objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfff80600 is -1 with bits 0 to 8 and 11 to 18 cleared. Bits 9 and 10 (languages, authors)
    // and bits 19 and up never change, so equality means all 17 tracked keys appeared. Example:
    // JSON holding only uid and name leaves 0xfffffffc, which takes the reflective branch.
    return if (mask0 == 0xfff80600.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BatchObjectDetails(
          uid = uid,
          name = name,
          goal = goal,
          quizzesCount = quizzesCount,
          lessonsCount = lessonsCount,
          startsAt = startsAt,
          completedAt = completedAt,
          state = state,
          relativeLink = relativeLink,
          languages = languages,
          authors = authors,
          hasSubscriptionForBatch = hasSubscriptionForBatch,
          isEnrolled = isEnrolled,
          isExpired = isExpired,
          isInterested = isInterested,
          permalink = permalink,
          coverPhoto = coverPhoto,
          slug = slug,
          timeType = timeType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          BatchObjectDetails::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Goal::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, TimeType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it}
      // Passes the 19 values, then mask0, whose set bits tell Kotlin's synthetic defaults
      // constructor to use the declared default for those parameters, then null for the marker
      // parameter. This matches the looked-up signature: the property types, a primitive int and
      // the marker class.
      localConstructor.newInstance(
          uid,
          name,
          goal,
          quizzesCount,
          lessonsCount,
          startsAt,
          completedAt,
          state,
          relativeLink,
          languages,
          authors,
          hasSubscriptionForBatch,
          isEnrolled,
          isExpired,
          isInterested,
          permalink,
          coverPhoto,
          slug,
          timeType,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping the adapter with
   * nullSafe() handles null values.
   */
  override fun toJson(writer: JsonWriter, value: BatchObjectDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property under its JSON name in declaration order, null values included, each
    // through the same adapter fromJson uses.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("quizzes_count")
    nullableIntAdapter.toJson(writer, value.quizzesCount)
    writer.name("lessons_count")
    nullableIntAdapter.toJson(writer, value.lessonsCount)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("completed_at")
    nullableStringAdapter.toJson(writer, value.completedAt)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value.state)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value.relativeLink)
    writer.name("languages")
    nullableListOfHandoutsLanguageAdapter.toJson(writer, value.languages)
    writer.name("authors")
    nullableListOfAuthorAdapter.toJson(writer, value.authors)
    writer.name("has_subscription_for_batch")
    nullableBooleanAdapter.toJson(writer, value.hasSubscriptionForBatch)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value.isEnrolled)
    writer.name("is_expired")
    nullableBooleanAdapter.toJson(writer, value.isExpired)
    writer.name("is_interested")
    nullableBooleanAdapter.toJson(writer, value.isInterested)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value.permalink)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("time_type")
    nullableTimeTypeAdapter.toJson(writer, value.timeType)
    writer.endObject()
  }
}
