/*
 * Reads and writes LevelInfo as a one-key JSON object, mapping "max_level_id" to levelId through a
 * nullable Int adapter from the given Moshi.
 */
package com.quadator.consumption.entitiesModule.batchenrolment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LevelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LevelInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("max_level_id")

  /**
   * The boxed Int type lets a JSON null become a null levelId instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  /**
   * Capacity 31 is 21 prefix characters, 9 for "LevelInfo" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("LevelInfo").append(')') }

  public override fun fromJson(reader: JsonReader): LevelInfo {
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
    return LevelInfo(
        levelId = levelId
    )
  }

  public override fun toJson(writer: JsonWriter, value: LevelInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when levelId is null, and the writer's serialize-nulls setting
    // decides whether it appears in the output.
    writer.name("max_level_id")
    nullableIntAdapter.toJson(writer, value.levelId)
    writer.endObject()
  }
}
