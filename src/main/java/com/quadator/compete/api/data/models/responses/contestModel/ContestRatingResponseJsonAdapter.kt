/*
 * Reads and writes ContestRatingResponse as a JSON object. fromJson matches each key against
 * options and hands the value to a shared Int or List adapter. It records in a bitmask which
 * defaulted properties it saw, and that mask decides whether to call the plain constructor or
 * Kotlin's default-filling constructor. toJson writes all seven keys in a fixed order.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContestRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContestRatingResponse>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("highest_rating", "current_rating",
      "graph", "days", "rank", "rating_change", "last_30_days_change")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "highestRating")

  private val nullableListOfContestGraphAdapter: JsonAdapter<List<ContestGraph>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContestGraph::class.java),
      emptySet(), "graph")

  /**
   * This is the default-argument constructor, found by reflection the first time it is needed and
   * then cached. Two threads that race may both look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<ContestRatingResponse>? = null

  /**
   * The capacity of 43 is the exact length of the built text: 21 characters for the prefix, 21 for
   * the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContestRatingResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ContestRatingResponse {
    var result_highestRating: Int? = null
    var result_currentRating: Int? = null
    var result_graph: List<ContestGraph>? = null
    var result_days: Int? = null
    var result_rank: Int? = null
    var result_ratingChange: Int? = null
    var result_last30DaysChange: Int? = null
    // The mask starts with every bit set. Each defaulted key that is read clears its own bit, from
    // bit 0 for highestRating through bit 6 for last30DaysChange. Graph has no default, so bit 2
    // is never cleared. A key that is present with a JSON null still clears its bit, so that
    // property becomes null rather than 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears more than once, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
            result_highestRating = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
            result_currentRating = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
            }
        2 -> result_graph = nullableListOfContestGraphAdapter.fromJson(reader)
        3 -> {
            result_days = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
            }
        4 -> {
            result_rank = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
            }
        5 -> {
            result_ratingChange = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
            }
        6 -> {
            result_last30DaysChange = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xffffff84 means all six defaulted keys were present, so no default is needed. For
    // example, JSON with only highest_rating leaves the mask at 0xfffffffe, so the else branch
    // runs: the other five ints become 0 and graph stays null.
    if (mask0 == 0xffffff84.toInt() ) {
      return ContestRatingResponse(
            highestRating = result_highestRating, 
            currentRating = result_currentRating, 
            graph = result_graph, 
            days = result_days, 
            rank = result_rank, 
            ratingChange = result_ratingChange, 
            last30DaysChange = result_last30DaysChange
            )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: ContestRatingResponse::class.java.getDeclaredConstructor(
              Integer::class.javaObjectType,
              Integer::class.javaObjectType,
              List::class.java,
              Integer::class.javaObjectType,
              Integer::class.javaObjectType,
              Integer::class.javaObjectType,
              Integer::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Each bit still set in the mask tells the constructor to use the declared 0 for that
      // argument. The trailing null fills the marker slot.
      return localConstructor.newInstance(
            result_highestRating, 
            result_currentRating, 
            result_graph, 
            result_days, 
            result_rank, 
            result_ratingChange, 
            result_last30DaysChange, 
          mask0,
          null
      )
    }
  }

  /**
   * A null object is rejected here, while null fields inside the object go through the nullable
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value: ContestRatingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highest_rating")
    nullableIntAdapter.toJson(writer, value.highestRating)
    writer.name("current_rating")
    nullableIntAdapter.toJson(writer, value.currentRating)
    writer.name("graph")
    nullableListOfContestGraphAdapter.toJson(writer, value.graph)
    writer.name("days")
    nullableIntAdapter.toJson(writer, value.days)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("rating_change")
    nullableIntAdapter.toJson(writer, value.ratingChange)
    writer.name("last_30_days_change")
    nullableIntAdapter.toJson(writer, value.last30DaysChange)
    writer.endObject()
  }
}
