/*
 * Converts between JSON and CheckoutRedirection using Moshi's streaming reader and writer.
 * fromJson reads the object once and decodes token_details through an adapter that Moshi resolves
 * for TokenDetails. A bit mask records whether that key appeared. If it did, the primary
 * constructor is called. If not, the Kotlin synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and given the mask, so the declared default applies.
 */
package com.quadator.subscriptions.data.remote.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutRedirectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckoutRedirection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token_details")
    private val nullableTokenDetailsAdapter: JsonAdapter<CheckoutRedirection.TokenDetails?> = moshi.adapter<CheckoutRedirection.TokenDetails?>(CheckoutRedirection.TokenDetails::class.java, emptySet<Annotation>(), "tokenDetails")

    // Cached synthetic constructor that applies default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection>? = null

    override fun fromJson(reader: JsonReader): CheckoutRedirection {
        var tokenDetails: CheckoutRedirection.TokenDetails? = null
        // Every bit starts set, and a bit still set at the end tells the defaults constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokenDetails = nullableTokenDetailsAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null is kept as
                    // given rather than replaced by the default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so token_details was present and no default is needed.
        if (mask0 == -2) {
            return CheckoutRedirection(
                tokenDetails = tokenDetails
            )
        }
        val localConstructor: Constructor<CheckoutRedirection> = this.constructorRef
            ?: CheckoutRedirection::class.java.getDeclaredConstructor(
                CheckoutRedirection.TokenDetails::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(tokenDetails, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRedirection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written on every call, and a null tokenDetails is handed to
        // nullableTokenDetailsAdapter as is.
        writer.name("token_details")
        nullableTokenDetailsAdapter.toJson(writer, value.tokenDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 21 characters for the prefix, 19 for the class name and 1 for the
        // parenthesis, which makes 41.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("CheckoutRedirection").append(')')
        }
    }
}
