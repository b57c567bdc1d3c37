/*
 * Converts FeedbackCardResponse to and from JSON objects keyed card_type, item_info and title.
 * Each value goes through a Moshi adapter that is obtained once, when this adapter is constructed.
 * fromJson records which keys arrived in a bit mask, then chooses between the plain constructor
 * and a default-argument constructor found by reflection. toJson writes all three keys in a fixed
 * order, and the nested item_info object uses whatever adapter the Moshi instance resolves for
 * ItemInfo.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.FeedbackCardResponse.ItemInfo
import java.lang.reflect.Constructor

class FeedbackCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackCardResponse>() {

    /**
     * selectName returns a name's index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_type",
        "item_info",
        "title"
    )

    /**
     * The same instance reads and writes both the card_type and title values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "cardType"
    )

    private val nullableItemInfoAdapter: JsonAdapter<ItemInfo?> = moshi.adapter(
        ItemInfo::class.java,
        emptySet(),
        "itemInfo"
    )

    /**
     * Holds the constructor after the first reflective lookup, so later partial objects skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackCardResponse>? = null

    override fun fromJson(reader: JsonReader): FeedbackCardResponse {
        reader.beginObject()
        var cardType: String? = null
        var itemInfo: ItemInfo? = null
        var title: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared as card_type, item_info and title
        // are read, even when the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    itemInfo = nullableItemInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // If all three keys were seen, -1 has its low three bits cleared, which gives -8. For
        // example, {"title":"x"} leaves -5, so bits 0 and 1 stay set and the default-argument
        // constructor fills in cardType and itemInfo.
        return if (mask0 == -8) {
            FeedbackCardResponse(cardType, itemInfo, title)
        } else {
            val localConstructor = constructorRef ?: FeedbackCardResponse::class.java.getDeclaredConstructor(
                String::class.java,
                ItemInfo::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(cardType, itemInfo, title, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, response: FeedbackCardResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, response.cardType)
        writer.name("item_info")
        nullableItemInfoAdapter.toJson(writer, response.itemInfo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, response.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FeedbackCardResponse").append(')')
    }
}
