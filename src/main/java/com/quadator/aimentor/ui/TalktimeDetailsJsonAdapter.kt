/*
 * Reads and writes TalktimeDetails JSON with Moshi, mapping quota_type to quotaType. fromJson
 * matches each key to a nested adapter, skips unknown keys, and clears a mask bit for each of the
 * three keys it sees. If all three appeared, the primary constructor is used. Otherwise a cached
 * reflective default-argument constructor gets the mask so absent keys fall back to their declared
 * null defaults. toJson writes every key in a fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TalktimeDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TalktimeDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("header", "quota_type", "usages")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quotaType")

    /**
     * Built from the parameterized type List<UsageDetail> so each element is decoded with the
     * UsageDetail adapter that Moshi supplies.
     */
    private val nullableListOfUsageDetailAdapter:
        JsonAdapter<List<UsageDetail>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        UsageDetail::class.java), emptySet(), "usages")

    @Volatile
    private var constructorRef: Constructor<TalktimeDetails>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TalktimeDetails)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TalktimeDetails {
        reader.beginObject()

        var header: String? = null
        var quotaType: Int? = null
        var usages: List<UsageDetail>? = null
        // A bit still set means the property was absent and takes its default value.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit. For example, {"header": null}
                    // leaves mask0 at -2, so header counts as present.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    quotaType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    usages = nullableListOfUsageDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bits 0, 1 and 2 cleared is -8, and any other value means at least one key was
        // absent.
        if (mask0 == -8) {
            return TalktimeDetails(
                header = header,
                quotaType = quotaType,
                usages = usages
            )
        }

        // The parameter types follow the three properties, then the Int mask and Moshi's marker,
        // matching the Kotlin default-argument constructor's signature.
        val localConstructor: Constructor<TalktimeDetails> = this.constructorRef
            ?: TalktimeDetails::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // With only header present, mask0 is -2, so bits 1 and 2 stay set and quotaType and usages
        // take their defaults.
        return localConstructor.newInstance(header, quotaType, usages, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: TalktimeDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)
        writer.name("usages")
        nullableListOfUsageDetailAdapter.toJson(writer, value_.usages)
        writer.endObject()
    }
}
