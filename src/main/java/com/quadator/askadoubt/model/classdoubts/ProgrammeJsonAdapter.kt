/*
 * Converts Programme to and from a JSON object with the keys listed in options. fromJson reads
 * keys in any order into locals and records in a bit mask which of the ten keys it saw. It then
 * builds the object either through the plain constructor or through Kotlin's defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes every property under
 * its key in a fixed order. Both directions hand value conversion to sub-adapters obtained from
 * the Moshi instance once, at construction.
 */
package com.quadator.askadoubt.model.classdoubts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgrammeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Programme>() {
  /**
   * A key's position in this list is the index selectName returns, so it must line up with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessions_count",
      "is_enrolled",
      "is_special",
      "topic_groups",
      "cover_photo",
      "cover_photo_v1",
      "state",
      "name",
      "permalink",
      "language_display")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sessionsCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isEnrolled")

  private val nullableListOfNullableTopicGroupAdapter:
      JsonAdapter<List<TopicGroup?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TopicGroup::class.java), emptySet(), "topicGroups")

  /**
   * One adapter per value type is shared: the string adapter serves all five string fields and the
   * int adapter serves both sessionsCount and state. The last argument therefore names only the
   * first property that uses each adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverPhoto")

  @Volatile
  private var constructorRef: Constructor<Programme>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Programme").append(')')
  }

  override fun fromJson(reader: JsonReader): Programme {
    var sessionsCount: Int? = null
    var isEnrolled: Boolean? = null
    var isSpecial: Boolean? = null
    var topicGroups: List<TopicGroup?>? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var state: Int? = null
    var name: String? = null
    var permalink: String? = null
    var languageDisplay: String? = null
    // All bits start set, and each recognised key clears its own bit i, from bit 0 for
    // sessions_count to bit 9 for language_display. A key that appears twice keeps its last value
    // and leaves the mask unchanged.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sessionsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isEnrolled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          isSpecial = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          topicGroups = nullableListOfNullableTopicGroupAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          state = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Keys not in options are skipped together with their value, whatever its shape.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all ten low bits are cleared, meaning every key was present, is the primary
    // constructor called directly.
    if (mask == 0xfffffc00.toInt()) {
      return Programme(
          sessionsCount = sessionsCount,
          isEnrolled = isEnrolled,
          isSpecial = isSpecial,
          topicGroups = topicGroups,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          state = state,
          name = name,
          permalink = permalink,
          languageDisplay = languageDisplay
      )
    }
    // Otherwise the defaults constructor takes the ten values plus the mask, and any bit still set
    // tells it to use that property's default, which is null here. For example, JSON lacking only
    // state gives mask 0xfffffc40, so state takes its default. The trailing null fills the marker
    // parameter.
    val localConstructor: Constructor<Programme> = constructorRef ?: Programme::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        List::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
    return localConstructor.newInstance(
        sessionsCount,
        isEnrolled,
        isSpecial,
        topicGroups,
        coverPhoto,
        coverPhotoV1,
        state,
        name,
        permalink,
        languageDisplay,
        mask,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value_: Programme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessions_count")
    nullableIntAdapter.toJson(writer, value_.sessionsCount)
    writer.name("is_enrolled")
    nullableBooleanAdapter.toJson(writer, value_.isEnrolled)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value_.isSpecial)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupAdapter.toJson(writer, value_.topicGroups)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value_.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value_.coverPhotoV1)
    writer.name("state")
    nullableIntAdapter.toJson(writer, value_.state)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, value_.languageDisplay)
    writer.endObject()
  }
}
