/*
 * Converts the JSON object for a continue-watching item's programme to and from the Programme
 * model, including a nested author, a goal and a list of topic groups. fromJson accepts keys in
 * any order and hands each value to the delegate adapter Moshi supplies for its type, then clears
 * that property's bit in mask0. A full mask selects the ordinary constructor. Otherwise a cached
 * reflective lookup of Kotlin's defaults constructor fills the absent properties with their
 * declared defaults. toJson writes the twelve keys back in options order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Programme
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Author
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.Goal
import com.quadator.discover.data.remote.ContinueWatchingResponse.ContinueWatchingResponseItem.Programme.TopicGroup
import java.lang.reflect.Constructor

class ContinueWatchingResponse_ContinueWatchingResponseItem_ProgrammeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Programme>() {
  /**
   * A key's position here is its selectName index, its when branch and its mask bit, so all three
   * move together. For example, topic_groups is index 9 and bit 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "cover_photo",
      "cover_photo_v1", "goal", "is_special", "language", "name", "programme_type", "slug",
      "topic_groups", "uid", "user_progress")

  private val nullableAuthorAdapter: JsonAdapter<Author?> =
      moshi.adapter(Author::class.java, emptySet(), "author")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  private val nullableGoalAdapter: JsonAdapter<Goal?> =
      moshi.adapter(Goal::class.java, emptySet(), "goal")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

  /**
   * Shared by language, programme_type and user_progress. Because the type is boxed, a JSON null
   * decodes to null rather than 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "language")

  /**
   * Built from the parameterized List<TopicGroup> type, so each element is decoded by the
   * TopicGroup adapter. Both the list and its elements are typed nullable.
   */
  private val nullableListOfNullableTopicGroupAdapter: JsonAdapter<List<TopicGroup?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroup::class.java),
      emptySet(), "topicGroups")

  @Volatile
  private var constructorRef: Constructor<Programme>? = null

  /**
   * 85 is the 21-character prefix, plus the 63-character type name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("ContinueWatchingResponse.ContinueWatchingResponseItem.Programme").append(')') }

  override fun fromJson(reader: JsonReader): Programme {
    var author: Author? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var goal: Goal? = null
    var isSpecial: Boolean? = null
    var language: Int? = null
    var name: String? = null
    var programmeType: Int? = null
    var slug: String? = null
    var topicGroups: List<TopicGroup?>? = null
    var uid: String? = null
    var userProgress: Int? = null
    // Starts with every bit set. Bit n is cleared when key n is read, even if its value is JSON
    // null, so only absent keys keep their bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          author = nullableAuthorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          isSpecial = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          language = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          programmeType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          userProgress = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          // Unknown keys never touch the mask.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The twelve properties use the low 12 bits, so 0xFFFFF000 means all were present. Example: if
    // only user_progress is missing, bit 11 stays set and mask0 = 0xFFFFF800, so the defaults
    // constructor gives userProgress its declared default.
    return if (mask0 == 0xFFFFF000.toInt()) {
      Programme(
          author = author,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          goal = goal,
          isSpecial = isSpecial,
          language = language,
          name = name,
          programmeType = programmeType,
          slug = slug,
          topicGroups = topicGroups,
          uid = uid,
          userProgress = userProgress
      )
    } else {
      // Some properties were absent: use the synthetic defaults constructor.
      val localConstructor: Constructor<Programme> = this.constructorRef
          ?: Programme::class.java.getDeclaredConstructor(Author::class.java, String::class.java,
              String::class.java, Goal::class.java, Boolean::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
              String::class.java, List::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The argument order must match the parameter types looked up above: twelve properties, then
      // the Int mask, then null for the marker parameter.
      localConstructor.newInstance(
          author, coverPhoto, coverPhotoV1, goal, isSpecial, language, name, programmeType, slug,
          topicGroups, uid, userProgress, mask0, null)
    }
  }

  /**
   * The nested author, goal and topic_groups values are written by their own delegate adapters, so
   * their shape follows those adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Programme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("author")
    nullableAuthorAdapter.toJson(writer, value_.author)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value_.isSpecial)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("programme_type")
    nullableIntAdapter.toJson(writer, value_.programmeType)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("user_progress")
    nullableIntAdapter.toJson(writer, value_.userProgress)
    writer.endObject()
  }
}
