/*
 * Converts one JSON store item object to a StoreResponseItem and back, with a nested
 * "product_details" object handled by the ProductDetail adapter that Moshi supplies. While
 * reading, fromJson keeps a bitmask in which each of the ten known keys clears its own bit. The
 * mask then decides how the object is built. If all ten keys were seen, the plain constructor is
 * called. Otherwise Kotlin's synthetic defaults constructor is looked up by reflection, cached in
 * constructorRef and given the mask, so properties whose keys were absent keep their declared
 * defaults.
 */
package com.quadator.store.api.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<StoreResponseItem>() {

    /**
     * The position of each name is the index selectName returns, and index i is tied to mask bit i
     * in fromJson, so reordering or inserting names must be matched in the when branches, the hex
     * masks and the final all-present check.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "max_retail_price",
        "price",
        "price_effective_till",
        "uid",
        "content_type_id",
        "access_end_date",
        "display_duration",
        "duration",
        "product_details",
    )

    /**
     * One adapter per value type is shared by every field of that type, for example currency, uid
     * and the date strings; the last argument only labels the property in lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Double adapter, so a JSON null decodes to
     * null instead of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "maxRetailPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "contentTypeId")

    private val nullableProductDetailAdapter: JsonAdapter<StoreResponseItem.ProductDetail?> =
        moshi.adapter(
            StoreResponseItem.ProductDetail::class.java,
            emptySet(),
            "productDetail",
        )

    @Volatile
    private var constructorRef: Constructor<StoreResponseItem>? = null

    override fun fromJson(reader: JsonReader): StoreResponseItem {
        // Starts with all 32 bits set; after parsing, any of bits 0 through 9 still set marks a
        // key that never appeared.
        var mask = -1

        var currency: String? = null
        var maxRetailPrice: Double? = null
        var price: Double? = null
        var priceEffectiveTill: String? = null
        var uid: String? = null
        var contentTypeId: Int? = null
        var accessEndDate: String? = null
        var displayDuration: String? = null
        var duration: Int? = null
        var productDetail: StoreResponseItem.ProductDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their whole value, nested objects
            // or arrays included, so extra server fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a key sent as null yields
                    // null rather than the constructor default; a repeated key overwrites the
                    // earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    maxRetailPrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    priceEffectiveTill = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    contentTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    accessEndDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    displayDuration = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    productDetail = nullableProductDetailAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffc00 is -1 with the low ten bits cleared, reached only when every known key
        // appeared at least once; e.g. an object with only "uid" and "price" leaves mask
        // 0xffffffeb and takes the reflective branch.
        return if (mask == 0xfffffc00.toInt()) {
            // All parameters are set, invoke the all-args constructor
            StoreResponseItem(
                currency = currency,
                maxRetailPrice = maxRetailPrice,
                price = price,
                priceEffectiveTill = priceEffectiveTill,
                uid = uid,
                contentTypeId = contentTypeId,
                accessEndDate = accessEndDate,
                displayDuration = displayDuration,
                duration = duration,
                productDetail = productDetail,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: StoreResponseItem::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    StoreResponseItem.ProductDetail::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER, // Unused parameter type
                )
                .also { constructorRef = it }
            // The Kotlin defaults constructor treats each set bit of the mask as "use this
            // parameter's default", so with mask 0xffffffeb only price and uid take the parsed
            // values; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                currency,
                maxRetailPrice,
                price,
                priceEffectiveTill,
                uid,
                contentTypeId,
                accessEndDate,
                displayDuration,
                duration,
                productDetail,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreResponseItem?) {
        // A null item cannot be written by this adapter; wrapping it with nullSafe() writes JSON
        // null instead of throwing.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Every key is written in a fixed order whether or not its value is null; a null value's
        // key appears in the output only when the writer has serializeNulls enabled.
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("max_retail_price")
        nullableDoubleAdapter.toJson(writer, value.maxRetailPrice)

        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)

        writer.name("price_effective_till")
        nullableStringAdapter.toJson(writer, value.priceEffectiveTill)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value.contentTypeId)

        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value.accessEndDate)

        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value.displayDuration)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)

        writer.name("product_details")
        nullableProductDetailAdapter.toJson(writer, value.productDetail)

        writer.endObject()
    }

    /**
     * Capacity 39 equals the exact length of "GeneratedJsonAdapter(StoreResponseItem)": 21 + 17 +
     * 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StoreResponseItem").append(')')
    }
}
