/*
 * Converts a RecommendedClasses entry of a topic-level browse response to and from JSON with
 * Moshi, covering fourteen nullable properties including a nested author, next session and list of
 * topic groups. Nested values are handed to adapters that the supplied Moshi instance resolves
 * when this adapter is built, so their shape is decided by those adapters. fromJson reads keys in
 * any order, skips unknown ones and tracks seen keys in a bit mask; a complete set goes through
 * the primary constructor, anything less through the cached reflective default-argument
 * constructor. toJson writes all fourteen keys under the names fromJson accepts.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopicLevelBrowseResponse_RecommendedClassesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicLevelBrowseResponse.RecommendedClasses>() {
  /**
   * Position in this list is the index selectName returns and the mask bit each key clears: author
   * is bit 0, uid is bit 13. Adding or moving a key requires updating the when branches, the bit
   * constants and the full-mask check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author", "cover_photo",
      "cover_photo_v1", "ends_at", "is_enrolled", "is_live", "language", "language_display", "name",
      "next_session", "starts_at", "topic_groups", "total_views", "uid")

  /**
   * Each nested adapter is requested once, here, rather than per call; the String?, Boolean? and
   * Int? adapters are likewise shared by every property of that type.
   */
  private val nullableAuthorAdapter: JsonAdapter<TopicLevelBrowseResponse.Author?> =
      moshi.adapter(TopicLevelBrowseResponse.Author::class.java, emptySet(), "author")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPhoto")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language")

  private val nullableNextSessionAdapter: JsonAdapter<TopicLevelBrowseResponse.NextSession?> =
      moshi.adapter(TopicLevelBrowseResponse.NextSession::class.java, emptySet(), "nextSession")

  /**
   * Types.newParameterizedType builds the List<TopicGroup> type so Moshi returns a list adapter
   * whose elements are read by whatever adapter it supplies for TopicGroup.
   */
  private val nullableListOfNullableTopicGroupAdapter:
      JsonAdapter<List<TopicLevelBrowseResponse.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TopicLevelBrowseResponse.TopicGroup::class.java), emptySet(), "topicGroups")

  @Volatile
  private var constructorRef:
      Constructor<TopicLevelBrowseResponse.RecommendedClasses>? = null

  /**
   * Capacity 65 matches the text exactly: 21 for the prefix, 43 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("TopicLevelBrowseResponse.RecommendedClasses").append(
      ')') }

  override fun fromJson(reader: JsonReader): TopicLevelBrowseResponse.RecommendedClasses {
    reader.beginObject()
    var author: TopicLevelBrowseResponse.Author? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var endsAt: String? = null
    var isEnrolled: Boolean? = null
    var isLive: Boolean? = null
    var language: Int? = null
    var languageDisplay: String? = null
    var name: String? = null
    var nextSession: TopicLevelBrowseResponse.NextSession? = null
    var startsAt: String? = null
    var topicGroups: List<TopicLevelBrowseResponse.TopicGroup>? = null
    var totalViews: Int? = null
    var uid: String? = null
    // All bits start set; reading key i clears bit i, whether its value is null or not, so the
    // mask records presence rather than non-null values. Duplicate keys clear the same bit and
    // keep the last value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          author = nullableAuthorAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          endsAt = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          isLive = nullableBooleanAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          language = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 6).inv()
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 7).inv()
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          name = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 8).inv()
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          nextSession = nullableNextSessionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 9).inv()
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 10).inv()
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 11).inv()
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          totalViews = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 12).inv()
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          uid = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 13).inv()
          mask = mask and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // All fields were present, so the primary constructor can be used.
    return if (mask == 0xffffc000.toInt()) {
      TopicLevelBrowseResponse.RecommendedClasses(
          author = author,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          endsAt = endsAt,
          isEnrolled = isEnrolled,
          isLive = isLive,
          language = language,
          languageDisplay = languageDisplay,
          name = name,
          nextSession = nextSession,
          startsAt = startsAt,
          topicGroups = topicGroups,
          totalViews = totalViews,
          uid = uid
      )
    } else {
      // The raw List class stands for topicGroups because the JVM signature has erased generics;
      // the list ends with the Int mask and the DefaultConstructorMarker of Kotlin's
      // default-argument constructor, so any change to the properties must be mirrored here.
      val localConstructor = this.constructorRef ?:
          TopicLevelBrowseResponse.RecommendedClasses::class.java.getDeclaredConstructor(
              TopicLevelBrowseResponse.Author::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Boolean::class.javaObjectType,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              TopicLevelBrowseResponse.NextSession::class.java,
              String::class.java,
              List::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also {
            this.constructorRef = it
          }
      // Bits still set in mask make the constructor substitute the declared defaults for those
      // parameters, ignoring the nulls passed for them; the final null fills the marker parameter.
      localConstructor.newInstance(
          author,
          coverPhoto,
          coverPhotoV1,
          endsAt,
          isEnrolled,
          isLive,
          language,
          languageDisplay,
          name,
          nextSession,
          startsAt,
          topicGroups,
          totalViews,
          uid,
          mask,
          null
      )
    }
  }

  /**
   * Emits the fourteen keys in options order, delegating nested values to the same adapters
   * fromJson uses; a null top-level value throws instead of writing.
   */
  override fun toJson(writer: JsonWriter, value_: TopicLevelBrowseResponse.RecommendedClasses?) {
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
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value_.endsAt)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("is_live")
    nullableBooleanAdapter.toJson(writer, value_.isLive)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value_.languageDisplay)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value_.nextSession)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("total_views")
    nullableIntAdapter.toJson(writer, value_.totalViews)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
