/*
 * Converts ProfileLeaderBoardResponse to and from JSON with Moshi, reading keys in any order and
 * skipping unknown ones. Each element of results is decoded by the ProfileLeaderBoard adapter
 * through a list adapter. Only count has a default, so a single mask bit decides whether the plain
 * constructor or the cached default-argument constructor builds the result.
 */
package com.quadator.profile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProfileLeaderBoardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileLeaderBoardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
      "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Serves both next and previous, which share the nullable String type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next")

  /**
   * Built from a parameterized List type, so the element type is known when decoding.
   */
  private val nullableListOfProfileLeaderBoardAdapter: JsonAdapter<List<ProfileLeaderBoard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfileLeaderBoard::class.java),
      emptySet(), "results")

  @Volatile
  private var constructorRef: Constructor<ProfileLeaderBoardResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProfileLeaderBoardResponse)"

  override fun fromJson(reader: JsonReader): ProfileLeaderBoardResponse {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var results: List<ProfileLeaderBoard>? = null
    // Bit 0 stands for count; while it stays set, the default-argument constructor puts 0 in
    // count.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> next = nullableStringAdapter.fromJson(reader)
        2 -> previous = nullableStringAdapter.fromJson(reader)
        3 -> results = nullableListOfProfileLeaderBoardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With count present, mask0 is -1 with bit 0 cleared, which is 0xfffffffe, and count is passed
    // as read, even when it is null. Without the key, the mask stays -1 and count becomes 0.
    return if (mask0 == 0xfffffffe.toInt()) {
      ProfileLeaderBoardResponse(
          count = count,
          next = next,
          previous = previous,
          results = results
      )
    } else {
      // The parameters are the four fields, the int mask and the marker, which is the shape of the
      // Kotlin default-argument constructor.
      val localConstructor: Constructor<ProfileLeaderBoardResponse> = this.constructorRef ?:
          ProfileLeaderBoardResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          count,
          next,
          previous,
          results,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order; a null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ProfileLeaderBoardResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("results")
    nullableListOfProfileLeaderBoardAdapter.toJson(writer, value.results)
    writer.endObject()
  }
}
