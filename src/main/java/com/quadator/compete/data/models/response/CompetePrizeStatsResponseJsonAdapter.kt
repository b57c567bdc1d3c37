/*
 * Maps CompetePrizeStatsResponse to and from JSON through Moshi. Both leaderboard keys share one
 * PrizeStatsLeaderBoard adapter, and the rating uses a boxed Int adapter. While reading, each
 * recognised key clears its own bit in mask0. Only when all three keys were present is the primary
 * constructor used; otherwise a reflective defaults constructor, cached after its first lookup,
 * fills in the missing properties. Writing emits every key in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompetePrizeStatsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompetePrizeStatsResponse>() {
  /**
   * Each key's index in this list must match both its when branch and the bit cleared there:
   * daily_leaderboard is 0, winners is 1 and user_rating is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("daily_leaderboard", "winners",
      "user_rating")

  private val nullablePrizeStatsLeaderBoardAdapter: JsonAdapter<PrizeStatsLeaderBoard?> =
      moshi.adapter(PrizeStatsLeaderBoard::class.java, emptySet(), "dailyLeaderboard")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "userRating")

  @Volatile
  private var constructorRef: Constructor<CompetePrizeStatsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CompetePrizeStatsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CompetePrizeStatsResponse {
    var dailyLeaderboard: PrizeStatsLeaderBoard? = null
    var winners: PrizeStatsLeaderBoard? = null
    var userRating: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyLeaderboard = nullablePrizeStatsLeaderBoardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          winners = nullablePrizeStatsLeaderBoardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userRating = nullableIntAdapter.fromJson(reader)
          // Clears bit 2. Seeing all three keys leaves 0xfffffff8. For example, only winners and
          // user_rating leave 0xfffffff9, so bit 0 stays set and dailyLeaderboard takes its
          // default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      return CompetePrizeStatsResponse(
          dailyLeaderboard = dailyLeaderboard,
          winners = winners,
          userRating = userRating
      )
    } else {
      // The constructor is looked up once and then reused. Its parameter list is the three
      // properties, then the int mask, then the marker type; this must match the synthetic
      // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<CompetePrizeStatsResponse> = this.constructorRef ?:
          CompetePrizeStatsResponse::class.java.getDeclaredConstructor(PrizeStatsLeaderBoard::class.java,
          PrizeStatsLeaderBoard::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          dailyLeaderboard,
          winners,
          userRating,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CompetePrizeStatsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
      writer.name("daily_leaderboard")
      nullablePrizeStatsLeaderBoardAdapter.toJson(writer, value.dailyLeaderboard)
      writer.name("winners")
      nullablePrizeStatsLeaderBoardAdapter.toJson(writer, value.winners)
      writer.name("user_rating")
      nullableIntAdapter.toJson(writer, value.userRating)
      writer.endObject()
    }
}
