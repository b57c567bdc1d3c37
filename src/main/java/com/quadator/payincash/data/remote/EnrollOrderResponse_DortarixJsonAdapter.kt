/*
 * Reads and writes the nested dortarix object of EnrollOrderResponse as a JSON object with two
 * string keys: a client auth token and its expiry. fromJson records in a two-bit mask which keys
 * appeared. If both keys appeared, it builds the object directly; otherwise it uses the cached
 * synthetic constructor so the missing properties take their defaults. Unknown keys are skipped,
 * and toJson writes both keys in the same order.
 */
package com.quadator.payincash.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EnrollOrderResponse_DortarixJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EnrollOrderResponse.Dortarix>() {

    /**
     * Index 0 maps to clientAuthToken and index 1 to its expiry, matching the when branches and
     * the bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_auth_token",
        "client_auth_token_expiry",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientAuthToken")

    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse.Dortarix>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrollOrderResponse.Dortarix)"

    override fun fromJson(reader: JsonReader): EnrollOrderResponse.Dortarix {
        var clientAuthToken: String? = null
        var clientAuthTokenExpiry: String? = null
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { clientAuthToken = nullableStringAdapter.fromJson(reader); mask = mask and 0x1.inv() }
                // The expiry is kept as the raw string; no date parsing happens here.
                1 -> { clientAuthTokenExpiry = nullableStringAdapter.fromJson(reader); mask = mask and 0x2.inv() }
                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // 0x3.inv() means both bits were cleared. Example: if only client_auth_token is present,
        // mask stays 0x2.inv() with bit 0x2 set, so the reflective path gives
        // clientAuthTokenExpiry its default.
        if (mask == 0x3.inv()) {
            return EnrollOrderResponse.Dortarix(
                clientAuthToken = clientAuthToken,
                clientAuthTokenExpiry = clientAuthTokenExpiry,
            )
        }

        // Takes two String parameters, then the Int mask, then the marker type, matching the order
        // of the newInstance arguments below.
        val ctor = constructorRef ?: EnrollOrderResponse.Dortarix::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return ctor.newInstance(clientAuthToken, clientAuthTokenExpiry, mask, null)
    }

    /**
     * A null value throws rather than writing JSON null; nullSafe() wraps the adapter to permit
     * it.
     */
    override fun toJson(writer: JsonWriter, value: EnrollOrderResponse.Dortarix?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("client_auth_token")
        nullableStringAdapter.toJson(writer, value.clientAuthToken)
        writer.name("client_auth_token_expiry")
        nullableStringAdapter.toJson(writer, value.clientAuthTokenExpiry)
        writer.endObject()
    }
}
