/*
 * Reads and writes a reward detail as a JSON object of five optional strings, mapping
 * extended_label, extended_sub_label, type, icon and reward_table to label, subLabel, type,
 * iconUrl and rewardTable. One string adapter handles every field in both directions. fromJson
 * collects values key by key and builds the object after the closing brace, and toJson writes the
 * five keys in a fixed order.
 */
package com.quadator.referral.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsDetailRemoteData_RewardDetailJsonAdapter(moshi: Moshi) :
  JsonAdapter<RewardsDetailRemoteData.RewardDetail>() {
  /**
   * Each name's position is the index that selectName returns below, so reordering this list means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("extended_label", "extended_sub_label", "type", "icon",
      "reward_table")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * The capacity 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RewardsDetailRemoteData.RewardDetail").append(')') }

  override fun fromJson(reader: JsonReader): RewardsDetailRemoteData.RewardDetail {
      var label: String? = null
      var subLabel: String? = null
      var type: String? = null
      var iconUrl: String? = null
      var rewardTable: String? = null

      reader.beginObject()
      while (reader.hasNext()) {
          // A key absent from the input leaves its field null, and a repeated key keeps its last
          // value because each branch overwrites its variable.
          when (reader.selectName(options)) {
              0 -> {
                  label = nullableStringAdapter.fromJson(reader)
              }
              1 -> {
                  subLabel = nullableStringAdapter.fromJson(reader)
              }
              2 -> {
                  type = nullableStringAdapter.fromJson(reader)
              }
              3 -> {
                  iconUrl = nullableStringAdapter.fromJson(reader)
              }
              4 -> {
                  rewardTable = nullableStringAdapter.fromJson(reader)
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return RewardsDetailRemoteData.RewardDetail(
          label = label,
          subLabel = subLabel,
          type = type,
          iconUrl = iconUrl,
          rewardTable = rewardTable
      )
  }

  override fun toJson(writer: JsonWriter, value: RewardsDetailRemoteData.RewardDetail?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      
      writer.beginObject()
      writer.name("extended_label")
      nullableStringAdapter.toJson(writer, value.label)
      writer.name("extended_sub_label")
      nullableStringAdapter.toJson(writer, value.subLabel)
      writer.name("type")
      nullableStringAdapter.toJson(writer, value.type)
      writer.name("icon")
      nullableStringAdapter.toJson(writer, value.iconUrl)
      writer.name("reward_table")
      nullableStringAdapter.toJson(writer, value.rewardTable)
      writer.endObject()
  }
}
