/*
 * Converts ContestRatingResponse to and from JSON while honouring the class's default values.
 * fromJson reads keys into locals and records in mask0 which of the defaulted fields were actually
 * present. After the object ends, it either calls the constructor directly or, when some keys were
 * missing, calls the defaults-aware constructor reflectively so the class's own defaults fill the
 * gaps. That reflective constructor is looked up once and cached in constructorRef. toJson writes
 * all seven keys in a fixed order.
 */
package com.quadator.profile.data.remote.contestModel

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
  private val options: JsonReader.Options = JsonReader.Options.of("highest_rating",
      "current_rating", "graph", "days", "rank", "rating_change", "last_30_days_change")

  /**
   * One nullable Int adapter serves all six Int fields, so a JSON null is kept as null and is not
   * replaced by 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "highestRating")

  private val nullableListOfContestGraphAdapter: JsonAdapter<List<ContestGraph>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContestGraph::class.java),
      emptySet(), "graph")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; two threads
   * racing on first use may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ContestRatingResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ContestRatingResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContestRatingResponse {
    var highestRating: Int? = 0
    var currentRating: Int? = 0
    var graph: List<ContestGraph>? = null
    var days: Int? = 0
    var rank: Int? = 0
    var ratingChange: Int? = 0
    var last30DaysChange: Int? = 0
    // mask0 starts with every bit set; bit i stands for constructor parameter i and is cleared
    // when that key is read. Bit 2, for graph, is never cleared because graph has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          highestRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          currentRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> graph = nullableListOfContestGraphAdapter.fromJson(reader)
        3 -> {
          days = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          rank = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          ratingChange = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          last30DaysChange = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff84 leaves only bit 2 and the bits above 6 set, meaning all six defaulted keys
    // appeared. If rank alone is missing, bit 4 (0x10) stays set, the mask becomes 0xffffff94, and
    // the reflective path runs so that rank gets its default of 0.
    return if (mask0 == 0xffffff84.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ContestRatingResponse(
          highestRating = highestRating,
          currentRating = currentRating,
          graph = graph,
          days = days,
          rank = rank,
          ratingChange = ratingChange,
          last30DaysChange = last30DaysChange
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ContestRatingResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, List::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the Integer.TYPE slot and a null fills the marker slot; the class's
      // defaults apply to every parameter whose bit is still set.
      localConstructor.newInstance(
          highestRating, // 0
          currentRating, // 1
          graph, // 2
          days, // 3
          rank, // 4
          ratingChange, // 5
          last30DaysChange, // 6
          mask0, // 7
          null // 8
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContestRatingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highest_rating")
    nullableIntAdapter.toJson(writer, value_.highestRating)
    writer.name("current_rating")
    nullableIntAdapter.toJson(writer, value_.currentRating)
    writer.name("graph")
    nullableListOfContestGraphAdapter.toJson(writer, value_.graph)
    writer.name("days")
    nullableIntAdapter.toJson(writer, value_.days)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("rating_change")
    nullableIntAdapter.toJson(writer, value_.ratingChange)
    writer.name("last_30_days_change")
    nullableIntAdapter.toJson(writer, value_.last30DaysChange)
    writer.endObject()
  }
}
