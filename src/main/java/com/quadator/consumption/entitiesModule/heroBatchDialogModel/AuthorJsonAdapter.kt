/*
 * Converts Author objects to and from JSON with Moshi, mapping sixteen snake_case keys onto
 * constructor arguments. fromJson reads keys in any order into locals through three shared typed
 * adapters and skips unknown keys. It then builds the Author directly, or, when
 * is_verified_educator is absent, through Kotlin's synthetic default-arguments constructor so that
 * parameter's declared default applies. That constructor is found by reflection once and cached in
 * a volatile field. toJson writes the same keys in a fixed order and rejects a null Author.
 */
package com.quadator.consumption.entitiesModule.heroBatchDialogModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
  /**
   * Key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must match it; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_v1",
      "avatar_v2", "avg_rating", "bio", "first_name", "followers_count", "follows_count",
      "is_verified_educator", "last_name", "level_id", "live_minutes", "old_avatar",
      "profile_since", "uid", "username")

  /**
   * Shared by all thirteen string-typed keys, including followers_count, follows_count and
   * avg_rating.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_verified_educator")

  /**
   * Shared by level_id and live_minutes; the boxed Int type lets a JSON null decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "level_id")

  /**
   * Volatile so a constructor cached by one thread is seen by others; a race between threads only
   * repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Author>? = null

  /**
   * Capacity 28 is the exact length of GeneratedJsonAdapter(Author): 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Author").append(')')
    }

  override fun fromJson(reader: JsonReader): Author {
    var result: Author? = null
    // Starting with every bit set marks all parameters as still needing their Kotlin defaults;
    // only bit 8, for is_verified_educator as the ninth parameter, is ever cleared.
    var mask0 = -1
    var avatar: String? = null
    var avatarv1: String? = null
    var avatarv2: String? = null
    var avgRating: String? = null
    var bio: String? = null
    var firstName: String? = null
    var followersCount: String? = null
    var followsCount: String? = null
    var isVerifiedEducator: Boolean? = null
    var lastName: String? = null
    var levelId: Int? = null
    var liveMinutes: Int? = null
    var oldAvatar: String? = null
    var profileSince: String? = null
    var uid: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated key simply
      // overwrites the earlier local.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        1 -> avatarv1 = nullableStringAdapter.fromJson(reader)
        2 -> avatarv2 = nullableStringAdapter.fromJson(reader)
        3 -> avgRating = nullableStringAdapter.fromJson(reader)
        4 -> bio = nullableStringAdapter.fromJson(reader)
        5 -> firstName = nullableStringAdapter.fromJson(reader)
        6 -> followersCount = nullableStringAdapter.fromJson(reader)
        7 -> followsCount = nullableStringAdapter.fromJson(reader)
        8 -> {
          isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
          // Cleared even when the value is JSON null, so an explicit null is kept rather than
          // replaced by the default.
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> lastName = nullableStringAdapter.fromJson(reader)
        10 -> levelId = nullableIntAdapter.fromJson(reader)
        11 -> liveMinutes = nullableIntAdapter.fromJson(reader)
        12 -> oldAvatar = nullableStringAdapter.fromJson(reader)
        13 -> profileSince = nullableStringAdapter.fromJson(reader)
        14 -> uid = nullableStringAdapter.fromJson(reader)
        15 -> username = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: a payload that contains is_verified_educator leaves mask0 equal to ~0x100, so the
    // ordinary constructor runs; without that key mask0 stays -1 and the reflective branch lets
    // Kotlin apply the default.
    if (mask0 == 0x00000100.inv()) {
      result = Author(
          avatar = avatar,
          avatar_v1 = avatarv1,
          avatar_v2 = avatarv2,
          avg_rating = avgRating,
          bio = bio,
          first_name = firstName,
          followers_count = followersCount,
          follows_count = followsCount,
          is_verified_educator = isVerifiedEducator,
          last_name = lastName,
          level_id = levelId,
          live_minutes = liveMinutes,
          old_avatar = oldAvatar,
          profile_since = profileSince,
          uid = uid,
          username = username
      )
    } else {
      // The parameter list mirrors the synthetic constructor: the sixteen properties in
      // declaration order, then an int mask, then the DefaultConstructorMarker; any mismatch makes
      // getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<Author> = this.constructorRef ?:
          Author::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells Kotlin which arguments to replace with defaults, and the trailing null
      // fills the marker slot.
      result = localConstructor.newInstance(
          avatar,
          avatarv1,
          avatarv2,
          avgRating,
          bio,
          firstName,
          followersCount,
          followsCount,
          isVerifiedEducator,
          lastName,
          levelId,
          liveMinutes,
          oldAvatar,
          profileSince,
          uid,
          username,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: Author?) {
    if (value == null) {
      // The adapter is non-null; callers that need to write a null Author wrap it with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value.avatar_v1)
    writer.name("avatar_v2")
    nullableStringAdapter.toJson(writer, value.avatar_v2)
    writer.name("avg_rating")
    nullableStringAdapter.toJson(writer, value.avg_rating)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value.bio)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.first_name)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value.followers_count)
    writer.name("follows_count")
    nullableStringAdapter.toJson(writer, value.follows_count)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value.is_verified_educator)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.last_name)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value.level_id)
    writer.name("live_minutes")
    nullableIntAdapter.toJson(writer, value.live_minutes)
    writer.name("old_avatar")
    nullableStringAdapter.toJson(writer, value.old_avatar)
    writer.name("profile_since")
    nullableStringAdapter.toJson(writer, value.profile_since)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value.username)
    writer.endObject()
  }
}
