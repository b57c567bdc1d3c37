/*
 * Reads and writes the nested payment_links object of EnrollOrderResponse: three optional string
 * links keyed mobile, web and iframe. fromJson clears one bit of mask for each key present and
 * skips unknown keys. If all three keys were seen, it calls the primary constructor. Otherwise the
 * synthetic constructor, found by reflection once and cached in constructorRef, receives the mask
 * and fills in defaults for the absent links. toJson writes the three keys in the same order as
 * options.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EnrollOrderResponse_PaymentLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollOrderResponse.PaymentLinks>() {

    /**
     * The index of each name here is what selectName returns and what the when branches and bits
     * 0x1, 0x2 and 0x4 rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "mobile",
        "web",
        "iframe",
    )

    /**
     * This one String adapter decodes all three links.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse.PaymentLinks>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrollOrderResponse.PaymentLinks)"

    override fun fromJson(reader: JsonReader): EnrollOrderResponse.PaymentLinks {
        var mobile: String? = null
        var web: String? = null
        var iframe: String? = null
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present clears its bit even when its value is null, so the null is
                // kept instead of the default.
                0 -> { mobile = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                1 -> { web = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                2 -> { iframe = nullableStringAdapter.fromJson(reader); mask = mask and 0x4.inv() }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // Example: if only web was present, mask is 0x2.inv(), which differs from 0x7.inv(); bits
        // 0x1 and 0x4 stay set, so the constructor below gives mobile and iframe their defaults.
        if (mask == 0x7.inv()) {
            return EnrollOrderResponse.PaymentLinks(
                mobile = mobile,
                web = web,
                iframe = iframe,
            )
        }

        // The parameters are three Strings, the Int mask and the marker type, in the same order as
        // the newInstance arguments.
        val ctor = constructorRef ?: EnrollOrderResponse.PaymentLinks::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter; it carries no data.
        return ctor.newInstance(mobile, web, iframe, mask, null)
    }

    /**
     * A null value throws rather than writing JSON null; the adapter must be wrapped with
     * nullSafe() to accept null.
     */
    override fun toJson(writer: JsonWriter, value: EnrollOrderResponse.PaymentLinks?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The keys are written in the same order as options, each value through the shared String
        // adapter.
        writer.beginObject()
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("web")
        nullableStringAdapter.toJson(writer, value.web)
        writer.name("iframe")
        nullableStringAdapter.toJson(writer, value.iframe)
        writer.endObject()
    }
}
