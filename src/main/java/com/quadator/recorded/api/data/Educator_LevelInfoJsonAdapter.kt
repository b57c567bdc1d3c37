/*
 * Converts Educator.LevelInfo to and from a JSON object with the keys "follower_count", "level_id"
 * and "goal". fromJson records in a bitmask which keys it saw. When all three appear, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor by reflection,
 * so that absent keys take their declared defaults. That constructor is looked up once and cached
 * in constructorRef.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Educator_LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Educator.LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("follower_count", "level_id",
      "goal")

  /**
   * Used for both follower_count and level_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followerCount")

  private val nullableGoalAdapter: JsonAdapter<Educator.Goal?> = moshi.adapter(Educator.Goal::class.java,
      emptySet(), "goal")

  /**
   * Filled by the first fromJson call that takes the defaults path. It is volatile so other
   * threads see the stored reference, although simultaneous first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Educator.LevelInfo>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Educator.LevelInfo").append(')') }

  public override fun fromJson(reader: JsonReader): Educator.LevelInfo {
    var followerCount: Int? = null
    var levelId: Int? = null
    var goal: Educator.Goal? = null
    // Every bit starts set. Bit n is cleared when the key at options index n is read, even if its
    // value is JSON null, so an explicit null replaces the default.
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
          followerCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          levelId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          goal = nullableGoalAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means bits 0 to 2 are all cleared. Example: JSON with only follower_count and
    // goal leaves the mask at 0xFFFFFFFA, so the reflective path runs and level_id takes its
    // default.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Educator.LevelInfo(
          followerCount = followerCount,
          levelId = levelId,
          goal = goal
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Educator.LevelInfo> = this.constructorRef ?:
          Educator.LevelInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Educator.Goal::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          followerCount,
          levelId,
          goal,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Educator.LevelInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("follower_count")
    nullableIntAdapter.toJson(writer, value.followerCount)
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value.levelId)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.endObject()
  }
}
