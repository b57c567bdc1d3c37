/*
 * Converts CombatBannerItem to and from a JSON object with seven keys. fromJson reads the keys in
 * any order and routes each one, by its index in options, to the int, string or details adapter.
 * It then builds the item from the collected locals. toJson writes the same keys in one fixed
 * order, so the options list, the when branches and the written names must stay in step.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class CombatBannerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CombatBannerItem>() {
  /**
   * Order matters: selectName returns the position in this list, so 0 is banner_type and 6 is
   * session_info, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("banner_type", "uid", "title", "description",
      "banner_photo", "click_url", "session_info")

  /**
   * Asks for the boxed Integer type, so a JSON null yields a null Int instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bannerTypeInt")

  /**
   * One string adapter serves uid, title, description, banner_photo and click_url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  private val nullableCombatBannerDetailsAdapter: JsonAdapter<CombatBannerDetails?> =
      moshi.adapter(CombatBannerDetails::class.java, emptySet(), "sessionInfo")

  /**
   * Capacity 38 is exactly the result's length: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CombatBannerItem").append(')') }

  override fun fromJson(reader: JsonReader): CombatBannerItem {
    reader.beginObject()
    var bannerTypeInt: Int? = null
    var uid: String? = null
    var title: String? = null
    var description: String? = null
    var bannerURL: String? = null
    var clickURL: String? = null
    var sessionInfo: CombatBannerDetails? = null
    // A key missing from the input leaves its local null; a repeated key overwrites the earlier
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerTypeInt = nullableIntAdapter.fromJson(reader)
        1 -> uid = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> bannerURL = nullableStringAdapter.fromJson(reader)
        5 -> clickURL = nullableStringAdapter.fromJson(reader)
        6 -> sessionInfo = nullableCombatBannerDetailsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CombatBannerItem(
        bannerTypeInt = bannerTypeInt,
        uid = uid,
        title = title,
        description = description,
        bannerURL = bannerURL,
        clickURL = clickURL,
        sessionInfo = sessionInfo
        )
  }

  override fun toJson(writer: JsonWriter, value: CombatBannerItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banner_type")
    // Null fields are still passed to their adapters; the writer's serializeNulls setting decides
    // whether they appear in the output.
    nullableIntAdapter.toJson(writer, value.bannerTypeInt)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("banner_photo")
    nullableStringAdapter.toJson(writer, value.bannerURL)
    writer.name("click_url")
    nullableStringAdapter.toJson(writer, value.clickURL)
    writer.name("session_info")
    nullableCombatBannerDetailsAdapter.toJson(writer, value.sessionInfo)
    writer.endObject()
  }
}
