/*
 * Converts StoreListingPageResponse to and from JSON by delegating each of its two fields to a
 * Moshi adapter that is fetched once in the constructor. fromJson walks the object's keys and
 * matches them against a fixed options table. toJson writes both keys in a fixed order. Apart from
 * the cached delegate adapters, no state is kept between calls.
 */
package com.quadator.store.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreListingPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StoreListingPageResponse>() {
    /**
     * Each name's index here is the value selectName returns, so this order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners", "cards")

    /**
     * The last argument is the field name that Moshi uses when it reports a failure in this
     * delegate.
     */
    private val nullableBannerListAdapter: JsonAdapter<StoreListingPageResponse.BannerList?> =
        moshi.adapter(
            StoreListingPageResponse.BannerList::class.java,
            emptySet(),
            "banners"
        )

    private val nullableCardAdapter: JsonAdapter<StoreListingPageResponse.Card?> =
        moshi.adapter(
            StoreListingPageResponse.Card::class.java,
            emptySet(),
            "cards"
        )

    public override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(")
        sb.append("StoreListingPageResponse")
        sb.append(')')
        return sb.toString()
    }

    /**
     * A key missing from the JSON leaves its field null. A repeated key overwrites the earlier
     * value, so two banners entries keep the second one.
     */
    public override fun fromJson(reader: JsonReader): StoreListingPageResponse {
        var banners: StoreListingPageResponse.BannerList? = null
        var cards: StoreListingPageResponse.Card? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> banners = nullableBannerListAdapter.fromJson(reader)
                1 -> cards = nullableCardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreListingPageResponse(
            banners = banners,
            cards = cards
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StoreListingPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, and a null field is passed to its delegate adapter as
        // null.
        writer.beginObject()
        writer.name("banners")
        nullableBannerListAdapter.toJson(writer, value_.banners)
        writer.name("cards")
        nullableCardAdapter.toJson(writer, value_.cards)
        writer.endObject()
    }
}
