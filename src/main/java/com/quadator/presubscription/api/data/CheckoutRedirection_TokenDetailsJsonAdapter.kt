/*
 * Converts CheckoutRedirection.TokenDetails to and from a JSON object with valid_till and value
 * keys, both read and written by one shared nullable string adapter. fromJson clears a mask bit
 * per key seen, then builds through the primary constructor when both keys appeared or through the
 * cached reflective defaults constructor otherwise. toJson writes both keys in a fixed order.
 */
package com.quadator.presubscription.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckoutRedirection_TokenDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckoutRedirection.TokenDetails>() {
    /**
     * selectName yields 0 for valid_till and 1 for value, the indices the when branches test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid_till", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "validTill")

    @Volatile
    private var constructorRef: Constructor<CheckoutRedirection.TokenDetails>? = null

    /**
     * 54 = 21 prefix chars + 32 for the nested name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("CheckoutRedirection.TokenDetails")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): CheckoutRedirection.TokenDetails {
        var validTill: String? = null
        var value_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value; unknown keys are skipped
            // with their values, so extra fields never fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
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
        // -4 is -1 with bits 0 and 1 cleared. With only value present the mask is -1 and ~2 = -3,
        // so the else branch lets validTill default to null.
        return if (mask0 == -4) {
            CheckoutRedirection.TokenDetails(
                validTill = validTill,
                value = value_
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CheckoutRedirection.TokenDetails> =
                constructorRef ?:
                    CheckoutRedirection.TokenDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                validTill,
                value_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckoutRedirection.TokenDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value.validTill)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
