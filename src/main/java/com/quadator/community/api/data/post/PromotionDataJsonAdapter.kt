/*
 * Reads and writes PromotionData as a JSON object with one key per property. fromJson matches each
 * name against options by index and hands the value to the adapter for that property's type; a
 * repeated key keeps its last value. toJson writes the same seven keys in a fixed order, using
 * adapters taken from Moshi at construction.
 */
package com.quadator.community.api.data.post

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PromotionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionData>() {
  /**
   * Index order here must match the when branches in fromJson: position 0 is post_type and 6 is
   * meta_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_type",
      "campaign_type", "uid", "start_at", "end_at", "status", "meta_data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "postType")

  /**
   * Boxed Long lets a missing or null timestamp stay null; start_at and end_at share this adapter.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableMetaDataAdapter: JsonAdapter<PromotionData.MetaData?> =
      moshi.adapter(PromotionData.MetaData::class.java, emptySet(), "metaData")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "PromotionData" + ")"

  /**
   * Example: {"uid":"abc","status":2,"extra":1} gives campaignUid "abc" and status 2, skips extra,
   * and leaves the other five properties null.
   */
  public override fun fromJson(reader: JsonReader): PromotionData {
    var postType: String? = null
    var campaignType: String? = null
    var campaignUid: String? = null
    var startAt: Long? = null
    var endAt: Long? = null
    var status: Int? = null
    var metaData: PromotionData.MetaData? = null
    // Throws if the next token is not an object, including a bare JSON null, because this adapter
    // has no null handling of its own.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> postType = nullableStringAdapter.fromJson(reader)
        1 -> campaignType = nullableStringAdapter.fromJson(reader)
        2 -> campaignUid = nullableStringAdapter.fromJson(reader)
        3 -> startAt = nullableLongAdapter.fromJson(reader)
        4 -> endAt = nullableLongAdapter.fromJson(reader)
        5 -> status = nullableIntAdapter.fromJson(reader)
        6 -> metaData = nullableMetaDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so the loop resumes at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionData(
      postType = postType,
      campaignType = campaignType,
      campaignUid = campaignUid,
      startAt = startAt,
      endAt = endAt,
      status = status,
      metaData = metaData,
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromotionData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("post_type")
    nullableStringAdapter.toJson(writer, value.postType)
    writer.name("campaign_type")
    nullableStringAdapter.toJson(writer, value.campaignType)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.campaignUid)
    writer.name("start_at")
    nullableLongAdapter.toJson(writer, value.startAt)
    writer.name("end_at")
    nullableLongAdapter.toJson(writer, value.endAt)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("meta_data")
    nullableMetaDataAdapter.toJson(writer, value.metaData)
    writer.endObject()
  }
}
