/*
 * Converts one element of the players array to and from CompeteResultResponse.CompeteUserStats: a
 * uid, new and old rank and rating, and an is_first_compete flag. Three delegate adapters from
 * Moshi handle the String, Integer and Boolean values, all of which accept null. fromJson tracks
 * the keys present in a six-bit mask and chooses between the primary constructor and a cached
 * reflective default-argument constructor. toJson writes all six keys in a fixed order.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompeteResultResponse_CompeteUserStatsJsonAdapter(moshi: Moshi) :
  JsonAdapter<CompeteResultResponse.CompeteUserStats>() {

  /**
   * Option index i pairs with case i and mask bit i in fromJson, so any reordering here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid",
      "new_rank",
      "new_rating",
      "old_rank",
      "old_rating",
      "is_first_compete")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * A boxed Integer adapter shared by new_rank, new_rating, old_rank and old_rating, so each may
   * be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "newRank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFirstCompete")

  @Volatile
  private var constructorRef: Constructor<CompeteResultResponse.CompeteUserStats>? = null

  /**
   * 60 is the exact length of the built string: 21 + 38 + 1.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.CompeteUserStats").append(')') }

  override fun fromJson(reader: JsonReader): CompeteResultResponse.CompeteUserStats {
    // Starts with every bit set; reading key i clears bit i, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    var uid: String? = null
    var newRank: Int? = null
    var newRating: Int? = null
    var oldRank: Int? = null
    var oldRating: Int? = null
    var isFirstCompete: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped with its whole value, so extra fields in a player entry are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          newRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          newRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          oldRank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          oldRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A repeated key reaches its case again and overwrites the earlier value, so the last
          // occurrence wins.
          isFirstCompete = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0–5 cleared, meaning all six keys were present. JSON giving only
    // uid and new_rank leaves 0xfffffffc, so bits 2–5 stay set and the reflective path gives
    // newRating, oldRank, oldRating and isFirstCompete their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      CompeteResultResponse.CompeteUserStats(
          uid = uid,
          newRank = newRank,
          newRating = newRating,
          oldRank = oldRank,
          oldRating = oldRating,
          isFirstCompete = isFirstCompete
      )
    } else {
      // Requests the synthetic constructor taking the six properties, an int mask and a marker. It
      // is resolved on first need and kept in constructorRef for later calls.
      val localConstructor: Constructor<CompeteResultResponse.CompeteUserStats> =
          this.constructorRef ?:
          CompeteResultResponse.CompeteUserStats::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Int::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
              }
      // mask0 is passed as the defaults mask, where a set bit means the default replaces the
      // passed null, and the final null fills the marker slot.
      localConstructor.newInstance(uid,
          newRank,
          newRating,
          oldRank,
          oldRating,
          isFirstCompete,
          mask0,
          null)
    }
  }

  /**
   * Throws on a null object; a null property is passed to its nullable delegate instead.
   */
  override fun toJson(writer: JsonWriter, stats: CompeteResultResponse.CompeteUserStats?) {
    if (stats == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, stats.uid)
    writer.name("new_rank")
    nullableIntAdapter.toJson(writer, stats.newRank)
    writer.name("new_rating")
    nullableIntAdapter.toJson(writer, stats.newRating)
    writer.name("old_rank")
    nullableIntAdapter.toJson(writer, stats.oldRank)
    writer.name("old_rating")
    nullableIntAdapter.toJson(writer, stats.oldRating)
    writer.name("is_first_compete")
    nullableBooleanAdapter.toJson(writer, stats.isFirstCompete)
    writer.endObject()
  }
}
