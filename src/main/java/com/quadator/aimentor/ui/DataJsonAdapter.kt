/*
 * Converts Data to and from JSON with Moshi. Reading matches each key against a fixed name table,
 * hands the value to a per-type nested adapter and clears one mask bit per key seen. The mask then
 * picks either the plain constructor or a cached reflective default-argument constructor. Writing
 * emits all five keys in a fixed order through the same adapters.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * Key order fixes the indices selectName returns: 0 is sku_details through 4 for
     * paused_mandate_icon_base_url, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku_details", "paused_mandate_sub_title",
        "paused_mandate_title", "user_has_paused_mandate", "paused_mandate_icon_base_url"
    )

    private val nullableSkuDetailsAdapter: JsonAdapter<SkuDetails?> =
        moshi.adapter(SkuDetails::class.java, emptySet(), "skuDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pausedMandateSubTitle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userHasPausedMandate")

    /**
     * Filled on the first read that misses a key and reused afterwards; volatile so a value stored
     * by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Capacity 26 equals the length of the built text: 21 for the prefix, 4 for Data and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(").append("Data").append(')').toString()

    override fun fromJson(reader: JsonReader): Data {
        // Each property read clears its bit; remaining set bits mark properties that take their defaults.
        var mask0 = -1
        var skuDetails: SkuDetails? = null
        var pausedMandateSubTitle: String? = null
        var pausedMandateTitle: String? = null
        var userHasPausedMandate: Boolean? = null
        var pausedMandateIconBaseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skuDetails = nullableSkuDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pausedMandateSubTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pausedMandateTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    userHasPausedMandate = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    pausedMandateIconBaseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // selectName gives -1 for keys outside the table; the name and its whole
                    // value, however nested, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its five low bits cleared (31) is -32, so this holds only when all five keys
        // were read; a repeated key clears the same bit again and its last value wins.
        if (mask0 == -32) {
            return Data(
                skuDetails,
                pausedMandateSubTitle,
                pausedMandateTitle,
                userHasPausedMandate,
                pausedMandateIconBaseUrl
            )
        }
        // Example: sku_details absent leaves bit 1 set, so mask0 is -31. The default-argument
        // constructor takes the five values, the mask and a marker, and applies each property's
        // default where its bit is set.
        val localConstructor: Constructor<Data> = this.constructorRef
            ?: Data::class.java.getDeclaredConstructor(
                SkuDetails::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            skuDetails,
            pausedMandateSubTitle,
            pausedMandateTitle,
            userHasPausedMandate,
            pausedMandateIconBaseUrl,
            mask0,
            null
        )
    }

    /**
     * Null properties go to the nested adapters too, so the writer's own settings decide whether
     * they appear.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku_details")
        nullableSkuDetailsAdapter.toJson(writer, value_.skuDetails)
        writer.name("paused_mandate_sub_title")
        nullableStringAdapter.toJson(writer, value_.pausedMandateSubTitle)
        writer.name("paused_mandate_title")
        nullableStringAdapter.toJson(writer, value_.pausedMandateTitle)
        writer.name("user_has_paused_mandate")
        nullableBooleanAdapter.toJson(writer, value_.userHasPausedMandate)
        writer.name("paused_mandate_icon_base_url")
        nullableStringAdapter.toJson(writer, value_.pausedMandateIconBaseUrl)
        writer.endObject()
    }
}
