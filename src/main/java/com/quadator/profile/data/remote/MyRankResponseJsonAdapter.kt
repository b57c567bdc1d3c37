/*
 * Converts MyRankResponse to and from a JSON object keyed streak, user and leaderboard, handing
 * each value to the adapter Moshi provides for its type, so nested objects are parsed by their own
 * adapters. Reading accepts keys in any order and skips unknown ones. Writing always emits all
 * three keys.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

class MyRankResponseJsonAdapter(
moshi: Moshi
) : JsonAdapter<MyRankResponse>() {
/**
 * Positions 0 to 2 here pair with the when branches below; reordering one without the other swaps
 * fields.
 */
private val options: JsonReader.Options = JsonReader.Options.of("streak", "user", "leaderboard")

private val nullableProfileStreakAdapter: JsonAdapter<ProfileStreak?> =
      moshi.adapter(ProfileStreak::class.java, emptySet(), "streak")

private val nullablePrivateUserAdapter: JsonAdapter<PrivateUser?> =
      moshi.adapter(PrivateUser::class.java, emptySet(), "user")

private val nullableMyRankLeaderBoardAdapter: JsonAdapter<MyRankLeaderBoard?> =
      moshi.adapter(MyRankLeaderBoard::class.java, emptySet(), "leaderboard")

override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("MyRankResponse").append(')')
}

/**
 * The reader must sit at the start of an object, or beginObject fails; a missing key leaves its
 * field null.
 */
override fun fromJson(reader: JsonReader): MyRankResponse {
    var streak: ProfileStreak? = null
    var user: PrivateUser? = null
    var leaderboard: MyRankLeaderBoard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> streak = nullableProfileStreakAdapter.fromJson(reader)
        1 -> user = nullablePrivateUserAdapter.fromJson(reader)
        2 -> leaderboard = nullableMyRankLeaderBoardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyRankResponse(
        streak = streak,
        user = user,
        leaderboard = leaderboard
    )
}

/**
 * Null input throws instead of writing JSON null; wrap this adapter with nullSafe() where null
 * must be allowed.
 */
override fun toJson(writer: JsonWriter, value: MyRankResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("streak")
    nullableProfileStreakAdapter.toJson(writer, value.streak)
    writer.name("user")
    nullablePrivateUserAdapter.toJson(writer, value.user)
    writer.name("leaderboard")
    nullableMyRankLeaderBoardAdapter.toJson(writer, value.leaderboard)
    writer.endObject()
}
}
