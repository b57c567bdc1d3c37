/*
 * Reads and writes BsPlanDetails as a JSON object for Moshi. fromJson fills three locals through
 * the delegate adapters and tracks which keys appeared in a bit mask. It then builds the object
 * with the plain constructor when all three were present, or otherwise with a cached reflective
 * constructor that fills the missing ones with defaults. toJson emits the same three names in a
 * fixed order.
 */
package com.quadator.aimentor.Model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * @see JsonAdapter
 */
class BsPlanDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<BsPlanDetails>() {
    /**
     * selectName returns indexes 0 to 2, which the when below maps to header, quota_type and
     * usages.
     */
    private val options = JsonReader.Options.of("header", "quota_type", "usages")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quotaType")
    private val nullableListOfUsageAdapter: JsonAdapter<List<Usage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Usage::class.java),
            emptySet(),
            "usages"
        )

    /**
     * Holds the reflective constructor after it is first looked up, which happens the first time a
     * key is missing.
     */
    @Volatile
    private var constructorRef: Constructor<BsPlanDetails?>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BsPlanDetails" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BsPlanDetails? {
        var header: String? = null
        var quotaType: Int? = null
        var usages: List<Usage>? = null
        // Bit 0x1 tracks header, 0x2 quotaType and 0x4 usages; a bit still set at build time means
        // that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    quotaType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    usages = nullableListOfUsageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 equals -1 with the low three bits cleared, so every field was read and no defaults
        // are used.
        if (mask0 == -8) {
            return BsPlanDetails(
                header = header,
                quotaType = quotaType,
                usages = usages
            )
        } else {
            // For example, {"header":"x"} leaves mask0 = -2, so quotaType and usages come from
            // their defaults, which are null in the data class.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BsPlanDetails?>? =
                this.constructorRef ?: BsPlanDetails::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaObjectType,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor!!.newInstance(header, quotaType, usages, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: BsPlanDetails?) {
        // A null value throws here; wrap the adapter with nullSafe() to allow writing null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)
        writer.name("usages")
        nullableListOfUsageAdapter.toJson(writer, value_.usages)
        writer.endObject()
    }
}
