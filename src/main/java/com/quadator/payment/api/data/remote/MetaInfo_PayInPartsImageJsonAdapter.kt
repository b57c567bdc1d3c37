/*
 * Converts MetaInfo.PayInPartsImage to and from a JSON object with the keys url, no_of_installment
 * and part. fromJson records in a bit mask which of the last two keys appeared. When either is
 * missing, it builds the object through a cached reflective constructor so that the class applies
 * its own defaults. toJson writes all three keys back in the same order.
 */
package com.quadator.payment.api.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quadator.payment.api.data.remote.MetaInfo.PayInPartsImage
import java.lang.reflect.Constructor

class MetaInfo_PayInPartsImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayInPartsImage>() {
    /**
     * Positions 0 to 2 in this list are the branch numbers in fromJson; any other key yields -1
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "no_of_installment", "part")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * A single boxed-Int adapter serves both no_of_installment and part.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "noOfInstallment")

    @Volatile
    private var constructorRef: Constructor<PayInPartsImage>? = null

    override fun toString(): String {
        // The capacity of 46 is the result's exact length: the 21-character prefix, 24 for the
        // type name, and the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("MetaInfo.PayInPartsImage").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PayInPartsImage {
        var url: String? = null
        var noOfInstallment: Int? = null
        var part: Int? = null
        // Bit 1 stands for noOfInstallment and bit 2 for part. Bit 0, url's position, is never
        // cleared, so url is always passed as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    noOfInstallment = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    part = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Bits still set in the mask mark parameters that fall back to their default value
        return if (mask0 == 0xfffffff9.toInt()) {
            // Taken only when both keys were read, since -1 with bits 1 and 2 cleared is
            // 0xfffffff9. If only part was present, the mask is 0xfffffffd, bit 1 stays set, and
            // noOfInstallment takes its default in the branch below.
            PayInPartsImage(
                    url = url,
                    noOfInstallment = noOfInstallment,
                    part = part
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Three property types, then the primitive int mask and the marker class, in the
                // order the class's default-aware constructor declares them.
                constructorRef = PayInPartsImage::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            constructorRef!!.newInstance(
                    url,
                    noOfInstallment,
                    part,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value must be wrapped with nullSafe(); null properties are left to the writer's null
     * handling.
     */
    override fun toJson(writer: JsonWriter, value: PayInPartsImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("no_of_installment")
        nullableIntAdapter.toJson(writer, value.noOfInstallment)
        writer.name("part")
        nullableIntAdapter.toJson(writer, value.part)
        writer.endObject()
    }
}
