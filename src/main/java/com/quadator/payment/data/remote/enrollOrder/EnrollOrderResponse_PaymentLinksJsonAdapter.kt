/*
 * Converts the JSON object with mobile, web and iframe keys to and from
 * EnrollOrderResponse.PaymentLinks through Moshi. fromJson reads each known key with one shared
 * nullable String adapter and clears a bit per key seen. It then calls the constructor directly
 * when all three keys appeared. Otherwise it uses the reflective default-argument constructor,
 * cached in constructorRef, so absent keys take the class defaults.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnrollOrderResponse_PaymentLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollOrderResponse.PaymentLinks>() {
    /**
     * Capacity is exact: 21 chars of prefix, 32 of the type name and 1 for the parenthesis make
     * 54.
     */
    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("EnrollOrderResponse.PaymentLinks").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("mobile", "web", "iframe")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse.PaymentLinks>? = null

    override fun fromJson(reader: JsonReader): EnrollOrderResponse.PaymentLinks {
        // Starts with all bits set; bits 1, 2 and 4 are cleared when mobile, web and iframe are
        // read, so a set bit marks a key that never appeared.
        var mask0 = -1
        var mobile: String? = null
        var web: String? = null
        var iframe: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key. A repeated
            // key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    web = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    iframe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 equals the inverse of 7, meaning all three keys were present. For {"web":"x"} the
        // mask is -3, so the reflective path runs and mobile and iframe get their defaults.
        if (mask0 == -8) {
            return EnrollOrderResponse.PaymentLinks(
                mobile = mobile,
                web = web,
                iframe = iframe
            )
        } else {
            // Looked up on first use and reused; concurrent callers may each look it up, which
            // only repeats the lookup.
            val localConstructor = constructorRef
                    ?: EnrollOrderResponse.PaymentLinks::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                constructorRef = this
            }
            return localConstructor.newInstance(
                    mobile,
                    web,
                    iframe,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: EnrollOrderResponse.PaymentLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value_.mobile)
        writer.name("web")
        nullableStringAdapter.toJson(writer, value_.web)
        writer.name("iframe")
        nullableStringAdapter.toJson(writer, value_.iframe)
        writer.endObject()
    }
}
