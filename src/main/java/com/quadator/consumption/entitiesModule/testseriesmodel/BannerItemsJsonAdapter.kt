/*
 * Converts BannerItems to and from JSON objects keyed heading, image, show_cta, background_color
 * and items. fromJson scans the object once, sends each known key to the String, Boolean or List
 * adapter, and skips the rest. It then builds BannerItems from whatever was seen, so missing keys
 * stay null. toJson writes all five keys in the fixed order of the options table.
 */
package com.quadator.consumption.entitiesModule.testseriesmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerItemsJsonAdapter(moshi: Moshi) : JsonAdapter<BannerItems>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "image", "show_cta", "background_color",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "heading")

    /**
     * javaObjectType gives the boxed Boolean, so the lookup returns an adapter whose type allows
     * null, which matches show_cta's Boolean? type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "show_cta")

    /**
     * Builds the List<Item> type at runtime so Moshi can find Item's adapter and wrap a collection
     * adapter around it; the list's elements are typed as nullable.
     */
    private val nullableListOfNullableItemAdapter: JsonAdapter<List<Item?>?> =
            moshi.adapter<List<Item?>?>(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(),
            "items")

    /**
     * Capacity 33 is the exact length of the result: 21 characters of prefix, 11 for BannerItems
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): kotlin.String = buildString(33) { append("GeneratedJsonAdapter(").append("BannerItems").append(')') }

    public override fun fromJson(reader: JsonReader): BannerItems {
        var heading: String? = null
        var image: String? = null
        var show_cta: Boolean? = null
        var background_color: String? = null
        var items: List<Item?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice is read twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> heading = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> show_cta = nullableBooleanAdapter.fromJson(reader)
                3 -> background_color = nullableStringAdapter.fromJson(reader)
                4 -> items = nullableListOfNullableItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return BannerItems(
            heading = heading,
            image = image,
            show_cta = show_cta,
            background_color = background_color,
            items = items
        )
    }

    public override fun toJson(writer: JsonWriter, items: BannerItems?) {
        if (items == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        nullableStringAdapter.toJson(writer, items.heading)
        writer.name("image")
        nullableStringAdapter.toJson(writer, items.image)
        writer.name("show_cta")
        nullableBooleanAdapter.toJson(writer, items.show_cta)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, items.background_color)
        writer.name("items")
        nullableListOfNullableItemAdapter.toJson(writer, items.items)
        writer.endObject()
    }
}
