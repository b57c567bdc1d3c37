/*
 * Converts MetaInfo to and from a JSON object whose keys are the snake_case names in options.
 * fromJson reads each recognised key into a local through nullable per-type adapters that are
 * fetched once from the Moshi instance, and it skips unknown keys. It builds MetaInfo directly
 * when pay_in_parts_image was present; otherwise it uses a cached reflective constructor so that
 * MetaInfo applies its own default for that property. toJson writes every property back under the
 * same keys in the same order. The only mutable state is that lazily cached constructor, which all
 * calls on this adapter share.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaInfo>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson. For example, "downtime" is position 11 and lands in the downtime
     * branch, and a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phonepe_upi_enabled",
            "paytm_upi_enabled", "google_pay_enabled", "name_id", "name", "min_amount",
            "payment_type_id", "payment_type_name", "description", "image",
            "grayscale_image_url", "downtime", "loan_request_allowed",
            "discount_percentage_off", "maximum_amount", "minimum_amount", "pay_in_parts_image",
            "payment_done_image", "parts_image")

    /**
     * One adapter per value type is shared by every property of that type. The third argument is a
     * property name that Moshi reports if the lookup fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "phonepeUpiEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nameId")

    /**
     * Boxed Int, so a JSON null reads as null; a fractional number such as 5.5 makes the read
     * throw instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "minAmount")

    private val nullableDowntimeInfoAdapter: JsonAdapter<DowntimeInfo?> =
            moshi.adapter(DowntimeInfo::class.java,
            emptySet(), "downtime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "discountPercentageOff")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter for
     * PayInPartsImage. Both pay_in_parts_image and parts_image are read and written through it.
     */
    private val nullableListOfPayInPartsImageAdapter:
            JsonAdapter<List<MetaInfo.PayInPartsImage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MetaInfo.PayInPartsImage::class.java), emptySet(), "payInPartsImage")

    @Volatile
    private var constructorRef: Constructor<MetaInfo>? = null

    override fun toString(): String {
        // The capacity of 30 is exactly the result's length: 21 characters of prefix, 8 for
        // MetaInfo, and the closing parenthesis.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("MetaInfo").append(')')
        return sb.toString()
    }

    /**
     * Reads one JSON object. Missing or null keys leave the matching property null, a repeated key
     * keeps its last value, and input that is not an object makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): MetaInfo {
        var phonepeUpiEnabled: Boolean? = null
        var paytmUpiEnabled: Boolean? = null
        var googlePayEnabled: Boolean? = null
        var nameId: String? = null
        var name: String? = null
        var minAmount: Int? = null
        var paymentTypeId: Int? = null
        var paymentTypeName: String? = null
        var description: String? = null
        var image: String? = null
        var grayscaleImageUrl: String? = null
        var downtime: DowntimeInfo? = null
        var loanRequestAllowed: Boolean? = null
        var discountPercentageOff: Double? = null
        var maximumAmount: Double? = null
        var minimumAmount: Double? = null
        var payInPartsImage: List<MetaInfo.PayInPartsImage>? = null
        var paymentDoneImage: String? = null
        var partsImage: List<MetaInfo.PayInPartsImage>? = null
        // Every bit starts set, meaning "use the default". Only bit 16, the position of
        // payInPartsImage among the constructor parameters, is ever cleared in this method.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values so that the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phonepeUpiEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    paytmUpiEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    googlePayEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    nameId = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    minAmount = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    paymentTypeId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    paymentTypeName = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    grayscaleImageUrl = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    downtime = nullableDowntimeInfoAdapter.fromJson(reader)
                }
                12 -> {
                    loanRequestAllowed = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    discountPercentageOff = nullableDoubleAdapter.fromJson(reader)
                }
                14 -> {
                    maximumAmount = nullableDoubleAdapter.fromJson(reader)
                }
                15 -> {
                    minimumAmount = nullableDoubleAdapter.fromJson(reader)
                }
                16 -> {
                    payInPartsImage = nullableListOfPayInPartsImageAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of the default. Example: -1 and 0xfffeffff gives
                    // 0xfffeffff, which matches the check after endObject.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    paymentDoneImage = nullableStringAdapter.fromJson(reader)
                }
                18 -> {
                    partsImage = nullableListOfPayInPartsImageAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark parameters that fall back to their default value
        if (mask0 == 0xfffeffff.toInt()) {
            // Reached only when pay_in_parts_image was present, so every value read is passed by
            // name. A missing key leaves mask0 at -1 and sends control to the branch below.
            return MetaInfo(
                    phonepeUpiEnabled = phonepeUpiEnabled,
                    paytmUpiEnabled = paytmUpiEnabled,
                    googlePayEnabled = googlePayEnabled,
                    nameId = nameId,
                    name = name,
                    minAmount = minAmount,
                    paymentTypeId = paymentTypeId,
                    paymentTypeName = paymentTypeName,
                    description = description,
                    image = image,
                    grayscaleImageUrl = grayscaleImageUrl,
                    downtime = downtime,
                    loanRequestAllowed = loanRequestAllowed,
                    discountPercentageOff = discountPercentageOff,
                    maximumAmount = maximumAmount,
                    minimumAmount = minimumAmount,
                    payInPartsImage = payInPartsImage,
                    paymentDoneImage = paymentDoneImage,
                    partsImage = partsImage
            )
        } else {
            // The default-aware constructor takes the 19 properties, then the bit mask, then a
            // marker argument. Set bits tell MetaInfo to use its own default for that parameter,
            // so with pay_in_parts_image missing, payInPartsImage gets its default rather than
            // null.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // These types must match MetaInfo's parameters in order: boxed types for the
                // nullable primitives, the Java List class for the lists, a primitive int for the
                // mask and the marker class last. A mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                constructorRef = MetaInfo::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        DowntimeInfo::class.java,
                        Boolean::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        MutableList::class.java,
                        String::class.java,
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Storing the constructor avoids repeating the reflective lookup on every later
                // parse that takes this path.
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker slot, which only serves to tell this
            // constructor's signature apart. Reflective failures surface as exceptions from
            // newInstance.
            return constructorRef!!.newInstance(
                    phonepeUpiEnabled,
                    paytmUpiEnabled,
                    googlePayEnabled,
                    nameId,
                    name,
                    minAmount,
                    paymentTypeId,
                    paymentTypeName,
                    description,
                    image,
                    grayscaleImageUrl,
                    downtime,
                    loanRequestAllowed,
                    discountPercentageOff,
                    maximumAmount,
                    minimumAmount,
                    payInPartsImage,
                    paymentDoneImage,
                    partsImage,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null input is rejected, so this adapter never writes a bare null; callers that need that
     * must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 19 keys are written in the options order. Null properties go through the nullable
        // adapters, so the writer's null handling decides whether a name is dropped. If
        // pay_in_parts_image is dropped, reading the output back gives its default instead of
        // null.
        writer.beginObject()
        writer.name("phonepe_upi_enabled")
        nullableBooleanAdapter.toJson(writer, value.phonepeUpiEnabled)
        writer.name("paytm_upi_enabled")
        nullableBooleanAdapter.toJson(writer, value.paytmUpiEnabled)
        writer.name("google_pay_enabled")
        nullableBooleanAdapter.toJson(writer, value.googlePayEnabled)
        writer.name("name_id")
        nullableStringAdapter.toJson(writer, value.nameId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("min_amount")
        nullableIntAdapter.toJson(writer, value.minAmount)
        writer.name("payment_type_id")
        nullableIntAdapter.toJson(writer, value.paymentTypeId)
        writer.name("payment_type_name")
        nullableStringAdapter.toJson(writer, value.paymentTypeName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("grayscale_image_url")
        nullableStringAdapter.toJson(writer, value.grayscaleImageUrl)
        writer.name("downtime")
        nullableDowntimeInfoAdapter.toJson(writer, value.downtime)
        writer.name("loan_request_allowed")
        nullableBooleanAdapter.toJson(writer, value.loanRequestAllowed)
        writer.name("discount_percentage_off")
        nullableDoubleAdapter.toJson(writer, value.discountPercentageOff)
        writer.name("maximum_amount")
        nullableDoubleAdapter.toJson(writer, value.maximumAmount)
        writer.name("minimum_amount")
        nullableDoubleAdapter.toJson(writer, value.minimumAmount)
        writer.name("pay_in_parts_image")
        nullableListOfPayInPartsImageAdapter.toJson(writer, value.payInPartsImage)
        writer.name("payment_done_image")
        nullableStringAdapter.toJson(writer, value.paymentDoneImage)
        writer.name("parts_image")
        nullableListOfPayInPartsImageAdapter.toJson(writer, value.partsImage)
        writer.endObject()
    }
}
