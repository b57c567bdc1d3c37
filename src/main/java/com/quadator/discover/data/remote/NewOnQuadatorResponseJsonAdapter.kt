/*
 * Reads and writes NewOnQuadatorResponse through a single list adapter obtained from the Moshi
 * instance. That adapter decodes each element with whatever adapter Moshi holds for BannerItem.
 * fromJson looks only for the "data" key and ignores every other key. toJson writes that one key.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

internal class NewOnQuadatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewOnQuadatorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * newParameterizedType builds the List<BannerItem> type, so Moshi returns an adapter that
     * decodes each element as BannerItem rather than one for a raw List.
     */
    private val nullableListOfBannerItemAdapter: JsonAdapter<List<BannerItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BannerItem::class.java), emptySet(), "bannerItems")

    /**
     * The capacity is 44: 21 for the prefix, 22 for "NewOnQuadatorResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NewOnQuadatorResponse").append(')') }


    override fun fromJson(reader: JsonReader): NewOnQuadatorResponse {
        reader.beginObject()
        var bannerItems: List<BannerItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key replaces the earlier list, so the last occurrence wins.
                0 -> bannerItems = nullableListOfBannerItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both {} and {"other":1} yield bannerItems null, so callers must handle null rather than
        // expect an empty list.
        return NewOnQuadatorResponse(
                bannerItems = bannerItems
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewOnQuadatorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null bannerItems shows up as "data": null or is dropped depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        nullableListOfBannerItemAdapter.toJson(writer, value_.bannerItems)
        writer.endObject()
    }

}
