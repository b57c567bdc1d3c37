/*
 * Reads and writes MetaInfo as a JSON object whose only recognised key,
 * latest_user_skus_type_wise, is passed to the adapter Moshi resolves for LatestUserSkusTypeWise.
 * Any other key is skipped. No bitmask is kept: a missing key leaves the value null, and the
 * constructor is called directly with it.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.StoreSkuData.MetaInfo.LatestUserSkusTypeWise

@Suppress("unused")
class StoreSkuData_MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latest_user_skus_type_wise"
    )

    private val nullableLatestUserSkusTypeWiseAdapter: JsonAdapter<LatestUserSkusTypeWise?> =
        moshi.adapter(LatestUserSkusTypeWise::class.java, emptySet(), "latestUserSkusTypeWise")

    override fun fromJson(reader: JsonReader): MetaInfo {
        var latestUserSkusTypeWise: LatestUserSkusTypeWise? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value are both skipped so that the reader stays positioned
                    // at the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the key appears more than once, the last value read wins.
                    latestUserSkusTypeWise = nullableLatestUserSkusTypeWiseAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return MetaInfo(
            latestUserSkusTypeWise = latestUserSkusTypeWise
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when the value is null; what the writer does with that null is
        // left to the writer.
        writer.name("latest_user_skus_type_wise")
        nullableLatestUserSkusTypeWiseAdapter.toJson(writer, value_.latestUserSkusTypeWise)
        writer.endObject()
    }

    /**
     * 43 is 21 for the prefix, plus 21 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("StoreSkuData.MetaInfo")
        append(')')
    }
}
