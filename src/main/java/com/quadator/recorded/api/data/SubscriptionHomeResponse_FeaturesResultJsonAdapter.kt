/*
 * Converts SubscriptionHomeResponse.FeaturesResult, whose "data" is a mutable list of Feature,
 * between JSON and objects with Moshi. Adapters for the three values are fetched once in init.
 * fromJson picks an adapter by the key's index, and toJson writes the keys in a fixed order.
 */
package com.quadator.recorded.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionHomeResponse_FeaturesResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionHomeResponse.FeaturesResult>() {

  private val options: JsonReader.Options
  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableMutableListOfFeatureAdapter: JsonAdapter<MutableList<Feature>?>
  private val nullableExtraBlockInfoAdapter: JsonAdapter<ExtraBlockInfo?>

  init {
    options = JsonReader.Options.of("type", "data", "extra_block_info")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
    // MutableList::class.java is java.util.List at run time, so this asks Moshi for a
    // java.util.List adapter with Feature elements.
    nullableMutableListOfFeatureAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Feature::class.java), emptySet(), "data")
    nullableExtraBlockInfoAdapter = moshi.adapter(ExtraBlockInfo::class.java, emptySet(), "extraBlockInfo")
  }

  override fun fromJson(reader: JsonReader): SubscriptionHomeResponse.FeaturesResult {
    var type: String? = null
    var data: MutableList<Feature>? = null
    var extraBlockInfo: ExtraBlockInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // The index comes from options: 0 for "type", 1 for "data", 2 for "extra_block_info" and
        // -1 for any other name.
        when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          data = nullableMutableListOfFeatureAdapter.fromJson(reader)
        }
        2 -> {
          extraBlockInfo = nullableExtraBlockInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown key must be skipped after its name, or the loop would treat
          // that value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON reach the constructor as null. A duplicated key contributes only
    // its last value.
    return SubscriptionHomeResponse.FeaturesResult(
            type = type,
            data = data,
            extraBlockInfo = extraBlockInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionHomeResponse.FeaturesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as options on every call. Null values are dropped or
    // kept according to the writer's serializeNulls setting.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableMutableListOfFeatureAdapter.toJson(writer, value_.data)
    writer.name("extra_block_info")
    nullableExtraBlockInfoAdapter.toJson(writer, value_.extraBlockInfo)
    writer.endObject()
  }

  override fun toString(): String {
    // 61 = 21 for "GeneratedJsonAdapter(" + 39 for the class name + 1 for ")".
    return buildString(61) {
        append("GeneratedJsonAdapter(").append("SubscriptionHomeResponse.FeaturesResult").append(')')
    }
  }
}
