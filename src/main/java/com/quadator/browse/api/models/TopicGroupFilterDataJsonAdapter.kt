/*
 * Reads and writes TopicGroupFilterData as a JSON object with the keys educators, block_type and
 * topology. Each value is handed to a nested Moshi adapter, and all three adapters are created
 * once in the constructor. fromJson matches keys by their index in the shared options list, so the
 * when branches must follow that order. A missing key leaves its property null, and toJson always
 * writes all three names.
 */
package com.quadator.browse.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Topology

/**
 * Binds instances of [TopicGroupFilterData] to and from JSON.
 */
class TopicGroupFilterDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopicGroupFilterData>() {
  /**
   * The key order here fixes the indices 0, 1 and 2 that fromJson switches on, so reordering it
   * breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("educators", "block_type", "topology")

  private val nullableListOfEducatorAdapter: JsonAdapter<List<Educator>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Educator::class.java), emptySet(), "educators")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "blockType")

  private val nullableTopologyAdapter: JsonAdapter<Topology?> = moshi.adapter(Topology::class.java, emptySet(), "topology")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("TopicGroupFilterData").append(')')
  }

  override fun fromJson(reader: JsonReader): TopicGroupFilterData {
    var educators: List<Educator>? = null
    var blockType: String? = null
    var topology: Topology? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          educators = nullableListOfEducatorAdapter.fromJson(reader)
        }
        1 -> {
          blockType = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          topology = nullableTopologyAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // No presence check is made, so an empty object {} yields an instance with all three
    // properties null.
    return TopicGroupFilterData(
      educators = educators,
      blockType = blockType,
      topology = topology
    )
  }

  /**
   * A null value is rejected rather than written; nullSafe() wrapping is needed to write one.
   */
  override fun toJson(writer: JsonWriter, value_: TopicGroupFilterData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("educators")
    nullableListOfEducatorAdapter.toJson(writer, value_.educators)
    writer.name("block_type")
    nullableStringAdapter.toJson(writer, value_.blockType)
    writer.name("topology")
    nullableTopologyAdapter.toJson(writer, value_.topology)
    writer.endObject()
  }
}
