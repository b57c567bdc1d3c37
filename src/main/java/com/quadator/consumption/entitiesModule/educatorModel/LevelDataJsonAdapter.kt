/*
 * Converts LevelData to and from a JSON object keyed level_id, name, color and asset, and hands
 * each value to an adapter fetched once from the Moshi instance at construction. Reading walks the
 * object's names in any order and matches each against a prebuilt option table to fill a local
 * variable, so absent keys stay null and a repeated key keeps its last value. Writing emits all
 * four names in a fixed order.
 */
package com.quadator.consumption.entitiesModule.educatorModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LevelDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LevelData>() {
  /**
   * Option indexes 0 to 3 follow this order, and the when branches in fromJson depend on it, so
   * reordering names here means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level_id",
      "name", "color", "asset")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "levelId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLevelDataColorAdapter: JsonAdapter<LevelDataColor?> =
      moshi.adapter(LevelDataColor::class.java, emptySet(), "color")

  private val nullableLevelDataAssetAdapter: JsonAdapter<LevelDataAsset?> =
      moshi.adapter(LevelDataAsset::class.java, emptySet(), "asset")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LevelData").append(')') }

  override fun fromJson(reader: JsonReader): LevelData {
    var levelId: Int? = null
    var name: String? = null
    var color: LevelDataColor? = null
    var asset: LevelDataAsset? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, which falls to the else branch and
      // discards the name and its whole value, nested or not.
      when (reader.selectName(this.options)) {
        0 -> levelId = this.nullableIntAdapter.fromJson(reader)
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> color = this.nullableLevelDataColorAdapter.fromJson(reader)
        3 -> asset = this.nullableLevelDataAssetAdapter.fromJson(reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LevelData(
        levelId = levelId,
        name = name,
        color = color,
        asset = asset
    )
  }

  override fun toJson(writer: JsonWriter, value: LevelData?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level_id")
    this.nullableIntAdapter.toJson(writer, value.levelId)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("color")
    this.nullableLevelDataColorAdapter.toJson(writer, value.color)
    writer.name("asset")
    this.nullableLevelDataAssetAdapter.toJson(writer, value.asset)
    writer.endObject()
  }
}
