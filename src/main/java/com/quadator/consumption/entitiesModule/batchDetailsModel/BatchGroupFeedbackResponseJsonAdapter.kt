/*
 * A Moshi adapter for BatchGroupFeedbackResponse that maps is_card_available, card_type, item_info
 * and title to its four nullable properties. fromJson walks the object once and dispatches each
 * key by its position in options. toJson writes all four keys in that same order. item_info is
 * handed to whatever adapter Moshi supplies for ItemInfo.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatchGroupFeedbackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchGroupFeedbackResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("is_card_available", "card_type", "item_info", "title")
    /**
     * javaObjectType asks Moshi for the boxed Boolean adapter, which accepts JSON null and returns
     * null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isCardAvailable")
    /**
     * Shared by card_type and title, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cardType")
    private val nullableItemInfoAdapter: JsonAdapter<ItemInfo?> = moshi.adapter(ItemInfo::class.java,
        emptySet(), "itemInfo")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BatchGroupFeedbackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BatchGroupFeedbackResponse {
        var isCardAvailable: Boolean? = null
        var cardType: String? = null
        var itemInfo: ItemInfo? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> isCardAvailable = nullableBooleanAdapter.fromJson(reader)
                1 -> cardType = nullableStringAdapter.fromJson(reader)
                2 -> itemInfo = nullableItemInfoAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null; duplicate keys keep the last value.
        return BatchGroupFeedbackResponse(
            isCardAvailable = isCardAvailable,
            cardType = cardType,
            itemInfo = itemInfo,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: BatchGroupFeedbackResponse?) {
        // A null response is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_card_available")
        nullableBooleanAdapter.toJson(writer, value.isCardAvailable)
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, value.cardType)
        writer.name("item_info")
        // A null itemInfo goes to the ItemInfo adapter as null, with the key still named first.
        nullableItemInfoAdapter.toJson(writer, value.itemInfo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
