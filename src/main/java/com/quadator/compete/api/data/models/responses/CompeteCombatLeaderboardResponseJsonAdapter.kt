/*
 * Converts CompeteCombatLeaderboardResponse to and from JSON with Moshi. fromJson reads keys in
 * any order and passes each known value to a per-type delegate adapter. It records in a bitmask
 * which keys it saw, and that mask picks the plain constructor or Kotlin's defaults constructor.
 * toJson writes the four keys in a fixed order through the same delegates.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompeteCombatLeaderboardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteCombatLeaderboardResponse>() {
  /**
   * selectName returns a matched name's index in this list, so this order must match the branch
   * numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Result values inside the list are decoded by whatever adapter the Moshi instance gives for
   * Result.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<CompeteCombatLeaderboardResponse.Result>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      CompeteCombatLeaderboardResponse.Result::class.java), emptySet(), "results")

  /**
   * Looked up on first need and then reused; concurrent first calls may each look it up before one
   * of the stored values sticks.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteCombatLeaderboardResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompeteCombatLeaderboardResponse)"

  override fun fromJson(reader: JsonReader): CompeteCombatLeaderboardResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<CompeteCombatLeaderboardResponse.Result>? = null
    // Each set bit marks a property as not yet read; reading key n clears bit n.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          // A key given twice keeps the later value, and an explicit JSON null still counts as
          // present.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          results = nullableListOfResultAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 cleared, so it is reached only when all four keys were
    // read. With just count and results, mask0 is 0xfffffff6, and bits 1 and 2 send next and
    // previous to their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters present, invoke the constructor.
      return CompeteCombatLeaderboardResponse(
          count = count,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CompeteCombatLeaderboardResponse> =
          this.constructorRef ?:
          CompeteCombatLeaderboardResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java,
          List::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // Arguments follow the constructor's parameter order, with mask0 choosing which passed nulls
      // are replaced by defaults and a trailing null for the marker parameter.
      return localConstructor.newInstance(
          count,
          next,
          previous,
          results,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteCombatLeaderboardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null property appears as a key depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value_.previous)
    writer.name("results")
    nullableListOfResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
