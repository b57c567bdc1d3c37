/*
 * Converts between JSON objects and SpecialClass instances with Moshi, mapping snake_case keys
 * such as cover_photo and next_session to the class's properties. fromJson reads each known key
 * through a per-type adapter taken from the Moshi instance, so nested author, next_session and
 * topic_groups values are handed on to whatever adapters Moshi supplies for those types. A bit
 * mask records which of the twelve keys were present. If all twelve were present, the object is
 * built with the plain constructor; otherwise a constructor is found by reflection and cached, and
 * the mask lets Kotlin fill in the absent properties with their defaults. toJson writes the same
 * twelve keys back in a fixed order.
 */
package com.quadator.globaltestprep.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SpecialClassJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpecialClass>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson must stay in this exact order; inserting a key in the middle would shift every later
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "author",
      "cover_photo", "cover_photo_v1", "ends_at", "is_enrolled", "is_live", "name", "next_session",
      "starts_at", "topic_groups", "language")

  /**
   * One nullable String adapter serves uid, cover_photo, cover_photo_v1, ends_at, name and
   * starts_at; the "uid" argument is only the field label passed to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableAuthorAdapter: JsonAdapter<SpecialClass.Author?> =
      moshi.adapter(SpecialClass.Author::class.java, emptySet(), "author")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

  private val nullableNextSessionAdapter: JsonAdapter<SpecialClass.NextSession?> =
      moshi.adapter(SpecialClass.NextSession::class.java, emptySet(), "nextSession")

  private val nullableListOfTopicGroupAdapter: JsonAdapter<List<SpecialClass.TopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecialClass.TopicGroup::class.java),
      emptySet(), "topicGroups")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "language")

  @Volatile
  private var constructorRef: Constructor<SpecialClass>? = null

  /**
   * The capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 12 for "SpecialClass" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SpecialClass").append(')') }

  override fun fromJson(reader: JsonReader): SpecialClass {
    // Starts with every bit set, and bit n is cleared when the key at index n of options is read.
    // A set bit therefore means the key was absent and its property should take its default.
    var mask0 = -1
    reader.beginObject()
    var uid: String? = null
    var author: SpecialClass.Author? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var endsAt: String? = null
    var isEnrolled: Boolean? = null
    var isLive: Boolean? = null
    var name: String? = null
    var nextSession: SpecialClass.NextSession? = null
    var startsAt: String? = null
    var topicGroups: List<SpecialClass.TopicGroup>? = null
    var language: Int? = null
    // A key that appears twice is read twice and the later value wins. An explicit JSON null still
    // clears the bit, so it replaces any default with null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             uid = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
             author = nullableAuthorAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
             coverPhoto = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
             coverPhotoV1 = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
             endsAt = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
             isEnrolled = nullableBooleanAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
             isLive = nullableBooleanAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
             name = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
             nextSession = nullableNextSessionAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
             startsAt = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
             topicGroups = nullableListOfTopicGroupAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
             language = nullableIntAdapter.fromJson(reader)
             mask0 = mask0 and (1 shl 11).inv()
        }
        -1 -> {
          // Keys not listed in options are consumed along with their values and ignored, so extra
          // server fields do not cause an error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has only the low 12 bits cleared, which happens only when all twelve keys were
    // present, so no default is needed and the ordinary constructor is called directly.
    if (mask0 == 0xfffff000.toInt()) {
      return SpecialClass(
          uid = uid,
          author = author,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          endsAt = endsAt,
          isEnrolled = isEnrolled,
          isLive = isLive,
          name = name,
          nextSession = nextSession,
          startsAt = startsAt,
          topicGroups = topicGroups,
          language = language
      )
    }
    // Example: if only uid and name arrive, mask0 is -1 with bits 0 and 7 cleared, 0xffffff7e, so
    // this path runs. The looked-up signature is the twelve property types followed by an int mask
    // and the default-constructor marker, and its order must match the primary constructor.
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFLECTION")
    val localConstructor: Constructor<SpecialClass>? = constructorRef ?:
            SpecialClass::class.java.getDeclaredConstructor(String::class.java,
            SpecialClass.Author::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, SpecialClass.NextSession::class.java, String::class.java,
            List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
     // Kotlin's default-argument constructor reads mask0 and uses the declared default for each
     // parameter whose bit is still set, ignoring the null passed in that position.
     return localConstructor!!.newInstance(
        uid,
        author,
        coverPhoto,
        coverPhotoV1,
        endsAt,
        isEnrolled,
        isLive,
        name,
        nextSession,
        startsAt,
        topicGroups,
        language,
        mask0,
        /* DefaultConstructorMarker */ null
     )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null support must wrap
   * the adapter with nullSafe(). Every key is written even when its property is null; whether a
   * null name and value pair appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SpecialClass?) {
    if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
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
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value_.nextSession)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.startsAt)
    writer.name("topic_groups")
    nullableListOfTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
