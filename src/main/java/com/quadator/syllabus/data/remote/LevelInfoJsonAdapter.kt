/*
 * Converts LevelInfo to and from a JSON object whose keys are "current_level_id" and "goal".
 * fromJson fills each field from its key and hands the nested goal object to the Goal adapter
 * obtained from Moshi. Missing or null values leave the field null, and unknown keys are skipped.
 * toJson writes both keys in the same fixed order.
 */
package com.quadator.syllabus.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
  /**
   * The JSON name "current_level_id" is used here rather than the property name levelId; index 0
   * and index 1 feed the matching when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_level_id",
        "goal")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null can be read as a null
   * levelId.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "levelId")

  /**
   * The Goal adapter comes from Moshi rather than being built here, so the goal object is parsed
   * by whatever adapter Moshi holds for Goal.
   */
  private val nullableGoalAdapter: JsonAdapter<Goal> = moshi.adapter(Goal::class.java, emptySet(),
        "goal")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): LevelInfo {
    var levelId: Int? = null
    var goal: Goal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> levelId =
            nullableIntAdapter.fromJson(
            reader)
        1 -> goal =
            nullableGoalAdapter.fromJson(
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LevelInfo(
        levelId = levelId,
        goal = goal
        )
  }

  override fun toJson(writer: JsonWriter, value: LevelInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output key matches the input key, so a written LevelInfo reads back with the same
    // levelId.
    writer.name("current_level_id")
    nullableIntAdapter.toJson(writer, value.levelId)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.endObject()
  }
}
