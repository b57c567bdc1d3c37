/*
 * Converts a LeaderBoard to and from a JSON object with two optional keys, "old" and "new". Each
 * key holds a list of LeaderboardUser, and one shared list adapter handles both. fromJson records
 * which keys appeared in a bit mask. It then uses either the plain constructor or, when a key is
 * missing, the Kotlin default-arguments constructor, which is looked up by reflection and cached
 * in constructorRef.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.compete.data.models.response.CompeteResultResponse.LeaderBoard
import com.quadator.compete.data.models.response.CompeteResultResponse.LeaderboardUser
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class CompeteResultResponse_LeaderBoardJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderBoard>() {
  /**
   * The index returned by selectName follows this order, so 0 means "old" and 1 means "new" in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("old", "new")

  private val nullableListOfLeaderboardUserAdapter:
      JsonAdapter<List<LeaderboardUser>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LeaderboardUser::class.java), emptySet(), "old")

  @Volatile
  private var constructorRef: Constructor<LeaderBoard>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CompeteResultResponse.LeaderBoard").append(')')
  }

  override fun fromJson(reader: JsonReader): LeaderBoard {
    var old: List<LeaderboardUser>? = null
    var new: List<LeaderboardUser>? = null
    // Every bit starts set, and reading key i clears bit i. A bit still set means that parameter
    // gets its default value. An explicit JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          old = nullableListOfLeaderboardUserAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          new = nullableListOfLeaderboardUserAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are present, -1 with bits 1 and 2 cleared is -4. When only "old" is present,
    // the mask is -2, so bit 2 tells the constructor to use the default for "new".
    if (mask0 == -4) {
      return LeaderBoard(
        old = old,
        new = new
      )
    } else {
      // The reflective lookup runs only until a constructor is stored. Volatile makes the stored
      // constructor visible to other threads.
      val localConstructor: Constructor<LeaderBoard> = this.constructorRef ?: 
          LeaderBoard::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        old,
        new,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LeaderBoard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("old")
    // Both keys are written every time, even when a list is null.
    nullableListOfLeaderboardUserAdapter.toJson(writer, value_.old)
    writer.name("new")
    nullableListOfLeaderboardUserAdapter.toJson(writer, value_.new)
    writer.endObject()
  }
}
