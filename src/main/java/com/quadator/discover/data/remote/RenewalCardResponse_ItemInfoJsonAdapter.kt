/*
 * Converts JSON objects to and from RenewalCardResponse.ItemInfo with Moshi. fromJson matches each
 * key against options and decodes its value with one of four nullable adapters. It also records in
 * a bitmask which of the eight keys were seen. If all eight appeared, it calls the constructor
 * directly; otherwise it calls the Kotlin default-argument constructor by reflection, cached in
 * constructorRef. toJson writes all eight keys in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RenewalCardResponse_ItemInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RenewalCardResponse.ItemInfo>() {

    /**
     * selectName returns positions in this list, so the numbered branches in fromJson depend on
     * this order; reordering names without renumbering branches would put values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "code_validity",
        "days_remaining",
        "duration",
        "max_discount",
        "percentage",
        "show",
        "valid_till"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    /**
     * This single Int adapter serves all four Int fields, not only the one named in the call.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "codeValidity")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "maxDiscount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "show")

    /**
     * Caches the reflective constructor after the first partial object, so later reads skip
     * getDeclaredConstructor; volatile makes one thread's write visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RenewalCardResponse.ItemInfo>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("RenewalCardResponse.ItemInfo").append(')') }

    override fun fromJson(reader: JsonReader): RenewalCardResponse.ItemInfo {
        // Starts with all bits set; each key found clears its own bit (bit 0 for code through bit
        // 7 for valid_till), so a bit still set marks a parameter that takes its default.
        var mask = -1
        var code: String? = null
        var codeValidity: Int? = null
        var days_remaining: Int? = null
        var duration: Int? = null
        var max_discount: Double? = null
        var percentage: Int? = null
        var show: Boolean? = null
        var valid_till: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present as JSON null still clears its bit, so the field becomes null
                    // rather than its constructor default.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    codeValidity = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    days_remaining = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    max_discount = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    percentage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    show = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    valid_till = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 is 0xFFFFFF00, meaning the low eight bits are all cleared and every key was seen.
        // Example: if only code and show arrive, mask is -1 - 1 - 64 = -66, so the reflective path
        // runs with six default bits set.
        return if (mask == -256) {
            // All parameters present, invoke constructor directly
            RenewalCardResponse.ItemInfo(
                code,
                codeValidity,
                days_remaining,
                duration,
                max_discount,
                percentage,
                show,
                valid_till
            )
        } else {
            // The eight field types followed by an Int mask and the marker type match the
            // synthetic constructor Kotlin emits for default arguments.
            val localConstructor: Constructor<RenewalCardResponse.ItemInfo> = this.constructorRef ?:
                RenewalCardResponse.ItemInfo::class.java.getDeclaredConstructor(String::class
                        .java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaObjectType, Boolean::class.javaObjectType, String::class
                        .java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                codeValidity,
                days_remaining,
                duration,
                max_discount,
                percentage,
                show,
                valid_till,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key even when its value is null, in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: RenewalCardResponse.ItemInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("code_validity")
        nullableIntAdapter.toJson(writer, value_.codeValidity)
        writer.name("days_remaining")
        nullableIntAdapter.toJson(writer, value_.daysRemaining)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("max_discount")
        nullableDoubleAdapter.toJson(writer, value_.maxDiscount)
        writer.name("percentage")
        nullableIntAdapter.toJson(writer, value_.percentage)
        writer.name("show")
        nullableBooleanAdapter.toJson(writer, value_.show)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.endObject()
    }
}
