/*
 * Converts EnrollOrderResponse to and from JSON by hand, without reflecting over its fields.
 * fromJson reads keys in any order and hands each value to a child adapter. It records which keys
 * it saw in a bitmask, then builds the object. If all seven keys were present, it calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, so missing fields get their declared defaults. toJson writes the same seven keys in
 * a fixed order and rejects a null root value.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnrollOrderResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<EnrollOrderResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson (0 for "credits" through 6 for "customer_phone").
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "credits", "amount",
        "customer_id", "dortarix",
        "order_id", "payment_links",
        "customer_phone"
    )

    /**
     * The boxed Integer type is used so that a JSON null can be read as a null Int rather than
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "credits")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "amount"
    )


    /**
     * One string adapter serves three fields: customerId, orderId and customerPhone.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customerId"
    )


    private val nullableDortarixAdapter: JsonAdapter<EnrollOrderResponse.Dortarix?> =
        moshi.adapter(EnrollOrderResponse.Dortarix::class.java,
            emptySet(), "dortarix"
        )


    private val nullablePaymentLinksAdapter: JsonAdapter<EnrollOrderResponse.PaymentLinks?> =
        moshi.adapter(EnrollOrderResponse.PaymentLinks::class.java,
            emptySet(), "paymentLinks"
        )

    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrollOrderResponse)"

    override fun fromJson(reader: JsonReader): EnrollOrderResponse {
        var credits: Int? = null
        var amount: Double? = null
        var customerId: String? = null
        var dortarix: EnrollOrderResponse.Dortarix? = null
        var orderId: String? = null
        var paymentLinks: EnrollOrderResponse.PaymentLinks? = null
        var customerPhone: String? = null
        // Starts with every bit set. Each key that is read clears its own bit: 1 for credits, 2
        // for amount, up to 64 for customerPhone.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    credits = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    amount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dortarix = nullableDortarixAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    paymentLinks = nullablePaymentLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    customerPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be consumed before its value so that the reader stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven bits cleared gives -1 and not 127, which is -128. For example, input with only
        // "order_id" leaves -17, so it takes the reflective branch.
        if (mask0 == -128) {
            return EnrollOrderResponse(
                credits = credits,
                amount = amount,
                customerId = customerId,
                dortarix = dortarix,
                orderId = orderId,
                paymentLinks = paymentLinks,
                customerPhone = customerPhone
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The lookup matches the parameter list of Kotlin's synthetic constructor: the
                // seven fields, an int mask and a marker type.
                constructorRef = EnrollOrderResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    EnrollOrderResponse.Dortarix::class.java, String::class.java,
                    EnrollOrderResponse.PaymentLinks::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Bits still set in mask0 tell the constructor to use the declared default for that
            // parameter. The trailing null fills the marker slot.
            return constructorRef.newInstance(
                credits, amount, customerId, dortarix, orderId, paymentLinks, customerPhone, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EnrollOrderResponse?) {
        if (value == null) {
            // A null root value is refused rather than written as JSON null. Callers that need
            // nulls must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credits")
        nullableIntAdapter.toJson(writer, value.credits)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("dortarix")
        nullableDortarixAdapter.toJson(writer, value.dortarix)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("payment_links")
        nullablePaymentLinksAdapter.toJson(writer, value.paymentLinks)
        writer.name("customer_phone")
        nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.endObject()
    }
}
