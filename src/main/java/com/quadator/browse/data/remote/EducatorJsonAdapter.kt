/*
 * Converts between JSON objects and Educator values with Moshi, reading snake_case keys into the
 * camelCase constructor parameters and writing them back under the same keys. fromJson walks the
 * object once and decodes each known key with one of four nullable delegate adapters built from
 * the Moshi instance. While reading, it records in a bitmask which of the permalink, isFollowing
 * and relativeLink positions were present. When all three were seen, the primary constructor is
 * called directly; otherwise a reflectively found constructor that takes the mask is cached and
 * used. toJson writes all fourteen keys in a fixed order.
 */
package com.quadator.browse.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
  /**
   * The capacity 30 is the exact length of the resulting text, GeneratedJsonAdapter(Educator).
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Educator").append(')') }

  /**
   * selectName returns the index of the matched key in this list, so this order must match the
   * when branches in fromJson; any key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "username", "avatar",
      "permalink", "first_name", "last_name", "is_following", "relative_link", "avatar_v1",
      "old_avatar", "follower_count", "level_id", "upcoming_batches_count", "highlight_words")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFollowing")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followerCount")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "highlightedWords")

  @Volatile
  private var constructorRef: Constructor<Educator>? = null

  public override fun fromJson(reader: JsonReader): Educator {
    var uid: String? = null
    var username: String? = null
    var avatar: String? = null
    var permalink: String? = null
    var first_name: String? = null
    var last_name: String? = null
    var isFollowing: Boolean? = null
    var relative_link: String? = null
    var avatar_v1: String? = null
    var old_avatar: String? = null
    var followerCount: Int? = null
    var level_id: Int? = null
    var upcoming_batches_count: Int? = null
    var highlightedWords: List<String>? = null
    // Bits are cleared for defaulted parameters that were present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is decoded again, and the later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> username = nullableStringAdapter.fromJson(reader)
        2 -> avatar = nullableStringAdapter.fromJson(reader)
        3 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 marks the fourth constructor parameter, permalink, as supplied even
          // when the JSON value is null, so an explicit null is passed instead of the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> first_name = nullableStringAdapter.fromJson(reader)
        5 -> last_name = nullableStringAdapter.fromJson(reader)
        6 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
          // Bits 6 and 7 match the positions of isFollowing and relativeLink in the constructor's
          // parameter list, counting from zero.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          relative_link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> avatar_v1 = nullableStringAdapter.fromJson(reader)
        9 -> old_avatar = nullableStringAdapter.fromJson(reader)
        10 -> followerCount = nullableIntAdapter.fromJson(reader)
        11 -> level_id = nullableIntAdapter.fromJson(reader)
        12 -> upcoming_batches_count = nullableIntAdapter.fromJson(reader)
        13 -> highlightedWords = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are consumed together with their values, including nested objects or
          // arrays, so the reader stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff37 is -1 with bits 3, 6 and 7 cleared, meaning all three tracked keys were seen. For
    // example, JSON with only uid and permalink leaves the mask at 0xfffffff7, so the else branch
    // runs and defaults fill isFollowing and relativeLink.
    if (mask0 == 0xffffff37.toInt()) {
      return Educator(
        uid = uid,
        username = username,
        avatar = avatar,
        permalink = permalink,
        firstName = first_name,
        lastName = last_name,
        isFollowing = isFollowing,
        relativeLink = relative_link,
        avatarV1 = avatar_v1,
        oldAvatar = old_avatar,
        followerCount = followerCount,
        levelId = level_id,
        upcomingBatchCount = upcoming_batches_count,
        highlightedWords = highlightedWords
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<Educator> = if (localConstructorRef == null) {
        // The parameter types mirror the fourteen properties in order, followed by the int mask
        // and Moshi's marker type, matching the constructor Kotlin generates for default
        // arguments.
        val newConstructor =
            Educator::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = newConstructor
        newConstructor
      } else {
        localConstructorRef
      }
      // Each bit still set in mask0 makes that position take its declared default, and the
      // trailing null fills the marker slot.
      return constructor.newInstance(
        uid,
        username,
        avatar,
        permalink,
        first_name,
        last_name,
        isFollowing,
        relative_link,
        avatar_v1,
        old_avatar,
        followerCount,
        level_id,
        upcoming_batches_count,
        highlightedWords,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Educator?) {
    // A null Educator fails here rather than producing JSON null; wrapping with nullSafe() adds
    // that handling.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null or not; whether null fields actually appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, value_.oldAvatar)
    writer.name("follower_count")
    nullableIntAdapter.toJson(writer, value_.followerCount)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.name("upcoming_batches_count")
    nullableIntAdapter.toJson(writer, value_.upcomingBatchCount)
    writer.name("highlight_words")
    nullableListOfStringAdapter.toJson(writer, value_.highlightedWords)
    writer.endObject()
  }
}
