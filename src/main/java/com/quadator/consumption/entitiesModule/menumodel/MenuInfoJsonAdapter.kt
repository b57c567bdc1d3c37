/*
 * Converts MenuInfo to and from a JSON object with Moshi, using list and Boolean adapters resolved
 * once at construction. fromJson accepts keys in any order and skips unknown ones. It requires
 * features and banner_carousel to be present and non-null, while is_offer_available may be absent
 * or null. toJson writes the three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.menumodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quadator.consumption.entitiesModule.bannermodel.BannerItem

/**
 * JSON (de)serializer for a [MenuInfo].
 */
class MenuInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuInfo>() {
    /**
     * Positions 0, 1 and 2 here are the when branch numbers in fromJson, so reordering these keys
     * means reordering the branches too.
     */
    private val options =
        JsonReader.Options.of("features", "banner_carousel", "is_offer_available")
    private val listOfMenuListItemAdapter = moshi.adapter<List<MenuListItem>>(
        Types.newParameterizedType(List::class.java, MenuListItem::class.java),
        emptySet(),
        "items"
    )
    private val listOfBannerItemAdapter = moshi.adapter<List<BannerItem>>(
        Types.newParameterizedType(List::class.java, BannerItem::class.java),
        emptySet(),
        "bannerItems"
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isOfferAvailable"
    )


    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("MenuInfo").append(')') }

    override fun fromJson(reader: JsonReader): MenuInfo {
        var items: List<MenuListItem>? = null
        var bannerItems: List<BannerItem>? = null
        var isOfferAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails right here with unexpectedNull; for example,
                // {"features": null} throws before the object ends.
                0 -> items = listOfMenuListItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "features", reader)
                1 -> bannerItems = listOfBannerItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bannerItems", "banner_carousel", reader)
                2 -> isOfferAvailable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Extra fields are skipped together with their values, so they are ignored
                    // instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown; for
        // example, {"banner_carousel": []} fails for items.
        return MenuInfo(
            items = items
                ?: throw Util.missingProperty("items", "features", reader),
            bannerItems = bannerItems
                ?: throw Util.missingProperty("bannerItems", "banner_carousel", reader),
            isOfferAvailable = isOfferAvailable,
        )
    }

    override fun toJson(writer: JsonWriter, value: MenuInfo?) {
        // Only non-null values are written, so nullable use needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        listOfMenuListItemAdapter.toJson(writer, value.items)
        writer.name("banner_carousel")
        listOfBannerItemAdapter.toJson(writer, value.bannerItems)
        writer.name("is_offer_available")
        nullableBooleanAdapter.toJson(writer, value.isOfferAvailable)
        writer.endObject()
    }
}
