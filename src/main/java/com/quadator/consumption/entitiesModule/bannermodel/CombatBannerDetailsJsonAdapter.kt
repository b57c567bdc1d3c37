/*
 * Reads and writes CombatBannerDetails as a JSON object with the keys "date", "goal" and
 * "banner_pngs", each optional. Separate adapters handle the string, the Goal and the image
 * collection. fromJson routes each recognised key to its adapter by selectName index, skips
 * unknown keys and leaves absent fields null. toJson writes the three names in that fixed order.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal

public class CombatBannerDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<CombatBannerDetails>() {
  /**
   * The JSON key "banner_pngs" differs from the Kotlin property bannerImages. Index 2 here feeds
   * that property in fromJson, and toJson writes the same key back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "goal", "banner_pngs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableGoalAdapter: JsonAdapter<Goal?> = moshi.adapter(Goal::class.java, emptySet(),
      "goal")

  private val nullableBannerPngCollectionAdapter: JsonAdapter<BannerPngCollection?> =
      moshi.adapter(BannerPngCollection::class.java, emptySet(), "bannerImages")

  /**
   * 41 = 21 for the prefix + 19 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CombatBannerDetails").append(')') }

  override fun fromJson(reader: JsonReader): CombatBannerDetails {
    var date: String? = null
    var goal: Goal? = null
    var bannerImages: BannerPngCollection? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> goal = nullableGoalAdapter.fromJson(reader)
        2 -> bannerImages = nullableBannerPngCollectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CombatBannerDetails(
        date = date,
        goal = goal,
        bannerImages = bannerImages
    )
  }

  override fun toJson(writer: JsonWriter, value: CombatBannerDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("goal")
    nullableGoalAdapter.toJson(writer, value.goal)
    writer.name("banner_pngs")
    nullableBannerPngCollectionAdapter.toJson(writer, value.bannerImages)
    writer.endObject()
  }
}
