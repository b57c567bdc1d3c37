/*
 * Converts ProfileLeaderBoard to and from a JSON object with Moshi. fromJson reads keys in any
 * order through the options table and hands each value to a delegate adapter for its type. A bit
 * mask records which of the defaulted fields appeared, and that mask decides how the object is
 * built. toJson writes the five keys back in a fixed order. The only state kept between calls is
 * the cached reflective constructor.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import java.lang.reflect.Constructor

public class ProfileLeaderBoardJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileLeaderBoard>() {
  /**
   * The order of these keys fixes the indices that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "total_watch_time", "has_plus_subscription", "user", "streak", "rank")

  /**
   * Shared by totalWatchTime and rank; the boxed Integer type lets a JSON null become a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalWatchTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPlusSubscription")

  private val nullablePrivateUserAdapter: JsonAdapter<PrivateUser?> =
      moshi.adapter(PrivateUser::class.java, emptySet(), "user")

  private val nullableProfileStreakAdapter: JsonAdapter<ProfileStreak?> =
      moshi.adapter(ProfileStreak::class.java, emptySet(), "streak")

  /**
   * The default-argument constructor, looked up by reflection on first need and reused by later
   * calls.
   */
  @Volatile
  private var constructorRef: Constructor<ProfileLeaderBoard>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProfileLeaderBoard)"

  override fun fromJson(reader: JsonReader): ProfileLeaderBoard {
    var totalWatchTime: Int? = null
    var hasPlusSubscription: Boolean? = null
    var user: PrivateUser? = null
    var streak: ProfileStreak? = null
    var rank: Int? = null
    // Each set bit tells the constructor to use the Kotlin default for that parameter; bit 1 is
    // hasPlusSubscription and bit 4 is rank.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalWatchTime = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          hasPlusSubscription = nullableBooleanAdapter.fromJson(reader)
          // Clears bit 1 even when the JSON value is null, so an explicit null stays null instead
          // of becoming false.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> user = nullablePrivateUserAdapter.fromJson(reader)
        3 -> streak = nullableProfileStreakAdapter.fromJson(reader)
        4 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The values match only when both defaulted keys appeared: -1 with bits 1 and 4 cleared is
    // 0xffffffed, so the plain constructor is used. If rank is absent, bit 4 stays set and the
    // other branch fills rank with -1.
    return if (mask0 == 0xffffffed.toInt()) {
      ProfileLeaderBoard(
          totalWatchTime = totalWatchTime,
          hasPlusSubscription = hasPlusSubscription,
          user = user,
          streak = streak,
          rank = rank
      )
    } else {
      val localConstructor: Constructor<ProfileLeaderBoard> = this.constructorRef ?:
          ProfileLeaderBoard::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, PrivateUser::class.java, ProfileStreak::class.java,
          Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask goes in its own parameter, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          totalWatchTime,
          hasPlusSubscription,
          user,
          streak,
          rank,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; callers that need null output must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ProfileLeaderBoard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_watch_time")
    nullableIntAdapter.toJson(writer, value.totalWatchTime)
    writer.name("has_plus_subscription")
    nullableBooleanAdapter.toJson(writer, value.hasPlusSubscription)
    writer.name("user")
    nullablePrivateUserAdapter.toJson(writer, value.user)
    writer.name("streak")
    nullableProfileStreakAdapter.toJson(writer, value.streak)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.endObject()
  }
}
