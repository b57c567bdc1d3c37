/*
 * Converts between JSON objects and StoreSkuData.Sku for Moshi, mapping ten snake_case keys to
 * properties. fromJson reads each recognised key through a shared nullable Double, String or Int
 * adapter and skips the rest. A bitmask records whether display_duration and duration were seen.
 * When both were, the constructor is called directly; otherwise a reflectively found Kotlin
 * defaults constructor, cached in constructorRef, receives the mask. toJson writes all ten keys in
 * options order.
 */
package com.quadator.consumption.entitiesModule.subscriptionStoreSku

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreSkuData_SkuJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreSkuData.Sku>() {
    /**
     * selectName returns indices into this list, 0 for price through 9 for uid, and the when
     * branches in fromJson rely on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "max_retail_price",
            "access_end_date", "expires_at", "display_duration", "duration", "price_effective_till",
            "currency", "discount_percentage", "uid")

    /**
     * Serves both price keys; the String adapter serves six keys and the Int adapter two.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "accessEndDate")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "duration")

    /**
     * Looked up on first use of the reflective path and reused after; volatile publication makes
     * it visible to other threads, and racing lookups only store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<StoreSkuData.Sku>? = null

    /**
     * 38 is the exact length: 21 for the prefix, 16 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StoreSkuData.Sku").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreSkuData.Sku {
        // Bit 4 is cleared for display_duration and bit 5 for duration, the positions of those
        // parameters in the constructor; no other key changes the mask.
        var mask = -1
        var price: Double? = null
        var maxRetailPrice: Double? = null
        var accessEndDate: String? = null
        var expiresAt: String? = null
        var displayDuration: String? = null
        var duration: Int? = null
        var priceEffectiveTill: String? = null
        var currency: String? = null
        var discountPercentage: Int? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    maxRetailPrice = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    accessEndDate = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    displayDuration = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is passed as
                    // null while an absent key leaves the bit set.
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    priceEffectiveTill = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    discountPercentage = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with bits 4 and 5 cleared, reached only when both keys appeared.
        // Example: only duration present gives 0xffffffdf, so the defaults constructor runs with
        // bit 4 still set.
        if (mask == 0xffffffcf.toInt()) {
            return StoreSkuData.Sku(
                price = price,
                maxRetailPrice = maxRetailPrice,
                accessEndDate = accessEndDate,
                expiresAt = expiresAt,
                displayDuration = displayDuration,
                duration = duration,
                priceEffectiveTill = priceEffectiveTill,
                currency = currency,
                discountPercentage = discountPercentage,
                uid = uid,
            )
        } else {
            // Types follow the ten constructor parameters in order, then the Int mask and the
            // marker class; a mismatch after changing the class makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
                    StoreSkuData.Sku::class.java.getDeclaredConstructor(
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Properties without a mask bit are passed as read, null when absent; the trailing
            // null occupies the marker parameter.
            return localConstructor.newInstance(
                    price,
                    maxRetailPrice,
                    accessEndDate,
                    expiresAt,
                    displayDuration,
                    duration,
                    priceEffectiveTill,
                    currency,
                    discountPercentage,
                    uid,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StoreSkuData.Sku?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null ones, leaving null handling to the writer's
        // serializeNulls setting. Adding a property means updating options, locals, both
        // constructor paths, the type list and this method together.
        writer.beginObject()
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("max_retail_price")
        nullableDoubleAdapter.toJson(writer, value_.maxRetailPrice)
        writer.name("access_end_date")
        nullableStringAdapter.toJson(writer, value_.accessEndDate)
        writer.name("expires_at")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("display_duration")
        nullableStringAdapter.toJson(writer, value_.displayDuration)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("price_effective_till")
        nullableStringAdapter.toJson(writer, value_.priceEffectiveTill)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("discount_percentage")
        nullableIntAdapter.toJson(writer, value_.discountPercentage)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
