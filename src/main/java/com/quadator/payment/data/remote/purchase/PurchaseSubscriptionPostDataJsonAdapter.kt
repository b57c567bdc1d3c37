/*
 * Reads and writes PurchaseSubscriptionPostData as JSON with Moshi. fromJson passes each known key
 * to a per-type adapter. A bitmask tracks whether gateway and gamma_pay_api_key, the two fields
 * with defaults, were seen. If both were seen it calls the constructor directly; otherwise a
 * cached reflective constructor fills in 2 and null. toJson writes all five keys in declaration
 * order.
 */
package com.quadator.payment.data.remote.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseSubscriptionPostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchaseSubscriptionPostData>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id",
        "renew",
        "gateway",
        "purchase_token",
        "gamma_pay_api_key")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "renew")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "gateway")

    /**
     * This is cached on first reflective use. Concurrent first calls may each look it up, and
     * whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseSubscriptionPostData>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PurchaseSubscriptionPostData").append(')')
    }

    override fun fromJson(reader: JsonReader): PurchaseSubscriptionPostData {
        // This value is used only if gateway is read; otherwise its mask bit stays set and the
        // default 2 replaces it.
        var gateway: Int = 0

        var mask = -1

        reader.beginObject()

        var orderId: String? = null
        var renew: Boolean? = null
        var playPurchaseToken: String? = null
        var gammaPayApiKey: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderId = nullableStringAdapter.fromJson(reader)
                1 -> renew = nullableBooleanAdapter.fromJson(reader)
                2 -> {
                    // An explicit null for gateway throws instead of yielding the default.
                    gateway = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway", "gateway", reader)
                    mask = mask and 0x4.inv()
                }
                // purchase_token has no default, so a missing key leaves it null and changes no
                // mask bit.
                3 -> playPurchaseToken = nullableStringAdapter.fromJson(reader)
                4 -> {
                    gammaPayApiKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }


        reader.endObject()
        // Bits 2 and 4 match the parameter positions of gateway and gammaPayApiKey, and clearing
        // 0x4 and 0x10 from -1 gives 0xffffffeb. For {"order_id":"a","gateway":3}, bit 4 remains
        // set, so the reflective path runs and gammaPayApiKey gets its default.
        return if (mask == 0xffffffeb.toInt()) {
            // All parameters
            PurchaseSubscriptionPostData(
                orderId,
                renew,
                gateway,
                playPurchaseToken,
                gammaPayApiKey
            )
        } else {
            // Reflection call
            val localConstructor: Constructor<PurchaseSubscriptionPostData> = constructorRef ?:
            PurchaseSubscriptionPostData::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The mask tells the constructor which parameters to replace with defaults; the final
            // null fills its marker parameter.
            localConstructor.newInstance(
                orderId,
                renew,
                gateway,
                playPurchaseToken,
                gammaPayApiKey,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws; wrapping with nullSafe() makes the adapter write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: PurchaseSubscriptionPostData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("renew")
        nullableBooleanAdapter.toJson(writer, value.renew)
        writer.name("gateway")
        intAdapter.toJson(writer, value.gateway)
        writer.name("purchase_token")
        nullableStringAdapter.toJson(writer, value.playPurchaseToken)
        writer.name("gamma_pay_api_key")
        nullableStringAdapter.toJson(writer, value.gammaPayApiKey)
        writer.endObject()
    }
}
