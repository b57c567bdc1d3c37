/*
 * Reads and writes EnrollOrderPost as a flat JSON object of 13 keys. It uses one Moshi adapter per
 * value type, resolved once at construction and shared by every field of that type. fromJson
 * stores each matched value in a local and clears that key's bit in a presence mask. If every key
 * appeared, it calls the primary constructor. Otherwise it finds a defaults-applying constructor
 * by reflection and hands it the mask, so absent fields take their declared defaults. toJson
 * writes all 13 names in a fixed order.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.payment.data.local.OrderEmiData
import java.lang.reflect.Constructor

public class EnrollOrderPostJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollOrderPost>() {
    /**
     * Positions here drive the when branches and the mask bits in fromJson. Inserting or
     * reordering a key shifts both, so they must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("renew", "referral", "scheme",
            "use_credits", "phone", "gateway", "upgrade", "payment_method_type", "payment_method",
            "is_partial", "no_of_installments", "bank_name", "emi_data")

    /**
     * Shared by renew, use_credits and is_partial.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "renew")

    /**
     * Shared by referral, phone, payment_method_type, payment_method and bank_name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "referral")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "scheme")

    /**
     * Shared by gateway and no_of_installments.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "gateway")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "upgrade")

    private val nullableOrderEmiDataAdapter: JsonAdapter<OrderEmiData?> =
            moshi.adapter(OrderEmiData::class.java, emptySet(), "emiData")

    /**
     * Caches the defaults constructor after the first fromJson that needs it. Volatile makes the
     * cached reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EnrollOrderPost>? = null

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EnrollOrderPost").append(')')
    }

    public override fun fromJson(reader: JsonReader): EnrollOrderPost {
        var renew: Boolean? = null
        var referral: String? = null
        // This 0, like false for upgrade, is never used as a value when the key is absent, because
        // the mask makes the constructor apply the default. It still has to be non-null, since the
        // parameter is primitive and reflection rejects null for it.
        var scheme: Int? = 0
        var useCredits: Boolean? = null
        var phone: String? = null
        var gateway: Int? = null
        var upgrade: Boolean? = false
        var paymentMethodType: String? = null
        var paymentMethod: String? = null
        var isPartial: Boolean? = null
        var noOfInstallments: Int? = null
        var bankName: String? = null
        var emiData: OrderEmiData? = null
        // All bits start set, meaning missing. Each key found clears the bit at its options index.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    renew = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    referral = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }

                2 -> {
                    // An explicit null for scheme throws instead of falling back to 2, because the
                    // property is a non-null Int.
                    scheme = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme",
                            "scheme", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    useCredits = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    gateway = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    // As with scheme, an explicit null throws instead of falling back to true.
                    upgrade = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgrade",
                            "upgrade", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }

                7 -> {
                    paymentMethodType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }

                8 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }

                9 -> {
                    isPartial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }

                10 -> {
                    noOfInstallments = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }

                11 -> {
                    bankName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }

                12 -> {
                    emiData = nullableOrderEmiDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values. A repeated known key
                    // simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 12 cleared is -8192, shown here in binary, so this holds only when all
        // 13 keys were present. The !! calls are then safe, because scheme and upgrade were
        // assigned non-null values.
        if (mask0 == -0b10000000000000) {
            return EnrollOrderPost(
                    renew = renew,
                    referral = referral,
                    scheme = scheme!!,
                    useCredits = useCredits,
                    phone = phone,
                    gateway = gateway,
                    upgrade = upgrade!!,
                    paymentMethodType = paymentMethodType,
                    paymentMethod = paymentMethod,
                    isPartial = isPartial,
                    noOfInstallments = noOfInstallments,
                    bankName = bankName,
                    emiData = emiData,
            )
        } else {
            // The parameter types follow the property order, primitive for scheme and upgrade, and
            // end with an Int for the mask and the marker type that Kotlin appends to constructors
            // with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EnrollOrderPost> =
                    this.constructorRef ?: EnrollOrderPost::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java,
                            Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                            String::class.java, Int::class.javaObjectType,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Int::class.javaObjectType, String::class.java,
                            OrderEmiData::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: with only phone and scheme present, bits 4 and 2 are cleared and mask0 is
            // -21. The constructor then fills the other 11 parameters from their defaults, so
            // upgrade becomes true, not the placeholder false. The trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
                    renew,
                    referral,
                    scheme,
                    useCredits,
                    phone,
                    gateway,
                    upgrade,
                    paymentMethodType,
                    paymentMethod,
                    isPartial,
                    noOfInstallments,
                    bankName,
                    emiData,
                    mask0,
                    null,
            )
        }
    }

    /**
     * Nullable properties holding null are handed to their adapters like any other value. Whether
     * those entries appear in the output depends on the writer's null settings.
     */
    public override fun toJson(writer: JsonWriter, value_: EnrollOrderPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("renew")
        nullableBooleanAdapter.toJson(writer, value_.renew)
        writer.name("referral")
        nullableStringAdapter.toJson(writer, value_.referral)
        writer.name("scheme")
        intAdapter.toJson(writer, value_.scheme)
        writer.name("use_credits")
        nullableBooleanAdapter.toJson(writer, value_.useCredits)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("gateway")
        nullableIntAdapter.toJson(writer, value_.gateway)
        writer.name("upgrade")
        booleanAdapter.toJson(writer, value_.upgrade)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("is_partial")
        nullableBooleanAdapter.toJson(writer, value_.isPartial)
        writer.name("no_of_installments")
        nullableIntAdapter.toJson(writer, value_.noOfInstallments)
        writer.name("bank_name")
        nullableStringAdapter.toJson(writer, value_.bankName)
        writer.name("emi_data")
        nullableOrderEmiDataAdapter.toJson(writer, value_.emiData)
        writer.endObject()
    }
}
