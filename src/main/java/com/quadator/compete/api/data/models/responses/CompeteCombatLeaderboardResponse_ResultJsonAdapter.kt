/*
 * Converts CompeteCombatLeaderboardResponse.Result to and from JSON with Moshi. fromJson matches
 * the keys rating and user and sends each value to its delegate adapter. It tracks the keys seen
 * in a two-bit mask that chooses the direct constructor or the cached defaults constructor. toJson
 * writes both keys in a fixed order.
 */
package com.quadator.compete.api.data.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CompeteCombatLeaderboardResponse_ResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompeteCombatLeaderboardResponse.Result>() {
  /**
   * The index order, rating then user, must match the branches 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "user")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Nested user objects are decoded through the adapter Moshi supplies for User.
   */
  private val nullableUserAdapter: JsonAdapter<CompeteCombatLeaderboardResponse.User?> =
      moshi.adapter(CompeteCombatLeaderboardResponse.User::class.java, emptySet(), "user")

  /**
   * Filled lazily on the first partial object; later calls reuse the stored constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CompeteCombatLeaderboardResponse.Result>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CompeteCombatLeaderboardResponse.Result)"

  override fun fromJson(reader: JsonReader): CompeteCombatLeaderboardResponse.Result {
    var rating: Int? = null
    var user: CompeteCombatLeaderboardResponse.User? = null
    // Starts with all bits set, and bit 0 for rating and bit 1 for user are cleared when each key
    // is read.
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
          rating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. An object holding only rating leaves mask0 at
    // 0xfffffffe, so bit 1 makes user take its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters present, invoke the constructor.
      return CompeteCombatLeaderboardResponse.Result(
          rating = rating,
          user = user
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CompeteCombatLeaderboardResponse.Result> =
          this.constructorRef ?:
          CompeteCombatLeaderboardResponse.Result::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, CompeteCombatLeaderboardResponse.User::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it}
      // A set bit makes the constructor ignore the passed null for that position; the last null
      // fills the marker parameter.
      return localConstructor.newInstance(
          rating,
          user,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompeteCombatLeaderboardResponse.Result?) {
    // Thrown for a null value; a nullSafe wrapper writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value_.rating)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
