/*
 * Reads and writes the JSON object for BuildPlannerEducatorListResponse.LevelInfo, whose only key
 * is level_id, with Moshi's JsonReader and JsonWriter. fromJson matches each name against the
 * prepared options and passes the value to the nullable Int adapter, then builds a LevelInfo once
 * the object ends. toJson writes the same key back through that adapter.
 */
package com.quadator.planner.buildplanner.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BuildPlannerEducatorListResponse_LevelInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuildPlannerEducatorListResponse.LevelInfo>() {
  /**
   * Index 0 here is the level_id branch in fromJson; any other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("BuildPlannerEducatorListResponse.LevelInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): BuildPlannerEducatorListResponse.LevelInfo {
    // Stays null if level_id is absent or JSON null, and no error is raised; if the key repeats,
    // the last value wins.
    var levelId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> levelId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BuildPlannerEducatorListResponse.LevelInfo(
        levelId = levelId
    )
  }

  override fun toJson(writer: JsonWriter, value_: BuildPlannerEducatorListResponse.LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.endObject()
  }
}
