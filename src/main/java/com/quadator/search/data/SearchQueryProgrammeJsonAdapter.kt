/*
 * Converts SearchQueryProgramme to and from a JSON object with fifteen keys, reading each value
 * through a nullable adapter per type that is fetched from Moshi once, when the adapter is built.
 * fromJson collects the values into locals while it scans the keys, and a bit mask records which
 * of the two defaulted parameters were present. It then calls either the primary constructor or
 * the Kotlin defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes all fifteen keys in a fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchQueryProgrammeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchQueryProgramme>() {
  /**
   * Order matters: selectName returns the position in this list, and the when branches in fromJson
   * use those positions, so inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("author",
      "cover_photo", "cover_photo_v1", "ends_at", "is_special", "item_count",
      "name", "opens_at", "language", "starts_at", "topic_groups", "uid",
      "next_session", "programme_type", "is_live_class_present")

  private val nullableSearchQueryAuthorAdapter: JsonAdapter<SearchQueryAuthor?> =
      moshi.adapter(SearchQueryAuthor::class.java, emptySet(), "author")

  /**
   * One String adapter serves every string key; the name argument is used only in error reporting.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSpecial")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "itemCount")

  private val nullableListOfSearchQueryTopicGroupAdapter:
      JsonAdapter<List<SearchQueryTopicGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchQueryTopicGroup::class.java), emptySet(), "topicGroups")

  private val nullableNextSessionAdapter: JsonAdapter<NextSession?> =
      moshi.adapter(NextSession::class.java, emptySet(), "nextSession")

  /**
   * Volatile, so a constructor stored by one thread is visible to others; threads that race each
   * do the lookup and store it.
   */
  @Volatile
  private var constructorRef: Constructor<SearchQueryProgramme>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SearchQueryProgramme)"

  override fun fromJson(reader: JsonReader): SearchQueryProgramme {
    var author: SearchQueryAuthor? = null
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var endsAt: String? = null
    var isSpecial: Boolean? = null
    var itemCount: Int? = null
    var name: String? = null
    var opensAt: String? = null
    var language: Int? = null
    var startsAt: String? = null
    var topicGroups: List<SearchQueryTopicGroup>? = null
    var uid: String? = null
    var nextSession: NextSession? = null
    var programmeType: Int? = null
    var isLiveClassPresent: Boolean? = null
    // All bits start set. In Kotlin's defaults constructor a set bit means use the default for the
    // parameter at that position, and only bits 13 and 14, for the two defaulted parameters, are
    // ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> author = nullableSearchQueryAuthorAdapter.fromJson(reader)
        1 -> coverPhoto = nullableStringAdapter.fromJson(reader)
        2 -> coverPhotoV1 = nullableStringAdapter.fromJson(reader)
        3 -> endsAt = nullableStringAdapter.fromJson(reader)
        4 -> isSpecial = nullableBooleanAdapter.fromJson(reader)
        5 -> itemCount = nullableIntAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> opensAt = nullableStringAdapter.fromJson(reader)
        8 -> language = nullableIntAdapter.fromJson(reader)
        9 -> startsAt = nullableStringAdapter.fromJson(reader)
        10 -> topicGroups = nullableListOfSearchQueryTopicGroupAdapter.fromJson(reader)
        11 -> uid = nullableStringAdapter.fromJson(reader)
        12 -> nextSession = nullableNextSessionAdapter.fromJson(reader)
        13 -> {
          programmeType = nullableIntAdapter.fromJson(reader)
          // Clearing bit 13 (0x2000) records that programme_type was present, even when its JSON
          // value was null, so the value read is passed instead of the default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          isLiveClassPresent = nullableBooleanAdapter.fromJson(reader)
          // Bit 14 (0x4000) is cleared the same way for is_live_class_present.
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff9fff is -1 with bits 13 and 14 cleared, so this holds only when both defaulted keys
    // appeared. If only programme_type appeared, the mask is 0xffffdfff, this test fails, and the
    // reflective path supplies the default for is_live_class_present.
    if (mask0 == 0xffff9fff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchQueryProgramme(
          author = author,
          coverPhoto = coverPhoto,
          coverPhotoV1 = coverPhotoV1,
          endsAt = endsAt,
          isSpecial = isSpecial,
          itemCount = itemCount,
          name = name,
          opensAt = opensAt,
          language = language,
          startsAt = startsAt,
          topicGroups = topicGroups,
          uid = uid,
          nextSession = nextSession,
          programmeType = programmeType,
          isLiveClassPresent = isLiveClassPresent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchQueryProgramme> =
          this.constructorRef ?: SearchQueryProgramme::class.java.getDeclaredConstructor(
          SearchQueryAuthor::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, NextSession::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup must list the fifteen property types in declaration order, boxed for the
        // nullable Boolean and Int ones, then the primitive int mask and the marker. Storing the
        // result lets later calls skip reflection.
        this.constructorRef = it
      }
      // The values follow declaration order, then mask0 tells the constructor which parameters to
      // replace with defaults, and null fills the marker slot.
      return localConstructor.newInstance(
          author,
          coverPhoto,
          coverPhotoV1,
          endsAt,
          isSpecial,
          itemCount,
          name,
          opensAt,
          language,
          startsAt,
          topicGroups,
          uid,
          nextSession,
          programmeType,
          isLiveClassPresent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchQueryProgramme?) {
    // A null value is rejected rather than written as JSON null; callers must wrap the adapter
    // with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written whatever its value; whether keys holding null appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("author")
    nullableSearchQueryAuthorAdapter.toJson(writer, value.author)
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, value.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, value.coverPhotoV1)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, value.endsAt)
    writer.name("is_special")
    nullableBooleanAdapter.toJson(writer, value.isSpecial)
    writer.name("item_count")
    nullableIntAdapter.toJson(writer, value.itemCount)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("opens_at")
    nullableStringAdapter.toJson(writer, value.opensAt)
    writer.name("language")
    nullableIntAdapter.toJson(writer, value.language)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("topic_groups")
    nullableListOfSearchQueryTopicGroupAdapter.toJson(writer, value.topicGroups)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("next_session")
    nullableNextSessionAdapter.toJson(writer, value.nextSession)
    writer.name("programme_type")
    nullableIntAdapter.toJson(writer, value.programmeType)
    writer.name("is_live_class_present")
    nullableBooleanAdapter.toJson(writer, value.isLiveClassPresent)
    writer.endObject()
  }
}
