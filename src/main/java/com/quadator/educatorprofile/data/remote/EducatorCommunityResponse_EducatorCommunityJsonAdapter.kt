/*
 * Converts EducatorCommunityResponse.EducatorCommunity to and from a JSON object with five keys,
 * reading and writing each through a nullable Moshi adapter obtained once in the constructor. The
 * two integer counts share one adapter, and the nested goal goes through its own adapter. fromJson
 * records seen keys in a five-bit mask. It picks the direct constructor when all five appeared,
 * and otherwise the reflectively found defaults constructor cached in constructorRef. toJson emits
 * all five keys in declaration order.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EducatorCommunityResponse_EducatorCommunityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducatorCommunityResponse.EducatorCommunity>() {
  /**
   * Positions 0 to 4 match the when branches in fromJson and mask bits 0x1 to 0x10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active_followers_count",
      "community_members_count", "goal", "is_active", "uid")

  /**
   * The boxed Integer type keeps values nullable, and both count fields go through this one
   * adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activeFollowersCount")

  private val nullableGoalAdapter: JsonAdapter<EducatorCommunityResponse.EducatorCommunity.Goal?> =
      moshi.adapter(EducatorCommunityResponse.EducatorCommunity.Goal::class.java, emptySet(),
      "goal")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  @Volatile
  private var constructorRef: Constructor<EducatorCommunityResponse.EducatorCommunity>? = null

  /**
   * 65 is the exact result length: 21 for the prefix, 43 for the nested class name and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("EducatorCommunityResponse.EducatorCommunity")
      append(')') }

  override fun fromJson(reader: JsonReader): EducatorCommunityResponse.EducatorCommunity {
    var activeFollowersCount: Int? = null
    var communityMembersCount: Int? = null
    var goal: EducatorCommunityResponse.EducatorCommunity.Goal? = null
    var isActive: Boolean? = null
    var uid: String? = null
    // Bit n is cleared when the key at options index n is read, whatever its value, so any bit
    // still set names a parameter left to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // active_followers_count
          activeFollowersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // community_members_count
          communityMembersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // goal
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          // is_active
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          // uid
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits clear, meaning all five keys appeared. An object with only
    // goal and uid gives mask0 0xffffffeb, so bits 0, 1 and 3 give both counts and isActive their
    // null defaults.
    if (mask0 == 0xffff_ffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EducatorCommunityResponse.EducatorCommunity(
          activeFollowersCount = activeFollowersCount,
          communityMembersCount = communityMembersCount,
          goal = goal,
          isActive = isActive,
          uid = uid
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EducatorCommunityResponse.EducatorCommunity> =
          this.constructorRef ?:
          EducatorCommunityResponse.EducatorCommunity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, EducatorCommunityResponse.EducatorCommunity.Goal::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this constructor
      // from the primary one.
      return localConstructor.newInstance(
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

  override fun toJson(writer: JsonWriter, value: EducatorCommunityResponse.EducatorCommunity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as options; null fields are kept or dropped according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("active_followers_count")
    nullableIntAdapter.toJson(writer, value.activeFollowersCount)
    writer.name("community_members_count")
    nullableIntAdapter.toJson(writer, value.communityMembersCount)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.isActive)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
