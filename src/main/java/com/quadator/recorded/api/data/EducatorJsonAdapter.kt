/*
 * Converts an Educator to and from a JSON object whose 22 snake_case keys each map to one Educator
 * property. fromJson walks the object once and sends each recognised key through a delegate
 * adapter that Moshi supplies when this adapter is built; delegates are shared by type. It also
 * records which keys appeared in a bit mask. The mask then picks either the plain constructor or
 * the defaults constructor, which is found by reflection and cached in constructorRef. toJson
 * writes every key back, in the same fixed order, from the matching property.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class EducatorJsonAdapter(moshi: Moshi) : JsonAdapter<Educator>() {
  /**
   * The position of each name here is the index selectName returns, so both the when branches in
   * fromJson and the bit numbers in mask0 follow this order; inserting a key in the middle would
   * shift every later index and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "username", "uid", "avatar", "topics_display", "intro_photo", "avg_rating", "bio",
      "is_verified_educator", "followers_count", "is_following", "credentials", "leaderboard_rank",
      "leaderboard_meta_info", "live_minutes", "total_watch_time", "level_info", "topic",
      "avatar_v1", "avatar_v2", "old_avatar")

  /**
   * One String? adapter serves all 14 string keys; the third argument is a property name Moshi
   * uses in diagnostics, not the JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * javaObjectType asks for the boxed Boolean, matching the nullable properties; shared by
   * is_verified_educator and is_following.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isVerifiedEducator")

  /**
   * The Map<String, List<Credentials>> type is assembled at run time because class literals lose
   * generic arguments; each list element goes through whatever adapter this Moshi instance
   * supplies for Educator.Credentials.
   */
  private val nullableMapOfStringListOfNullableCredentialsAdapter: JsonAdapter<Map<String, List<Educator.Credentials>?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Educator.Credentials::class.java)),
      emptySet(), "credentials")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "leaderboardRank")

  private val nullableLeaderboardMetaInfoAdapter: JsonAdapter<Educator.LeaderboardMetaInfo?> =
      moshi.adapter(Educator.LeaderboardMetaInfo::class.java, emptySet(), "leaderboardMetaInfo")

  /**
   * Shared by live_minutes and total_watch_time, both read as boxed Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "liveMinutes")

  private val nullableLevelInfoAdapter: JsonAdapter<Educator.LevelInfo?> =
      moshi.adapter(Educator.LevelInfo::class.java, emptySet(), "levelInfo")

  @Volatile
  private var constructorRef: Constructor<Educator>? = null

  /**
   * The capacity is exactly the result length: "GeneratedJsonAdapter(" is 21 characters,
   * "Educator" 8 and ")" 1, giving 30.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Educator").append(')') }

  /**
   * Every local starts as null, so a key absent from the JSON stays null here and is later
   * replaced by the property's default only on the reflective path.
   */
  override fun fromJson(reader: JsonReader): Educator {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var uid: String? = null
    var avatar: String? = null
    var topicsDisplay: String? = null
    var introPhoto: String? = null
    var avgRating: String? = null
    var bio: String? = null
    var isVerifiedEducator: Boolean? = null
    var followersCount: String? = null
    var isFollowing: Boolean? = null
    var credentials: Map<String, List<Educator.Credentials>?>? = null
    var leaderboardRank: Int? = null
    var leaderboardMetaInfo: Educator.LeaderboardMetaInfo? = null
    var liveMinutes: Long? = null
    var totalWatchTime: Long? = null
    var levelInfo: Educator.LevelInfo? = null
    var topic: String? = null
    var avatarV1: String? = null
    var avatarV2: String? = null
    var avatarOldV1: String? = null
    // Starts as -1, all 32 bits set; bit i is cleared when the key at options index i is read, and
    // bits still set in the low 22 positions later tell the defaults constructor which parameters
    // to default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A -1 result means the key is not in options; skipping both the name and its whole
          // value, nested objects or arrays included, lets unknown keys pass without failing the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so the constructor then receives
          // null instead of the property's default; a repeated key overwrites the earlier value
          // and its bit simply stays clear.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          topicsDisplay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          introPhoto = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          avgRating = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          bio = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          isVerifiedEducator = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          followersCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          credentials = nullableMapOfStringListOfNullableCredentialsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          leaderboardRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          leaderboardMetaInfo = nullableLeaderboardMetaInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          liveMinutes = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          totalWatchTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          levelInfo = nullableLevelInfoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          topic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          avatarV1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          avatarV2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          avatarOldV1 = nullableStringAdapter.fromJson(reader)
          // Bit 21 is the highest one used, which is why bits 22 to 31 stay set in every outcome.
          mask0 = mask0 and (1 shl 21).inv()
        }
      }
    }
    reader.endObject()
    // 0xffc00000 has bits 22–31 set and bits 0–21 clear, which mask0 equals only when all 22 keys
    // were seen; for example, a body with every key except "bio" leaves bit 8 set, mask0 becomes
    // 0xffc00100, and control takes the reflective path.
    if (mask0 == 0xffc00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Educator(
          firstName,
          lastName,
          username,
          uid,
          avatar,
          topicsDisplay,
          introPhoto,
          avgRating,
          bio,
          isVerifiedEducator,
          followersCount,
          isFollowing,
          credentials,
          leaderboardRank,
          leaderboardMetaInfo,
          liveMinutes,
          totalWatchTime,
          levelInfo,
          topic,
          avatarV1,
          avatarV2,
          avatarOldV1)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Educator> = this.constructorRef ?: Educator::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Map::class.java, Int::class.javaObjectType, Educator.LeaderboardMetaInfo::class.java, Long::class.javaObjectType, Long::class.javaObjectType, Educator.LevelInfo::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The types given to getDeclaredConstructor must be the 22 parameter types in order, then
        // int and the marker class; if Educator's constructor parameters change without the same
        // change there, the lookup throws NoSuchMethodException.
        this.constructorRef = it
      }
      // Arguments follow the same order as those types, with mask0 as the int and null in the
      // marker slot; for each set bit the constructor ignores the passed value and uses that
      // parameter's default.
      return localConstructor.newInstance(firstName,
          lastName,
          username,
          uid,
          avatar,
          topicsDisplay,
          introPhoto,
          avgRating,
          bio,
          isVerifiedEducator,
          followersCount,
          isFollowing,
          credentials,
          leaderboardRank,
          leaderboardMetaInfo,
          liveMinutes,
          totalWatchTime,
          levelInfo,
          topic,
          avatarV1,
          avatarV2,
          avatarOldV1, mask0, null)
    }
  }

  /**
   * Writes all 22 keys in options order; a null property is still passed to its delegate, and
   * whether the writer keeps the key with null or drops the pair depends on its serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: Educator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("topics_display")
    nullableStringAdapter.toJson(writer, value_.topicsDisplay)
    writer.name("intro_photo")
    nullableStringAdapter.toJson(writer, value_.introPhoto)
    writer.name("avg_rating")
    nullableStringAdapter.toJson(writer, value_.avgRating)
    writer.name("bio")
    nullableStringAdapter.toJson(writer, value_.bio)
    writer.name("is_verified_educator")
    nullableBooleanAdapter.toJson(writer, value_.isVerifiedEducator)
    writer.name("followers_count")
    nullableStringAdapter.toJson(writer, value_.followersCount)
    writer.name("is_following")
    nullableBooleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("credentials")
    nullableMapOfStringListOfNullableCredentialsAdapter.toJson(writer, value_.credentials)
    writer.name("leaderboard_rank")
    nullableIntAdapter.toJson(writer, value_.leaderboardRank)
    writer.name("leaderboard_meta_info")
    nullableLeaderboardMetaInfoAdapter.toJson(writer, value_.leaderboardMetaInfo)
    writer.name("live_minutes")
    nullableLongAdapter.toJson(writer, value_.liveMinutes)
    writer.name("total_watch_time")
    nullableLongAdapter.toJson(writer, value_.totalWatchTime)
    writer.name("level_info")
    nullableLevelInfoAdapter.toJson(writer, value_.levelInfo)
    writer.name("topic")
    nullableStringAdapter.toJson(writer, value_.topic)
    writer.name("avatar_v1")
    nullableStringAdapter.toJson(writer, value_.avatarV1)
    writer.name("avatar_v2")
    nullableStringAdapter.toJson(writer, value_.avatarV2)
    writer.name("old_avatar")
    // avatarOldV1 goes out as old_avatar, the same pairing as index 21 in fromJson, so a round
    // trip keeps the value.
    nullableStringAdapter.toJson(writer, value_.avatarOldV1)
    writer.endObject()
  }
}
