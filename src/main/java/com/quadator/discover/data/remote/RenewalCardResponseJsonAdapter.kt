/*
 * Reads and writes a RenewalCardResponse as a JSON object keyed card_type, item_info and title,
 * handing the nested object to the ItemInfo adapter that Moshi supplies. fromJson clears one mask
 * bit per key found. It calls the plain constructor when all three keys were present, and
 * otherwise a cached reflective defaults constructor that receives the mask. toJson writes every
 * key, nulls included, in a fixed order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.discover.data.remote.RenewalCardResponse.ItemInfo
import java.lang.reflect.Constructor

public class RenewalCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RenewalCardResponse>() {
    /**
     * The indexes 0 to 2 returned by selectName follow this order and match mask bits 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_type", "item_info", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "cardType")

    private val nullableItemInfoAdapter: JsonAdapter<ItemInfo?> = moshi.adapter<ItemInfo?>(ItemInfo::class.java, emptySet(), "itemInfo")

    @Volatile
    private var constructorRef: Constructor<RenewalCardResponse>? = null

    public override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("RenewalCardResponse").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): RenewalCardResponse {
        var cardType: String? = null
        var itemInfo: ItemInfo? = null
        var title: String? = null
        // Bit i stays set while key i is unseen. For instance, reading only card_type gives
        // 0xfffffffe, so itemInfo and title take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // card_type
                    cardType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // item_info
                    itemInfo = nullableItemInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // title
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffff8.toInt()) {
            return RenewalCardResponse(
                cardType = cardType,
                itemInfo = itemInfo,
                title = title
            )
        } else {
            // The parameter list mirrors the three fields, followed by the Int mask and the marker
            // argument that Kotlin defaults constructors take. The marker is passed as null.
            val localConstructor = this.constructorRef ?:
                RenewalCardResponse::class.java.getDeclaredConstructor(String::class.java,
                    ItemInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val result = localConstructor.newInstance(
                cardType,
                itemInfo,
                title,
                mask0,
                null
            )
            return result
        }
    }

    public override fun toJson(writer: JsonWriter, `value`: RenewalCardResponse?) {
        // A null value is rejected rather than written; callers that need null support wrap the
        // adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_type")
        nullableStringAdapter.toJson(writer, `value`.cardType)
        writer.name("item_info")
        nullableItemInfoAdapter.toJson(writer, `value`.itemInfo)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.endObject()
    }
}
