/*
 * Reads and writes the JSON object for SyllabusLearning.Data.Children.Item.Author with Moshi,
 * mapping snake_case keys to its sixteen properties through delegate adapters chosen by value
 * type. fromJson walks the object once, stores each known value in a local, and clears one bit of
 * mask0 for each of the first fifteen keys it sees. It then calls either the plain constructor or
 * a reflective defaults constructor, depending on which bits are still set. The delegates and
 * constructorRef belong to the adapter instance and are reused by every call.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SyllabusLearning_Data_Children_Item_AuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyllabusLearning.Data.Children.Item.Author>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson; for example "level_id" is 14 and "level_info" is 15.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar_v1", "avatar", "bio",
      "first_name", "followers_count", "is_following", "is_verified_educator", "last_name",
      "leaderboard_meta_info", "permalink", "plus_masthead", "relative_link", "uid", "username",
      "level_id", "level_info")

  /**
   * One delegate per value type serves every property of that type, so this string adapter handles
   * ten fields, not only avatarV1.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatarV1")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isFollowing")

  private val nullableLeaderboardMetaInfoAdapter:
      JsonAdapter<SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo?> =
      moshi.adapter(SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo::class.java,
      emptySet(), "leaderboardMetaInfo")

  private val nullablePlusMastheadAdapter:
      JsonAdapter<SyllabusLearning.Data.Children.Item.Author.PlusMasthead?> =
      moshi.adapter(SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java,
      emptySet(), "plusMasthead")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  private val nullableLevelInfoAdapter: JsonAdapter<LevelInfo?> = moshi.adapter(LevelInfo::class.java,
      emptySet(), "levelInfo")

  @Volatile
  private var constructorRef: Constructor<SyllabusLearning.Data.Children.Item.Author>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SyllabusLearning.Data.Children.Item.Author")
      append(')') }

  override fun fromJson(reader: JsonReader): SyllabusLearning.Data.Children.Item.Author {
    var avatarV1: String? = null
    var avatar: String? = null
    var bio: String? = null
    var firstName: String? = null
    var followersCount: String? = null
    var isFollowing: Boolean? = null
    var isVerifiedEducator: Boolean? = null
    var lastName: String? = null
    var leaderboardMetaInfo: SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo? = null
    var permalink: String? = null
    var plusMasthead: SyllabusLearning.Data.Children.Item.Author.PlusMasthead? = null
    var relativeLink: String? = null
    var uid: String? = null
    var username: String? = null
    var levelId: Int? = null
    var levelInfo: LevelInfo? = null
    // mask0 starts with all bits set, and bit i (1 shl i) for i from 0 to 14 is cleared when the
    // key at options index i is read, so a set bit marks a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not in options returns -1 and is skipped with its value, so extra fields do
      // not fail parsing; a repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key present with a JSON null value still clears its bit, so the constructor receives
          // an explicit null rather than the parameter's default.
          avatarV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          followersCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          permalink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          plusMasthead = nullablePlusMastheadAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          relativeLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          levelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        // level_info clears no bit, so when it is missing, null is passed on both constructor
        // paths.
        15 -> levelInfo = nullableLevelInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xFFFF8000 has exactly bits 0 to 14 cleared. If only "bio" is missing, bit 2 (value 4) stays
    // set, mask0 becomes 0xFFFF8004, and the reflective branch runs.
    if (mask0 == 0xFFFF8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SyllabusLearning.Data.Children.Item.Author(
        avatarV1,
        avatar,
        bio,
        firstName,
        followersCount,
        isFollowing,
        isVerifiedEducator,
        lastName,
        leaderboardMetaInfo,
        permalink,
        plusMasthead,
        relativeLink,
        uid,
        username,
        levelId,
        levelInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var localConstructor: Constructor<SyllabusLearning.Data.Children.Item.Author>? = constructorRef
      if (localConstructor == null) {
        // The argument types must follow the property types in declaration order, then the Int
        // mask and the marker type that Kotlin adds for default arguments; any change to a
        // property type must be made here as well.
        localConstructor =
            SyllabusLearning.Data.Children.Item.Author::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
            SyllabusLearning.Data.Children.Item.Author.LeaderboardMetaInfo::class.java,
            String::class.java, SyllabusLearning.Data.Children.Item.Author.PlusMasthead::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
            LevelInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Kotlin's defaults constructor uses the default for each parameter whose bit is set in
      // mask0; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        avatarV1,
        avatar,
        bio,
        firstName,
        followersCount,
        isFollowing,
        isVerifiedEducator,
        lastName,
        leaderboardMetaInfo,
        permalink,
        plusMasthead,
        relativeLink,
        uid,
        username,
        levelId,
        levelInfo,
        mask0,
        null
      )
    }
  }

  /**
   * This method throws rather than writing JSON null, so callers that might hold a null Author
   * need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SyllabusLearning.Data.Children.Item.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order, nulls included; whether null entries reach the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value_.followersCount)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("leaderboard_meta_info")
    nullableLeaderboardMetaInfoAdapter.toJson(writer, value_.leaderboardMetaInfo)
    writer.name("permalink")
    nullableStringAdapter.toJson(writer, value_.permalink)
    writer.name("plus_masthead")
    nullablePlusMastheadAdapter.toJson(writer, value_.plusMasthead)
    writer.name("relative_link")
    nullableStringAdapter.toJson(writer, value_.relativeLink)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.name("level_info")
    nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.endObject()
  }
}
