/*
 * Converts between JSON and LevelInfo, mapping the key current_level_id to levelId and handing the
 * goal object to the adapter Moshi supplies for Goal.
 */
package com.quadator.syllabus.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_level_id", "goal")

  /**
   * Asking for the boxed Integer class gives an adapter that turns a JSON null into a null
   * levelId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "levelId")

  private val nullableGoalAdapter: JsonAdapter<Goal?> =
      moshi.adapter(Goal::class.java, emptySet(), "goal")

  public override fun fromJson(reader: JsonReader): LevelInfo {
    var levelId: Int? = null
    var goal: Goal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> levelId = nullableIntAdapter.fromJson(reader)
        // The nested goal object is parsed by the Goal adapter, so its own keys are handled there.
        1 -> goal = nullableGoalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, which keeps
          // the reader lined up on the next key.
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


  public override fun toJson(writer: JsonWriter, `value_`: LevelInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_level_id")
    nullableIntAdapter.toJson(writer, value_.levelId)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    // Capacity 31 equals the length of GeneratedJsonAdapter(LevelInfo): 21 + 9 + 1 characters.
    append("GeneratedJsonAdapter(").append("LevelInfo").append(')')
  }
}
