/*
 * Converts GenericBannerResponse.TimeStripInfo to and from a JSON object with the nullable string
 * keys prefix, tint and end_time. fromJson notes in a bit mask which keys were present. When all
 * three were present it calls the constructor directly, and otherwise it calls a reflective
 * defaults constructor cached in constructorRef. toJson emits the three keys in the same order.
 */
package com.quadator.discover.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericBannerResponse_TimeStripInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericBannerResponse.TimeStripInfo>() {

    @Volatile
    private var constructorRef: Constructor<GenericBannerResponse.TimeStripInfo>? = null

    /**
     * tint is index 1, so it owns mask bit 1.
     */
    private val options = JsonReader.Options.of(
        "prefix", // val prefix : String?,
        "tint", // val tint : String?,
        "end_time", // val endTime : String?,
    )

    /**
     * All three strings share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "prefix"
        )

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("GenericBannerResponse.TimeStripInfo")
        append(')')
    }

    override fun fromJson(
        reader: JsonReader,
    ): GenericBannerResponse.TimeStripInfo {

        reader.beginObject()
        var prefix: String? = null
        var tint: String? = null
        var endTime: String? = null
        // For example, {"tint":"x","end_time":"y"} clears bits 1 and 2 and leaves 0xfffffffe. Only
        // prefix then uses its default.
        var mask = 0xffffffff.toInt()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are ignored by discarding the name and its whole value, nested
                    // or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All three bits cleared gives 0xfffffff8, and only then is no default needed.
        return if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")

            GenericBannerResponse.TimeStripInfo(
                prefix,
                tint,
                endTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<GenericBannerResponse.TimeStripInfo> =
                this.constructorRef
                    ?: GenericBannerResponse.TimeStripInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The set bits pick which of prefix, tint and endTime take default values. The final
            // argument fills the marker parameter.
            localConstructor.newInstance(
                prefix,
                tint,
                endTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GenericBannerResponse.TimeStripInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null fields are handed to the string adapter rather than skipped here.
        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("tint")
        nullableStringAdapter.toJson(writer, value.tint)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
