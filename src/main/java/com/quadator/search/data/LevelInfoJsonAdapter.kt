/*
 * Converts LevelInfo to and from a JSON object keyed follower_count, level_id, goal and
 * max_level_id. One shared nullable Int adapter handles the three Int fields, and a Goal adapter
 * comes from the Moshi instance. Reading stores each value in a local as its key arrives, in any
 * order, and builds LevelInfo after the object closes, so absent keys stay null. Writing emits the
 * four names in a fixed order.
 */
package com.quadator.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
  /**
   * The position of each name here is what selectName returns in fromJson, so follower_count is 0
   * and max_level_id is 3; reordering this list without changing the when branches would put
   * values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("follower_count", "level_id",
      "goal", "max_level_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "followerCount")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelInfo").append(')') }

  override fun fromJson(reader: JsonReader): LevelInfo {
    var followerCount: Int? = null
    var levelId: Int? = null
    var goal: Goal? = null
    var maxLevelId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> followerCount = nullableIntAdapter.fromJson(reader)
        1 -> levelId = nullableIntAdapter.fromJson(reader)
        2 -> goal = nullableGoalAdapter.fromJson(reader)
        3 -> maxLevelId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name alone would leave its value to be read as the next key, breaking the
          // loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LevelInfo(
        followerCount = followerCount,
        levelId = levelId,
        goal = goal,
        maxLevelId = maxLevelId
    )
  }

  override fun toJson(writer: JsonWriter, value: LevelInfo?) {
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
    writer.name("max_level_id")
    nullableIntAdapter.toJson(writer, value.maxLevelId)
    writer.endObject()
  }
}
