/*
 * Converts between JSON objects and EdV2FreeClass values for Moshi, mapping sixteen snake_case
 * keys onto the class's camelCase properties. fromJson stores each known key in a local and
 * records in a bit mask which keys actually appeared. If every key appeared it calls the primary
 * constructor; otherwise it calls the Kotlin default-argument constructor by reflection, so
 * missing properties take their declared defaults. toJson writes every property back under the
 * same keys. Delegate adapters are resolved once from the Moshi instance, and the reflective
 * constructor is cached after its first lookup.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdV2FreeClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EdV2FreeClass>() {
  /**
   * Key order fixes the indices selectName returns, which the when branches and the mask bits
   * depend on: index n clears bit n. Inserting or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cover_photo", "cover_photo_v1",
      "starts_at", "author", "relative_link", "uid", "language_display", "goal_uid", "next_session",
      "name", "topic_groups", "ends_at", "permalink", "view_count", "slug", "language")

  /**
   * One String adapter serves all eleven String properties, although its label names only the
   * first of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "coverPhoto")

  private val nullableAuthorV2Adapter: JsonAdapter<AuthorV2?> =
      moshi.adapter(AuthorV2::class.java, emptySet(), "author")

  private val nullableNextSessionV2Adapter: JsonAdapter<NextSessionV2?> =
      moshi.adapter(NextSessionV2::class.java, emptySet(), "nextSession")

  /**
   * Reads topic_groups as a List parameterized with TopicGroupsItem, and the whole list may be
   * null.
   */
  private val nullableListOfNullableTopicGroupsItemAdapter: JsonAdapter<List<TopicGroupsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopicGroupsItem::class.java),
      emptySet(), "topicGroups")

  /**
   * javaObjectType selects the boxed Long, whose Moshi adapter accepts JSON null for this nullable
   * property; the Int adapter below does the same.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "viewCount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "languageCode")

  @Volatile
  private var constructorRef: Constructor<EdV2FreeClass>? = null

  /**
   * Capacity 35 is exactly the length of "GeneratedJsonAdapter(EdV2FreeClass)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EdV2FreeClass").append(')')
    }

  override fun fromJson(reader: JsonReader): EdV2FreeClass {
    var coverPhoto: String? = null
    var coverPhotoV1: String? = null
    var startsAt: String? = null
    var author: AuthorV2? = null
    var relativeLink: String? = null
    var uid: String? = null
    var languageDisplay: String? = null
    var goalUid: String? = null
    var nextSession: NextSessionV2? = null
    var name: String? = null
    var topicGroups: List<TopicGroupsItem>? = null
    var endsAt: String? = null
    var permalink: String? = null
    var viewCount: Long? = null
    var slug: String? = null
    var languageCode: Int? = null
    // Every bit starts set, and each key read clears its own bit, so after the loop a set bit in
    // the low sixteen marks a property absent from the JSON. A key present with value null still
    // clears its bit, so that property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any key not listed. A duplicate
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          coverPhoto = nullableStringAdapter.fromJson(reader)
          // Example: a body with only "uid" and "name" clears bits 5 and 9, leaving mask0 as
          // 0xfffffddf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          coverPhotoV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          author = nullableAuthorV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          languageDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          goalUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          nextSession = nullableNextSessionV2Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          topicGroups = nullableListOfNullableTopicGroupsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          endsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          viewCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          languageCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // An unknown key is dropped together with its whole value, nested objects included, so
          // extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff0000 means all sixteen low bits were cleared, so every key appeared; the upper bits
    // are never touched. The 0xfffffddf example fails this test and takes the reflective path.
    return if (mask0 == 0xffff0000.toInt()) {
      EdV2FreeClass(
        coverPhoto = coverPhoto,
        coverPhotoV1 = coverPhotoV1,
        startsAt = startsAt,
        author = author,
        relativeLink = relativeLink,
        uid = uid,
        languageDisplay = languageDisplay,
        goalUid = goalUid,
        nextSession = nextSession,
        name = name,
        topicGroups = topicGroups,
        endsAt = endsAt,
        permalink = permalink,
        viewCount = viewCount,
        slug = slug,
        languageCode = languageCode,
      )
    } else {
      // The parameter list must match the default-argument constructor: the sixteen property types
      // in declaration order, an Int mask, then the DefaultConstructorMarker class. Any mismatch
      // makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<EdV2FreeClass> = this.constructorRef ?:
          EdV2FreeClass::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, AuthorV2::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, NextSessionV2::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set mask bits tell that constructor which arguments to replace with defaults, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
        coverPhoto,
        coverPhotoV1,
        startsAt,
        author,
        relativeLink,
        uid,
        languageDisplay,
        goalUid,
        nextSession,
        name,
        topicGroups,
        endsAt,
        permalink,
        viewCount,
        slug,
        languageCode,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null, so callers needing null support wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, evfc: EdV2FreeClass?) {
    if (evfc == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in options order, and every property is written each time. Whether a null
    // one appears as JSON null or is omitted depends on the writer's serializeNulls setting.
    writer.name("cover_photo")
    nullableStringAdapter.toJson(writer, evfc.coverPhoto)
    writer.name("cover_photo_v1")
    nullableStringAdapter.toJson(writer, evfc.coverPhotoV1)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, evfc.startsAt)
    writer.name("author")
    nullableAuthorV2Adapter.toJson(writer, evfc.author)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, evfc.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, evfc.uid)
    writer.name("language_display")
    nullableStringAdapter.toJson(writer, evfc.languageDisplay)
    writer.name("goal_uid")
    nullableStringAdapter.toJson(writer, evfc.goalUid)
    writer.name("next_session")
    nullableNextSessionV2Adapter.toJson(writer, evfc.nextSession)
    writer.name("name")
    nullableStringAdapter.toJson(writer, evfc.name)
    writer.name("topic_groups")
    nullableListOfNullableTopicGroupsItemAdapter.toJson(writer, evfc.topicGroups)
    writer.name("ends_at")
    nullableStringAdapter.toJson(writer, evfc.endsAt)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, evfc.permalink)
    writer.name("view_count")
    nullableLongAdapter.toJson(writer, evfc.viewCount)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, evfc.slug)
    writer.name("language")
    nullableIntAdapter.toJson(writer, evfc.languageCode)
    writer.endObject()
  }
}
