/*
 * Converts SkuDetails to and from JSON with Moshi, mapping snake_case keys such as content_type_id
 * onto camelCase properties. fromJson walks the object's names and hands each value to a shared
 * nested adapter. It records in a bit mask which of the five optional keys appeared, while
 * pricing_cta_details must be present and non-null. When every optional key appeared, the primary
 * constructor is called directly. Otherwise a reflectively found Kotlin default-argument
 * constructor receives the mask so absent properties take their defaults, and that constructor is
 * cached. toJson always writes all six keys in a fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SkuDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SkuDetails>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must match
     * the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "type", "content_type_id", "object_id", "object_uid",
            "pricing_cta_details")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    /**
     * One adapter is shared by type, content_type_id and object_id, all read as nullable boxed
     * Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val paymentCtaDetailsAdapter: JsonAdapter<PaymentCtaDetails?> =
        moshi.adapter(PaymentCtaDetails::class.java, emptySet(), "pricingCtaDetails")

    @Volatile
    private var constructorRef: Constructor<SkuDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SkuDetails)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): SkuDetails {
        reader.beginObject()

        // A bit still set means the property was absent and takes its default value.
        var mask0 = -1
        var uid: String? = null
        var type: Int? = null
        var content_type_id: Int? = null
        var object_id: Int? = null
        var object_uid: String? = null
        var pricingCtaDetails: PaymentCtaDetails? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks uid as present even when its JSON value is null, so
                    // that null is kept rather than replaced by a default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    content_type_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    object_id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    object_uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                // This key has no mask bit. An explicit JSON null throws unexpectedNull here,
                // while an absent key is caught below by missingProperty.
                5 -> pricingCtaDetails = paymentCtaDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pricingCtaDetails",
                        "pricing_cta_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0 to 4 cleared is -32 (0xFFFFFFE0), so this branch runs only when all five
        // optional keys were read.
        if (mask0 == -32) {
            return SkuDetails(
                uid = uid,
                type = type,
                contentTypeId = content_type_id,
                objectId = object_id,
                objectUid = object_uid,
                pricingCtaDetails = pricingCtaDetails
                    ?: throw Util.missingProperty("pricingCtaDetails", "pricing_cta_details", reader)
            )
        }

        val localConstructor: Constructor<SkuDetails> = this.constructorRef
            ?: SkuDetails::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                PaymentCtaDetails::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults,
        // and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            uid,
            type,
            content_type_id,
            object_id,
            object_uid,
            pricingCtaDetails
                ?: throw Util.missingProperty("pricingCtaDetails", "pricing_cta_details", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkuDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("content_type_id")
        nullableIntAdapter.toJson(writer, value_.contentTypeId)
        writer.name("object_id")
        nullableIntAdapter.toJson(writer, value_.objectId)
        writer.name("object_uid")
        nullableStringAdapter.toJson(writer, value_.objectUid)

        writer.name("pricing_cta_details")
        paymentCtaDetailsAdapter.toJson(writer, value_.pricingCtaDetails)
        writer.endObject()
    }
}
