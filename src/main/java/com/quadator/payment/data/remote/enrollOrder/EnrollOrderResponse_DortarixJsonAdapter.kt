/*
 * Reads and writes the nested object under the "dortarix" key, with two string keys for a client
 * auth token and its expiry. It follows the same pattern as the outer adapter. fromJson skips
 * unknown keys and clears one bit per known key. When both keys are present it constructs the
 * object directly; otherwise it uses the cached default-argument constructor.
 */
package com.quadator.payment.data.remote.enrollOrder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnrollOrderResponse_DortarixJsonAdapter(
    moshi: Moshi
): JsonAdapter<EnrollOrderResponse.Dortarix>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "client_auth_token",
        "client_auth_token_expiry"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "clientAuthToken")

    /**
     * Looked up lazily the first time a key is missing, then shared across calls. Marked volatile
     * so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<EnrollOrderResponse.Dortarix>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EnrollOrderResponse.Dortarix)"

    override fun fromJson(reader: JsonReader): EnrollOrderResponse.Dortarix {
        reader.beginObject()
        var clientAuthToken: String? = null
        var clientAuthTokenExpiry: String? = null
        // Bit 1 is cleared for client_auth_token and bit 2 for client_auth_token_expiry.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientAuthToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    clientAuthTokenExpiry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and not 3, which is -4. Input with only "client_auth_token"
        // leaves -2, so the expiry falls back to its default.
        if (mask0 == -4) {
            return EnrollOrderResponse.Dortarix(
                clientAuthToken = clientAuthToken,
                clientAuthTokenExpiry = clientAuthTokenExpiry
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Two String parameters, then the int mask and the marker type, in that order.
                constructorRef = EnrollOrderResponse.Dortarix::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                clientAuthToken, clientAuthTokenExpiry, mask0, null)
        }
    }

    /**
     * Writes both keys every time, passing each value through the shared nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value: EnrollOrderResponse.Dortarix?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_auth_token")
        nullableStringAdapter.toJson(writer, value.clientAuthToken)
        writer.name("client_auth_token_expiry")
        nullableStringAdapter.toJson(writer, value.clientAuthTokenExpiry)
        writer.endObject()
    }
}
