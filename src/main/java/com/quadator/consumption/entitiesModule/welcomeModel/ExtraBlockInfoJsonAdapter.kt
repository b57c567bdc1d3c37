/*
 * Converts ExtraBlockInfo to and from a JSON object with snake_case keys, where all twenty-one
 * properties are nullable. fromJson reads the object once. It matches each key against the options
 * table by position, decodes the value with one of three shared nullable adapters (String, Boolean
 * or Int), and builds ExtraBlockInfo from the collected locals. toJson writes the same keys back
 * in the same order using the same adapters. The key strings appear in both options and toJson, so
 * renaming a key means editing both places.
 */
package com.quadator.consumption.entitiesModule.welcomeModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtraBlockInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExtraBlockInfo>() {
    /**
     * Key order here is the contract for fromJson: selectName returns the position of the matched
     * key, so index 0 is block_header and index 20 is lite_lowest_price. Inserting or reordering a
     * key shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("block_header", "currency", "country_code", "show_ttu_block",
            "pricing_text", "show_get_subscription_label", "lowest_pricing_text", "page_header", "leaderboard_icon_url", "plus_lowest_price",
            "iconic_available", "iconic_lowest_price", "lowest_price", "bg_night", "bg_day", "default_bg_night", "default_bg_day", "header",
            "sub_header", "lite_available", "lite_lowest_price")

    /**
     * One adapter per value type is shared by every property of that type, so three adapters cover
     * all twenty-one keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "blockHeader")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean adapter, which can hold
     * null, rather than the primitive one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTtuBlock")

    /**
     * Only an integral JSON number fits here; a fractional value such as 4.5, or one beyond Int
     * range, makes this adapter throw instead of rounding.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "plusLowestPrice")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExtraBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraBlockInfo {
        // Every local starts as null. A key absent from the input therefore leaves its property
        // null, and a key given an explicit JSON null ends the same way.
        var blockHeader: String? = null
        var currency: String? = null
        var countryCode: String? = null
        var showTtuBlock: Boolean? = null
        var pricingText: String? = null
        var showGetSubscriptionLabel: Boolean? = null
        var lowestPricingText: String? = null
        var pageHeader: String? = null
        var learderboardIconUrl: String? = null
        var plusLowestPrice: Int? = null
        var iconicAvailable: Boolean? = null
        var iconicLowestPrice: Int? = null
        var lowestPrice: Int? = null
        var bgNight: String? = null
        var bgDay: String? = null
        var defaultBgNight: String? = null
        var defaultBgDay: String? = null
        var header: String? = null
        var subHeader: String? = null
        var liteAvailable: Boolean? = null
        var liteLowestPrice: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value overwrites the
            // earlier one. Any decoding failure propagates out of here, and no partial object is
            // returned.
            when (reader.selectName(options)) {
                0 -> blockHeader = nullableStringAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> countryCode = nullableStringAdapter.fromJson(reader)
                3 -> showTtuBlock = nullableBooleanAdapter.fromJson(reader)
                4 -> pricingText = nullableStringAdapter.fromJson(reader)
                5 -> showGetSubscriptionLabel = nullableBooleanAdapter.fromJson(reader)
                6 -> lowestPricingText = nullableStringAdapter.fromJson(reader)
                7 -> pageHeader = nullableStringAdapter.fromJson(reader)
                8 -> learderboardIconUrl = nullableStringAdapter.fromJson(reader)
                9 -> plusLowestPrice = nullableIntAdapter.fromJson(reader)
                10 -> iconicAvailable = nullableBooleanAdapter.fromJson(reader)
                11 -> iconicLowestPrice = nullableIntAdapter.fromJson(reader)
                12 -> lowestPrice = nullableIntAdapter.fromJson(reader)
                13 -> bgNight = nullableStringAdapter.fromJson(reader)
                14 -> bgDay = nullableStringAdapter.fromJson(reader)
                15 -> defaultBgNight = nullableStringAdapter.fromJson(reader)
                16 -> defaultBgDay = nullableStringAdapter.fromJson(reader)
                17 -> header = nullableStringAdapter.fromJson(reader)
                18 -> subHeader = nullableStringAdapter.fromJson(reader)
                19 -> liteAvailable = nullableBooleanAdapter.fromJson(reader)
                20 -> liteLowestPrice = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value pending. skipValue consumes it,
                    // including any nested object or array, so the next hasNext sees the following
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties are passed by name, so a missing key yields null rather than any default
        // value ExtraBlockInfo declares.
        return ExtraBlockInfo(
            blockHeader = blockHeader,
            currency = currency,
            countryCode = countryCode,
            showTtuBlock = showTtuBlock,
            pricingText = pricingText,
            showGetSubscriptionLabel = showGetSubscriptionLabel,
            lowestPricingText = lowestPricingText,
            pageHeader = pageHeader,
            learderboardIconUrl = learderboardIconUrl,
            plusLowestPrice = plusLowestPrice,
            iconicAvailable = iconicAvailable,
            iconicLowestPrice = iconicLowestPrice,
            lowestPrice = lowestPrice,
            bgNight = bgNight,
            bgDay = bgDay,
            defaultBgNight = defaultBgNight,
            defaultBgDay = defaultBgDay,
            header = header,
            subHeader = subHeader,
            liteAvailable = liteAvailable,
            liteLowestPrice = liteLowestPrice
        )
    }

    /**
     * A null top-level value is rejected with NullPointerException; callers that need to write
     * null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExtraBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options. A null property goes to
        // the nested adapter, which writes a JSON null; whether that key then appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("block_header")
        nullableStringAdapter.toJson(writer, value_.blockHeader)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("show_ttu_block")
        nullableBooleanAdapter.toJson(writer, value_.showTtuBlock)
        writer.name("pricing_text")
        nullableStringAdapter.toJson(writer, value_.pricingText)
        writer.name("show_get_subscription_label")
        nullableBooleanAdapter.toJson(writer, value_.showGetSubscriptionLabel)
        writer.name("lowest_pricing_text")
        nullableStringAdapter.toJson(writer, value_.lowestPricingText)
        writer.name("page_header")
        nullableStringAdapter.toJson(writer, value_.pageHeader)
        writer.name("leaderboard_icon_url")
        nullableStringAdapter.toJson(writer, value_.learderboardIconUrl)
        writer.name("plus_lowest_price")
        nullableIntAdapter.toJson(writer, value_.plusLowestPrice)
        writer.name("iconic_available")
        nullableBooleanAdapter.toJson(writer, value_.iconicAvailable)
        writer.name("iconic_lowest_price")
        nullableIntAdapter.toJson(writer, value_.iconicLowestPrice)
        writer.name("lowest_price")
        nullableIntAdapter.toJson(writer, value_.lowestPrice)
        writer.name("bg_night")
        nullableStringAdapter.toJson(writer, value_.bgNight)
        writer.name("bg_day")
        nullableStringAdapter.toJson(writer, value_.bgDay)
        writer.name("default_bg_night")
        nullableStringAdapter.toJson(writer, value_.defaultBgNight)
        writer.name("default_bg_day")
        nullableStringAdapter.toJson(writer, value_.defaultBgDay)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("sub_header")
        nullableStringAdapter.toJson(writer, value_.subHeader)
        writer.name("lite_available")
        nullableBooleanAdapter.toJson(writer, value_.liteAvailable)
        writer.name("lite_lowest_price")
        nullableIntAdapter.toJson(writer, value_.liteLowestPrice)
        writer.endObject()
    }
}
