/*
 * Turns a JSON object into an EducatorProfileBlock and back, keeping the entries of data as raw
 * JSONObject values instead of typed models. The four adapters are looked up once, in the
 * constructor, so any lookup error appears when this adapter is created rather than while parsing.
 * The JSON key extra_block_info maps to the blockInfo property in both directions.
 */
package com.quadator.educatorprofile.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.json.JSONObject

class EducatorProfileBlockJsonAdapter(moshi: Moshi) :
    JsonAdapter<EducatorProfileBlock>() {
  /**
   * Each name's index here is its branch number in fromJson, so "extra_block_info" at index 2
   * fills blockInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data", "extra_block_info",
      "goal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableListOfJSONObjectAdapter: JsonAdapter<List<JSONObject>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JSONObject::class.java),
      emptySet(), "data")

  private
  /**
   * Labelled with the property name blockInfo, while the key in the JSON is extra_block_info.
   */
  val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?> = moshi.adapter(ExtraBlockInfo::class.java,
      emptySet(), "blockInfo")

  private val nullableBlockGoalAdapter: JsonAdapter<BlockGoal?> = moshi.adapter(BlockGoal::class.java,
      emptySet(), "goal")

  /**
   * Capacity 42 is 21 prefix characters, the 20-letter class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EducatorProfileBlock").append(')') }

  override fun fromJson(reader: JsonReader): EducatorProfileBlock {
    reader.beginObject()
    var type: String? = null
    var data: List<JSONObject>? = null
    var blockInfo: ExtraBlockInfo? = null
    var goal: BlockGoal? = null
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a missing key leaves its property null.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableListOfJSONObjectAdapter.fromJson(reader)
        2 -> blockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        3 -> goal = nullableBlockGoalAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EducatorProfileBlock(
        type = type,
        data = data,
        blockInfo = blockInfo,
        goal = goal
    )
  }

  override fun toJson(writer: JsonWriter, value_: EducatorProfileBlock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableListOfJSONObjectAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.blockInfo)
    writer.name("goal")
    nullableBlockGoalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }
}
