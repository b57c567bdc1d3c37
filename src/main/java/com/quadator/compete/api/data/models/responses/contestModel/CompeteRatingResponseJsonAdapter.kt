/*
 * Converts between JSON objects and CompeteRatingResponse for Moshi, using the thirteen snake_case
 * keys in the order held by options. fromJson walks the object once and stores each known key's
 * value in a local. For each of the five parameters that carry a Kotlin default, it also clears a
 * bit of mask0. After the object ends, the mask decides whether the plain constructor can be
 * called or whether the defaults constructor must be found by reflection and cached in
 * constructorRef. toJson writes every property back under its JSON key through the same per-type
 * adapters built from the Moshi instance.
 */
package com.quadator.compete.api.data.models.responses.contestModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class CompeteRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteRatingResponse>() {
  /**
   * The capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * class name and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("CompeteRatingResponse")
      append(')')
    }


  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson and the bit positions used in mask0.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("highest_rating",
        "current_rating",
        "graph",
        "days",
        "rank",
        "rating_change",
        "last_30_days_change",
        "compete_aggregate_info",
        "user_activity",
        "duration_filters",
        "avatar",
        "first_name",
        "last_name")

  /**
   * This one adapter serves all five Int? properties; the name argument says highestRating, but it
   * is reused for currentRating, days, ratingChange and last30DaysChange.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "highestRating")

  private val nullableListOfContestGraphAdapter: JsonAdapter<List<ContestGraph>?> =
      moshi.adapter<List<ContestGraph>?>(Types.newParameterizedType(List::class.java,
      ContestGraph::class.java), emptySet(), "graph")

  private val nullableCompeteRankAdapter: JsonAdapter<CompeteRank?> =
      moshi.adapter<CompeteRank?>(CompeteRank::class.java, emptySet(), "rank")

  private val nullableCompeteAggregateInfoAdapter: JsonAdapter<CompeteAggregateInfo?> =
      moshi.adapter<CompeteAggregateInfo?>(CompeteAggregateInfo::class.java, emptySet(),
      "competeAggregateInfo")

  private val nullableListOfUserActivityAdapter: JsonAdapter<List<UserActivity>?> =
      moshi.adapter<List<UserActivity>?>(Types.newParameterizedType(List::class.java,
      UserActivity::class.java), emptySet(), "userActivity")

  private val nullableFiltersAdapter: JsonAdapter<Filters?> = moshi.adapter<Filters?>(Filters::class.java,
      emptySet(), "filters")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "avatar")

  @Volatile
  private var constructorRef: Constructor<CompeteRatingResponse>? = null

  override fun fromJson(reader: JsonReader): CompeteRatingResponse {
    var highestRating: Int? = null
    var currentRating: Int? = null
    var graph: List<ContestGraph>? = null
    var days: Int? = null
    var rank: CompeteRank? = null
    var ratingChange: Int? = null
    var last30DaysChange: Int? = null
    var competeAggregateInfo: CompeteAggregateInfo? = null
    var userActivity: List<UserActivity>? = null
    var filters: Filters? = null
    var avatar: String? = null
    var first_name: String? = null
    var last_name: String? = null
    // Every bit starts set; bit n is cleared when the key at options index n is read for a
    // parameter that has a default, so a bit still set later means that parameter takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // highestRating
            highestRating = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            // currentRating
            currentRating = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x2.inv()
        }
        // graph has no default, so reading it leaves mask0 unchanged; if the key is absent, graph
        // simply stays null, with no missing-property error.
        2 -> {
            // graph
            graph = nullableListOfContestGraphAdapter.fromJson(reader)
            
        }
        3 -> {
            // days
            days = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            // rank
            rank = nullableCompeteRankAdapter.fromJson(reader)
            
        }
        5 -> {
            // ratingChange
            ratingChange = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            // last30DaysChange
            last30DaysChange = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            // competeAggregateInfo
            competeAggregateInfo = nullableCompeteAggregateInfoAdapter.fromJson(reader)
            
        }
        8 -> {
            // userActivity
            userActivity = nullableListOfUserActivityAdapter.fromJson(reader)
            
        }
        9 -> {
            // filters
            filters = nullableFiltersAdapter.fromJson(reader)
            
        }
        10 -> {
            // avatar
            avatar = nullableStringAdapter.fromJson(reader)
            
        }
        11 -> {
            // first_name
            first_name = nullableStringAdapter.fromJson(reader)
            
        }
        12 -> {
            // last_name
            last_name = nullableStringAdapter.fromJson(reader)
            
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed and ignored; a known key that appears twice just overwrites
          // the earlier value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaulted parameters sit at indexes 0, 1, 3, 5 and 6, giving bits 0x1+0x2+0x8+0x20+0x40
    // = 0x6B; once all five are read, mask0 is ~0x6B = 0xFFFFFF94 and no default is needed. A key
    // read with JSON null still clears its bit, so that property becomes null, not its default.
    if (mask0 == 0xffffff94.toInt()) {
      // All parameters with defaults are set
      return CompeteRatingResponse(
          highestRating = highestRating,
          currentRating = currentRating,
          graph = graph,
          days = days,
          rank = rank,
          ratingChange = ratingChange,
          last30DaysChange = last30DaysChange,
          competeAggregateInfo = competeAggregateInfo,
          userActivity = userActivity,
          filters = filters,
          avatar = avatar,
          first_name = first_name,
          last_name = last_name
      )
    }
    // If, say, days is missing, bit 0x8 stays set and mask0 is 0xFFFFFF9C, so this path looks up
    // the Kotlin-generated constructor that takes the thirteen values, an int mask and a
    // DefaultConstructorMarker.
    val localConstructor: Constructor<CompeteRatingResponse> = this.constructorRef ?:
        CompeteRatingResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, CompeteRank::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, CompeteAggregateInfo::class.java,
        List::class.java, Filters::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // That constructor puts the default in place of the null local for each parameter whose bit is
    // still set in mask0; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        highestRating,
        currentRating,
        graph,
        days,
        rank,
        ratingChange,
        last30DaysChange,
        competeAggregateInfo,
        userActivity,
        filters,
        avatar,
        first_name,
        last_name,
        mask0,
        null
    )
  }

  /**
   * Writes all thirteen keys in declaration order; whether a null property appears as JSON null
   * depends on the writer's serializeNulls setting, while a null value_ itself is rejected
   * outright.
   */
  override fun toJson(writer: JsonWriter, value_: CompeteRatingResponse?) {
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
    nullableCompeteRankAdapter.toJson(writer, value_.rank)
    writer.name("rating_change")
    nullableIntAdapter.toJson(writer, value_.ratingChange)
    writer.name("last_30_days_change")
    nullableIntAdapter.toJson(writer, value_.last30DaysChange)
    writer.name("compete_aggregate_info")
    nullableCompeteAggregateInfoAdapter.toJson(writer, value_.competeAggregateInfo)
    writer.name("user_activity")
    nullableListOfUserActivityAdapter.toJson(writer, value_.userActivity)
    writer.name("duration_filters")
    nullableFiltersAdapter.toJson(writer, value_.filters)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.endObject()
  }
}
