/*
 * Reads and writes the JSON for TestSeriesBannerItem. Seven keys are matched by position against
 * the options table, decoded into nullable locals, and then passed to the constructor, and toJson
 * emits them in the same order. The nested session_info object is handed to the
 * TestSeriesBannerDetails adapter obtained from Moshi, so the details' own key handling lives in
 * that adapter.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class TestSeriesBannerItemJsonAdapter(moshi: Moshi) : JsonAdapter<TestSeriesBannerItem>() {
  /**
   * Positions 0 to 6 are the branch numbers in fromJson: "banner_photo" at 4 feeds bannerURL and
   * "click_url" at 5 feeds clickURL. Renaming a key means changing it both here and in toJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_type", "uid", "title",
      "description", "banner_photo", "click_url", "session_info")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "bannerTypeInt")

  /**
   * Shared by uid, title, description, banner_photo and click_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "uid")

  /**
   * Looked up once at construction, so each session_info object is parsed with the same Moshi
   * configuration without a new lookup per read.
   */
  private val nullableTestSeriesBannerDetailsAdapter: JsonAdapter<TestSeriesBannerDetails?> =
      moshi.adapter<TestSeriesBannerDetails?>(TestSeriesBannerDetails::class.java, emptySet(),
      "sessionInfo")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TestSeriesBannerItem").append(')') }

  /**
   * Absent keys leave their properties null, a repeated key keeps its last value, and an empty {}
   * yields an item whose seven properties are all null.
   */
  override fun fromJson(reader: JsonReader): TestSeriesBannerItem {
    var bannerTypeInt: Int? = null
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var bannerURL: String? = null
    var clickURL: String? = null
    var sessionInfo: TestSeriesBannerDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the key and its full value keeps the reader aligned on the next key.
          reader.skipValue()
        }
        0 -> {
          bannerTypeInt = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          bannerURL = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          clickURL = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          sessionInfo = nullableTestSeriesBannerDetailsAdapter.fromJson(reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return TestSeriesBannerItem(
        bannerTypeInt = bannerTypeInt,
        uid = uid,
        title = title,
        description = description,
        bannerURL = bannerURL,
        clickURL = clickURL,
        sessionInfo = sessionInfo
    )
  }

  /**
   * Rejects a null item before anything is written. All seven keys then follow in options order,
   * and whether null values appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, item: TestSeriesBannerItem?) {
    if (item == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_type")
    nullableIntAdapter.toJson(writer, item.bannerTypeInt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, item.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, item.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, item.description)
    writer.name("banner_photo")
    nullableStringAdapter.toJson(writer, item.bannerURL)
    writer.name("click_url")
    nullableStringAdapter.toJson(writer, item.clickURL)
    writer.name("session_info")
    nullableTestSeriesBannerDetailsAdapter.toJson(writer, item.sessionInfo)
    writer.endObject()
  }
}
