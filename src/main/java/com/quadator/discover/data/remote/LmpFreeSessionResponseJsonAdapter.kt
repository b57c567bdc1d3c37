/*
 * Reads and writes LmpFreeSessionResponse with Moshi, handing each field to an adapter fetched
 * once in the constructor. No field is required, so fromJson never throws for a missing or null
 * key. It builds the response from whatever keys matched. toJson emits the four keys in a fixed
 * order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LmpFreeSessionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LmpFreeSessionResponse>() {
    /**
     * Indices 0 to 3 in fromJson follow this order; the "subtitle" key feeds the subTitle
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_type", "title", "subtitle", "card_data")

    /**
     * javaObjectType requests the boxed Integer adapter, so card_type may be null in the JSON.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableCardDataAdapter: JsonAdapter<CardData?> =
            moshi.adapter(CardData::class.java, emptySet(), "cardData")

    /**
     * Capacity 44 is exact: 21 for "GeneratedJsonAdapter(", 22 for "LmpFreeSessionResponse" and 1
     * for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LmpFreeSessionResponse").append(')') }


    override fun fromJson(reader: JsonReader): LmpFreeSessionResponse {
        reader.beginObject()
        var cardType: Int? = null
        var title: String? = null
        var subTitle: String? = null
        var cardData: CardData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardType = nullableIntAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                3 -> cardData = nullableCardDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value of an unknown key are both skipped, leaving the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Hi"} the result has title "Hi" and cardType, subTitle and cardData all
        // null; a repeated key keeps its last value.
        return LmpFreeSessionResponse(
                cardType = cardType,
                title = title,
                subTitle = subTitle,
                cardData = cardData
        )
    }

    override fun toJson(writer: JsonWriter, value_: LmpFreeSessionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls go through the field adapters, so the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.beginObject()
        writer.name("card_type")
        nullableIntAdapter.toJson(writer, value_.cardType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("card_data")
        nullableCardDataAdapter.toJson(writer, value_.cardData)
        writer.endObject()
    }

}
