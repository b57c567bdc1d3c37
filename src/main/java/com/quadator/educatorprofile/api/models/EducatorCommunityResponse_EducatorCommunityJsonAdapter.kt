/*
 * Reads and writes the JSON object for EducatorCommunityResponse.EducatorCommunity through Moshi,
 * mapping its five snake_case keys onto the class's constructor parameters. fromJson walks the
 * object once. It stores each recognised key through a per-type delegate adapter and clears that
 * key's bit in a mask. The mask then decides between the plain constructor and the Kotlin
 * synthetic defaults constructor, which is found by reflection and cached in constructorRef.
 * toJson writes the same five keys back in a fixed order using the same delegates.
 */
package com.quadator.educatorprofile.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EducatorCommunityResponse_EducatorCommunityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorCommunityResponse.EducatorCommunity>() {
  /**
   * The index order here is the contract with the when branches in fromJson: selectName returns 0
   * for active_followers_count through 4 for uid, so reordering or inserting a name shifts every
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_followers_count",
      "community_members_count", "goal", "is_active", "uid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activeFollowersCount")

  private val nullableGoalAdapter:
      JsonAdapter<EducatorCommunityResponse.EducatorCommunity.Goal?> =
      moshi.adapter(EducatorCommunityResponse.EducatorCommunity.Goal::class.java, emptySet(), "goal")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Filled on the first fromJson call that misses a key and reused afterwards, so the reflective
   * lookup is not repeated on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<EducatorCommunityResponse.EducatorCommunity>? = null

  /**
   * Capacity 65 is the exact length: 21 characters of prefix, 43 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.EducatorCommunity").append(')')
              }

  public override fun fromJson(reader: JsonReader):
      EducatorCommunityResponse.EducatorCommunity {
    var activeFollowersCount: Int? = null
    var communityMembersCount: Int? = null
    var goal: EducatorCommunityResponse.EducatorCommunity.Goal? = null
    var isActive: Boolean? = null
    var uid: String? = null
    // Starts with every bit set, and bits 0 to 4 are cleared as their keys arrive, so a bit still
    // set afterwards means that parameter takes its declared default. A key present with JSON null
    // still clears its bit and yields null, not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activeFollowersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          communityMembersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were read. If only
    // uid is absent, mask0 ends as 0xfffffff0, this test fails and the defaults constructor
    // receives that mask with bit 4 still set.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      EducatorCommunityResponse.EducatorCommunity(
          activeFollowersCount,
          communityMembersCount,
          goal,
          isActive,
          uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<EducatorCommunityResponse.EducatorCommunity> =
          this.constructorRef ?:
          EducatorCommunityResponse.EducatorCommunity::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, EducatorCommunityResponse.EducatorCommunity.Goal::class.java,
              Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          activeFollowersCount,
          communityMembersCount,
          goal,
          isActive,
          uid,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EducatorCommunityResponse.EducatorCommunity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active_followers_count")
    nullableIntAdapter.toJson(writer, value_.activeFollowersCount)
    writer.name("community_members_count")
    nullableIntAdapter.toJson(writer, value_.communityMembersCount)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
