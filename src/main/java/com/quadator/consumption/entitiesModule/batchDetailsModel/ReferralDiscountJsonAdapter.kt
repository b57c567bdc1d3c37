/*
 * Converts ReferralDiscount to and from a JSON object with the keys discount_percentage, user_type
 * and voucher, passing each value to a delegate adapter obtained from the Moshi instance at
 * construction. Reading gathers the three values into locals and builds the object only after the
 * closing brace is consumed. Writing emits all three keys in a fixed order.
 */
package com.quadator.consumption.entitiesModule.batchDetailsModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralDiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralDiscount>() {
    /**
     * The position of each name here is what selectName returns, so the when branches in fromJson
     * must follow this order; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount_percentage",
            "user_type", "voucher")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "discountPercentage")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "userType")

    private val nullableVoucherAdapter: JsonAdapter<Voucher?> =
            moshi.adapter(Voucher::class.java, emptySet(), "voucher")

    /**
     * Capacity 38 is the exact output length: 21 characters of prefix, 16 of the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReferralDiscount").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralDiscount {
        var discountPercentage: Int? = null
        var userType: String? = null
        var voucher: Voucher? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its local null, and a repeated key overwrites the
            // earlier value, so the last one wins; for {"user_type":"x","extra":1} the result has
            // userType x, the other two null, and extra skipped.
            when (reader.selectName(options)) {
                0 -> discountPercentage = nullableIntAdapter.fromJson(reader)
                1 -> userType = nullableStringAdapter.fromJson(reader)
                2 -> voucher = nullableVoucherAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralDiscount(
                discountPercentage = discountPercentage,
                userType = userType,
                voucher = voucher
        )
    }

    /**
     * Only a null object throws; null fields still go through their delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value: ReferralDiscount?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount_percentage")
        nullableIntAdapter.toJson(writer, value.discountPercentage)
        writer.name("user_type")
        nullableStringAdapter.toJson(writer, value.userType)
        writer.name("voucher")
        nullableVoucherAdapter.toJson(writer, value.voucher)
        writer.endObject()
    }
}
