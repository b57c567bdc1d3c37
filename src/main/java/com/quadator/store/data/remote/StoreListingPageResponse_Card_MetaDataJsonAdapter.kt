/*
 * Maps MetaData to and from a JSON object with keys goalUid, platform and meta_data_config, the
 * last bound to the metaDataConfig property. Each key has its own nullable adapter, and the nested
 * one delegates to whatever adapter Moshi supplies for MetaDataConfig. fromJson tracks no mask and
 * always passes all three values to the constructor, so a missing key yields null rather than a
 * Kotlin default.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreListingPageResponse_Card_MetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreListingPageResponse.Card.MetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goalUid", "platform",
        "meta_data_config")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "goalUid")

    /**
     * platform is read as a nullable Double, so a JSON null and an absent key both leave it null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
        emptySet(), "platform")

    private val nullableMetaDataConfigAdapter:
            JsonAdapter<StoreListingPageResponse.Card.MetaData.MetaDataConfig?> =
        moshi.adapter(StoreListingPageResponse.Card.MetaData.MetaDataConfig::class.java, emptySet(),
            "metaDataConfig")

    /**
     * Capacity 60 equals the length of the produced text: 21 for the prefix, 38 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("StoreListingPageResponse.Card.MetaData").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreListingPageResponse.Card.MetaData {
        var goalUid: String? = null
        var platform: Double? = null
        var metaDataConfig: StoreListingPageResponse.Card.MetaData.MetaDataConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> goalUid = nullableStringAdapter.fromJson(reader)
                1 -> platform = nullableDoubleAdapter.fromJson(reader)
                2 -> metaDataConfig = nullableMetaDataConfigAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return StoreListingPageResponse.Card.MetaData(
            goalUid = goalUid,
            platform = platform,
            metaDataConfig = metaDataConfig
        )
    }

    /**
     * A null value throws instead of writing JSON null. Callers that need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StoreListingPageResponse.Card.MetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goalUid")
        nullableStringAdapter.toJson(writer, value.goalUid)
        writer.name("platform")
        nullableDoubleAdapter.toJson(writer, value.platform)
        // Writes the snake_case key, so the output reads back through the same names fromJson
        // selects.
        writer.name("meta_data_config")
        nullableMetaDataConfigAdapter.toJson(writer, value.metaDataConfig)
        writer.endObject()
    }
}
