/*
 * Converts the enroll-order JSON object to and from EnrollOrderResponse with Moshi. fromJson
 * matches each key against options by index and decodes its value with the adapter for that
 * property's type. For each of the first nine keys it sees, it clears a bit in mask, and it skips
 * unknown keys. The mask then decides between the primary constructor and a reflective synthetic
 * constructor that fills in defaults; that constructor is looked up once and cached in
 * constructorRef. toJson writes all thirteen keys in the same order as options.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [EnrollOrderResponse].
 */
public class EnrollOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollOrderResponse>() {

    /**
     * Each position in this list is the index that selectName returns and that a when branch in
     * fromJson matches, so moving a name means renumbering its branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "credits",
        "amount",
        "customer_id",
        "dortarix",
        "order_id",
        "payment_links",
        "customer_phone",
        "branch_locator_url",
        "client_code",
        "payment_via",
        "receipt_url",
        "transaction_id",
        "bank_name",
    )

    /**
     * The boxed Int type lets a missing or null credits value be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "credits")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    /**
     * This one String adapter serves all nine string properties, not only customerId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerId")
    private val nullableDortarixAdapter: JsonAdapter<EnrollOrderResponse.Dortarix?> =
        moshi.adapter(EnrollOrderResponse.Dortarix::class.java, emptySet(), "dortarix")
    private val nullablePaymentLinksAdapter: JsonAdapter<EnrollOrderResponse.PaymentLinks?> =
        moshi.adapter(EnrollOrderResponse.PaymentLinks::class.java, emptySet(), "paymentLinks")

    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrollOrderResponse)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the value read earlier.
     */
    override fun fromJson(reader: JsonReader): EnrollOrderResponse {
        var credits: Int? = null
        var amount: Double? = null
        var customerId: String? = null
        var dortarix: EnrollOrderResponse.Dortarix? = null
        var orderId: String? = null
        var paymentLinks: EnrollOrderResponse.PaymentLinks? = null
        var customerPhone: String? = null
        var branchLocatorUrl: String? = null
        var clientCode: String? = null
        var paymentVia: String? = null
        var receiptUrl: String? = null
        var transactionId: String? = null
        var bankName: String? = null
        // Starts with every bit set; a bit that is still set at the end means that property was
        // absent and should take its default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and that name and its value are
            // skipped, so extra fields from the server are ignored.
            when (reader.selectName(options)) {
                // The bit is cleared whenever the key is present, even if its value decodes to
                // null, so an explicit null replaces the default.
                0 -> { credits = nullableIntAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { amount = nullableDoubleAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { customerId = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                3 -> { dortarix = nullableDortarixAdapter.fromJson(reader); mask = mask and 0x8.inv() }
                4 -> { orderId = nullableStringAdapter.fromJson(reader); mask = mask and 0x10.inv() }
                5 -> { paymentLinks = nullablePaymentLinksAdapter.fromJson(reader); mask = mask and 0x20.inv() }
                6 -> { customerPhone = nullableStringAdapter.fromJson(reader); mask = mask and 0x40.inv() }
                7 -> { branchLocatorUrl = nullableStringAdapter.fromJson(reader); mask = mask and 0x80.inv() }
                8 -> { clientCode = nullableStringAdapter.fromJson(reader); mask = mask and 0x100.inv() }
                // Keys 9 to 12 clear no bit, so they never affect which constructor is chosen.
                9 -> { paymentVia = nullableStringAdapter.fromJson(reader) }
                10 -> { receiptUrl = nullableStringAdapter.fromJson(reader) }
                11 -> { transactionId = nullableStringAdapter.fromJson(reader) }
                12 -> { bankName = nullableStringAdapter.fromJson(reader) }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Bits 0..8 track the properties that have defaults; when all of them
        // were read, the primary constructor can be used directly.
        if (mask == 0x1ff.inv()) {
            return EnrollOrderResponse(
                credits = credits,
                amount = amount,
                customerId = customerId,
                dortarix = dortarix,
                orderId = orderId,
                paymentLinks = paymentLinks,
                customerPhone = customerPhone,
                branchLocatorUrl = branchLocatorUrl,
                clientCode = clientCode,
                paymentVia = paymentVia,
                receiptUrl = receiptUrl,
                transactionId = transactionId,
                bankName = bankName,
            )
        }

        // Example: if only credits and amount were present, mask is 0x3.inv() rather than
        // 0x1ff.inv(), so this path runs. The bits still set for customerId through clientCode
        // make the synthetic constructor apply those defaults. Its parameter list is the thirteen
        // properties, then the Int mask, then the marker type.
        val ctor = constructorRef ?: EnrollOrderResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, // credits
            Double::class.javaObjectType, // amount
            String::class.java, // customerId
            EnrollOrderResponse.Dortarix::class.java, // dortarix
            String::class.java, // orderId
            EnrollOrderResponse.PaymentLinks::class.java, // paymentLinks
            String::class.java, // customerPhone
            String::class.java, // branchLocatorUrl
            String::class.java, // clientCode
            String::class.java, // paymentVia
            String::class.java, // receiptUrl
            String::class.java, // transactionId
            String::class.java, // bankName
            Int::class.javaPrimitiveType, // mask
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The mask goes in as the Int argument, and the final null fills the marker parameter.
        return ctor.newInstance(
            credits,
            amount,
            customerId,
            dortarix,
            orderId,
            paymentLinks,
            customerPhone,
            branchLocatorUrl,
            clientCode,
            paymentVia,
            receiptUrl,
            transactionId,
            bankName,
            mask,
            null,
        )
    }

    /**
     * A null value throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() allows nulls.
     */
    override fun toJson(writer: JsonWriter, value: EnrollOrderResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every property is passed to its adapter, nulls included; whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("credits"); nullableIntAdapter.toJson(writer, value.credits)
        writer.name("amount"); nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("customer_id"); nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("dortarix"); nullableDortarixAdapter.toJson(writer, value.dortarix)
        writer.name("order_id"); nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("payment_links"); nullablePaymentLinksAdapter.toJson(writer, value.paymentLinks)
        writer.name("customer_phone"); nullableStringAdapter.toJson(writer, value.customerPhone)
        writer.name("branch_locator_url"); nullableStringAdapter.toJson(writer, value.branchLocatorUrl)
        writer.name("client_code"); nullableStringAdapter.toJson(writer, value.clientCode)
        writer.name("payment_via"); nullableStringAdapter.toJson(writer, value.paymentVia)
        writer.name("receipt_url"); nullableStringAdapter.toJson(writer, value.receiptUrl)
        writer.name("transaction_id"); nullableStringAdapter.toJson(writer, value.transactionId)
        writer.name("bank_name"); nullableStringAdapter.toJson(writer, value.bankName)
        writer.endObject()
    }
}
