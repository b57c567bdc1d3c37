/*
 * Converts AwarenessBannerDetails to and from a JSON object with the keys date, goal and
 * banner_pngs, handing each value to an adapter obtained from the Moshi instance at construction.
 * fromJson matches keys by their position in options, so the when branches and the options list
 * must keep the same order. toJson writes the same three keys, taking banner_pngs from the
 * bannerImages property.
 */
package com.quadator.consumption.entitiesModule.bannermodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Goal

class AwarenessBannerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AwarenessBannerDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "date", "goal", "banner_pngs"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableGoalAdapter: JsonAdapter<Goal?> =
        moshi.adapter(Goal::class.java, emptySet(), "goal")

    private val nullableBannerPngCollectionAdapter: JsonAdapter<BannerPngCollection?> =
        moshi.adapter(BannerPngCollection::class.java, emptySet(), "bannerImages")

    /**
     * Absent keys leave their local as null, a repeated key keeps its last value, and the object
     * is built only after endObject succeeds.
     */
    override fun fromJson(reader: JsonReader): AwarenessBannerDetails {
        var date: String? = null
        var goal: Goal? = null
        var bannerPngs: BannerPngCollection? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> goal = nullableGoalAdapter.fromJson(reader)
                2 -> bannerPngs = nullableBannerPngCollectionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AwarenessBannerDetails(date, goal, bannerPngs)
    }

    override fun toJson(writer: JsonWriter, value: AwarenessBannerDetails?) {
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

    /**
     * Capacity 44 is the exact length of the result: 21 for the prefix, 22 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AwarenessBannerDetails").append(')')
    }
}
