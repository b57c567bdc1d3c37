/*
 * Reads and writes EducatorCommunityResponse.EducatorCommunity.Goal as a JSON object with optional
 * "name" and "uid" strings. fromJson collects members in any order into locals and clears one mask
 * bit for each member it meets. It then either calls the constructor directly or falls back to a
 * reflective default-argument constructor, which it caches. toJson writes both keys back in a
 * fixed order. Apart from the cached constructor, all state is set once when the adapter is built.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCommunityResponse_EducatorCommunity_GoalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorCommunityResponse.EducatorCommunity.Goal>() {
  /**
   * selectName returns positions in this list, so 0 means "name" and 1 means "uid"; reordering it
   * would send values to the wrong locals in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<EducatorCommunityResponse.EducatorCommunity.Goal>? = null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.EducatorCommunity.Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): EducatorCommunityResponse.EducatorCommunity.Goal {
    var goalName: String? = null
    var uid: String? = null
    // Starts with every bit set, and each member read clears its own bit, so a bit left set marks
    // a parameter that should take its Kotlin default. Example: {"uid":"a"} leaves 0xfffffffd, so
    // name gets its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          goalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      return EducatorCommunityResponse.EducatorCommunity.Goal(
        name = goalName,
        uid = uid
      )
    } else {
      val localConstructor: Constructor<EducatorCommunityResponse.EducatorCommunity.Goal> =
          this.constructorRef ?:
          EducatorCommunityResponse.EducatorCommunity.Goal::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        goalName,
        uid,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EducatorCommunityResponse.EducatorCommunity.Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
