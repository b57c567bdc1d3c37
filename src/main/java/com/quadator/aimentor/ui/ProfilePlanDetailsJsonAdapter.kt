/*
 * Converts ProfilePlanDetails to and from JSON with Moshi, mapping the keys "header", "quota_type"
 * and "usages" onto its three properties through one delegate adapter each. While reading, it
 * records in a bit mask which keys appeared. If every key appeared it calls the plain constructor;
 * otherwise it calls a reflective constructor so the class supplies its own defaults. That
 * constructor is found lazily and kept in a shared field, and writing emits all three keys in a
 * fixed order.
 */
package com.quadator.aimentor.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfilePlanDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfilePlanDetails>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "quota_type",
        "usages"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "header")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quotaType")

    private val nullableListOfUsagesAdapter: JsonAdapter<List<Usages>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Usages::class.java), emptySet(), "usages"
    )

    /**
     * Holds the constructor after the first reflective lookup, so later reads with missing keys
     * skip getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProfilePlanDetails>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ProfilePlanDetails").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfilePlanDetails {
        var localConstructorRef: Constructor<ProfilePlanDetails>? = constructorRef
        var header: String? = null
        var quotaType: Int? = null
        var usages: List<Usages>? = null
        // Starts with every bit set. Reading a key clears its bit: header is bit 0, quota_type bit
        // 1 and usages bit 2. An explicit JSON null still clears the bit.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    quotaType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    usages = nullableListOfUsagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // All three keys were read, leaving 0xfffffff8.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProfilePlanDetails(
                header = header,
                quotaType = quotaType,
                usages = usages
            )
        }
        // Example: input with only "header" leaves 0xfffffffe, and the set bits 1 and 2 make
        // Kotlin's default-argument constructor use the declared defaults for quotaType and
        // usages.
        if (localConstructorRef == null) {
            localConstructorRef = ProfilePlanDetails::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructorRef
        }
        return localConstructorRef!!.newInstance(
            header, quotaType, usages, mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfilePlanDetails?) {
        // Nulls are rejected rather than written; callers must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("quota_type")
        nullableIntAdapter.toJson(writer, value_.quotaType)
        writer.name("usages")
        nullableListOfUsagesAdapter.toJson(writer, value_.usages)
        writer.endObject()
    }
}
