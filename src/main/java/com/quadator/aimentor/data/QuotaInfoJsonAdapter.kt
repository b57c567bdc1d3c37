/*
 * Converts QuotaInfo to and from a JSON object with the keys header, quota_type and usages.
 * fromJson reads each known key with its own nullable adapter and skips any others. Only usages
 * has a default, tracked by bit 2 of the mask. When that key is absent, the object is built
 * through a cached reflective constructor, so usages becomes an empty list rather than null.
 * toJson always writes all three keys.
 */
package com.quadator.aimentor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QuotaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaInfo>() {
    /**
     * The list position of each name is the index selectName returns: 0 header, 1 quota_type, 2
     * usages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "quota_type",
        "usages")

    @Volatile
    private var constructorRef: Constructor<QuotaInfo>? = null
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "header")
    /**
     * The boxed Integer type lets a JSON null map to a Kotlin null instead of failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quotaType")
    /**
     * The list adapter is built for the parameterized type List<UsageDetail>, so it reads every
     * element through Moshi's adapter for UsageDetail.
     */
    private val nullableListOfUsageDetailAdapter: JsonAdapter<List<UsageDetail>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UsageDetail::class.java
            ), emptySet(), "usages"
        )

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("QuotaInfo")
            append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuotaInfo {
        var header: String? = null
        var quotaType: Int? = null
        var usages: List<UsageDetail>? = null

        // The mask starts with every bit set; only bit 2 (value 4, for usages) is ever cleared.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // header
                    header = nullableStringAdapter.fromJson(reader)
                    // null values allowed
                }

                1 -> {
                    // quotaType
                    quotaType = nullableIntAdapter.fromJson(reader)
                    // null values allowed
                }

                // An explicit "usages": null still clears the bit, so the result keeps null
                // instead of the empty-list default.
                2 -> {
                    // usages
                    usages = nullableListOfUsageDetailAdapter.fromJson(reader)
                    // null values allowed
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 4 cleared, meaning usages was present; for {"header":"A"} the mask
        // stays -1 and the reflective path fills usages with emptyList().
        if (mask == -5) {
            // All parameters with defaults are set, we can use the constructor directly.
            return QuotaInfo(
                header = header,
                quotaType = quotaType,
                usages = usages
            )
        }

        // At least one parameter with a default value is missing, we need to call the synthetic
        // constructor and use the mask.
        val localConstructor: Constructor<QuotaInfo> =
            this.constructorRef ?: QuotaInfo::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The first lookup is stored, so later calls skip the reflection search.
                this.constructorRef = it
            }

        // The arguments match the looked-up signature: String, Integer, List, the int mask, then
        // null for the marker parameter.
        val `instance` = localConstructor.newInstance(
            header,
            quotaType,
            usages,
            mask,
            null
        )
        return `instance`
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QuotaInfo?) {
        // A null value is rejected rather than written as JSON null.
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
