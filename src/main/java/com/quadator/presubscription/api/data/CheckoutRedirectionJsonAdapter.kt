/*
 * Converts CheckoutRedirection to and from a JSON object with a single token_details key, handing
 * the nested object to the TokenDetails adapter that Moshi supplies. fromJson tracks in a one-bit
 * mask whether the key appeared and chooses between the primary constructor and the cached
 * reflective defaults constructor; toJson always writes the key.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutRedirectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutRedirection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token_details")

    /**
     * Fetched from Moshi when this adapter is built, so that Moshi instance must be able to supply
     * a TokenDetails adapter.
     */
    private val nullableTokenDetailsAdapter: JsonAdapter<CheckoutRedirection.TokenDetails?> =
        moshi.adapter(CheckoutRedirection.TokenDetails::class.java, emptySet(), "tokenDetails")

    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection>? = null

    /**
     * 41 = 21 prefix chars + 19 for CheckoutRedirection + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CheckoutRedirection").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutRedirection {
        var tokenDetails: CheckoutRedirection.TokenDetails? = null
        // Bit 0 clears once token_details is read, so -1 means the key never appeared and -2 means
        // it did, even with a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokenDetails = nullableTokenDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key is absent, mask -1 keeps bit 0 set and the defaults constructor supplies
        // null for tokenDetails.
        return if (mask0 == -2) {
            CheckoutRedirection(
                tokenDetails = tokenDetails
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CheckoutRedirection> = constructorRef ?:
                CheckoutRedirection::class.java.getDeclaredConstructor(CheckoutRedirection.TokenDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                tokenDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRedirection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_details")
        nullableTokenDetailsAdapter.toJson(writer, value.tokenDetails)
        writer.endObject()
    }
}
